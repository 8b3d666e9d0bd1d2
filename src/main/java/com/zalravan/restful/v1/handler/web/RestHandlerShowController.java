/*
 * Exposes two GET endpoints under /api/v1/handler, one for the event list and one for examiners.
 * Each passes the raw servlet request to the service and writes the service's RESTResponse
 * straight to the servlet response. The controller reads no parameters itself, so any paging or
 * filtering is whatever the service pulls from the request.
 */
package com.zalravan.restful.v1.handler.web;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.handler.service.RestHandlerShowService;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.zalravan.util.ServletUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(value = "牵犬活动报名-devuser", tags = "牵犬活动报名-devuser")
@Controller
@RequestMapping(value = "/api/v1/handler")
public class RestHandlerShowController extends BaseRestController {

    /**
     * Field injection by type; if no such service bean exists the application context fails to
     * start rather than leaving this null.
     */
    @Autowired
    private RestHandlerShowService restHandlerShowService;

    @ApiOperation(value = "牵犬活动报名-列表", notes = "")
    @ApiResponses({
            // Documentation text only, rendered in the generated API page; the parts after two
            // dashes are notes for readers and would not parse as JSON, and nothing at runtime
            // reads this string.
            @ApiResponse(code = 200, message = "{\n" +
                    "    \"rc\": 0,\n" +
                    "    \"msg\": \"OK\",\n" +
                    "    \"list\": [\n" +
                    "        {\n" +
                    "            \"topicImage\": \"\",\n" +
                    "            \"showName\": \"2020年CKU牵犬师资格认证考试-西安\",\n" +
                    "            \"testLevel\": \"C\",   -- 修改字段，当返回值有none时，返回\"\"\n" +
                    "            \"fee\": \"300.00\",\n" +
                    "            \"hotelId\": \"\",\n" +
                    "            \"referee\": \"29\",\n" +
                    "            \"showCode\": \"202004-西安-C\",\n" +
                    "            \"showAddress\": \"西安\",\n" +
                    "            \"registerImage\": \"\",\n" +
                    "            \"reviewImage\": \"\",\n" +
                    "            \"venueId\": \"\",\n" +
                    "            \"showType\": \"牵犬师考试-C\",\n" +
                    "            \"registerEndTime\": \"2020-06-26 18:46\",\n" +
                    "            \"startTime\": \"2020-06-06 00:00:00\",\n" +
                    "            \"endTime\": \"2020-06-07 00:00:00\",\n" +
                    "            \"id\": \"dac898f0762d4194a82b73dc7de3fe54\",\n" +
                    "            \"canRegister\": true  -- 是否可以报名\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"total\": 68\n" +
                    "}\n")
    })
    @RequestMapping(value = "/handlerShow", method = RequestMethod.GET)
    @ResponseBody
    public void getList(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // The service receives the whole request, so parameter names and defaults are defined
        // there, not here.
        RESTResponse result = restHandlerShowService.getList(request);
        // The body is written here rather than returned; the method is void, so @ResponseBody has
        // no value to convert and the output depends entirely on writeResponse. An IOException
        // while writing propagates out to Spring.
        ServletUtils.writeResponse(response, result);
    }

    @ApiOperation(value = "审查员-列表", notes = "")
    @RequestMapping(value = "/examiner/list", method = RequestMethod.GET)
    @ResponseBody
    public void getExaminerList(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Same delegate-and-write flow as the list endpoint, with no sample response documented
        // for it.
        RESTResponse result = restHandlerShowService.getExaminerList(request);
        ServletUtils.writeResponse(response, result);
    }

}
