/*
 * Lists kennels for the open app API by handing the request to KennelService and writing the
 * RESTResponse it returns to the servlet response. The Swagger annotations document the query
 * parameters and a sample reply but do not affect handling.
 */
package com.zalravan.restful.v1.open;

import com.zalravan.core.RESTResponse;
import com.zalravan.oa.kennel.service.KennelService;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.zalravan.util.ServletUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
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

/**
 * 犬舍控制器
 */
@Api(tags = "犬舍接口--dev")
@Controller
@RequestMapping("/api/v1/open/kennel")
public class OpenKennelController extends BaseRestController {

    /**
     * The field has the same name as its type. In the call below the name resolves to this
     * injected field, because Java prefers a variable over a type when a simple name could be
     * either.
     */
    @Autowired
    private KennelService KennelService;

    /**
     * 犬舍列表
     */
    @ApiOperation("APP犬舍列表")
    @ApiImplicitParams({
            // These documented parameters are not read in this class; any use of pageNo, pageSize
            // and name happens inside the service, which receives the whole request.
            @ApiImplicitParam(name="pageNo",paramType = "query",value = "页码"),
            @ApiImplicitParam(name="pageSize",paramType = "query",value = "条数"),
            @ApiImplicitParam(name="name",paramType = "query",value = "名称"),
    })
    @ApiResponses(value = {
            @ApiResponse(code = 0,message = "{\n" +
                    "  \"rc\": 0,\n" +
                    "  \"msg\": \"OK\",\n" +
                    "  \"data\": [\n" +
                    "    {\n" +
                    "      \"owner\": \"王五\",\n" +
                    "      \"address\": \"北京市北京市\",\n" +
                    "      \"star\": \"5\",\n" +
                    "      \"name\": \"示例犬舍\",\n" +
                    "      \"nameEn\": \"Sample Kennel（FCI）\",\n" +
                    "      \"type\": \"永久犬舍\"\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}")
    })
    @RequestMapping(value = "/kennelList", method = RequestMethod.GET)
    @ResponseBody
    public void kennelList(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Boolean.TRUE is passed as the third argument to kennelList, and its effect is decided in
        // the service.
        RESTResponse result = KennelService.kennelList(request, response,Boolean.TRUE);
        // The result is written directly because the method returns void.
        ServletUtils.writeResponse(response, result);
    }

}
