/*
 * Exposes the semen-change endpoints under /api/v1/dog/dogSemenChange, one handler per HTTP method
 * or sub-path. Each handler hands its input to the injected service and writes the returned
 * RESTResponse straight to the servlet response. That input is a path id, the servlet request, the
 * raw JSON body or nothing at all. The documented flow is: look up a dog's semen records by
 * certificate and member code, POST a change, let the original owner approve or reject it with
 * PUT, and read lists and details. Nothing in this class enforces that order.
 */
package com.zalravan.restful.v1.dog.web;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.dog.service.RestDogSemenChangeService;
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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 精子变更
 */
@Api(value = "精子变更-dev-b", tags = {"精子变更-dev-b"})
@Controller
@RequestMapping(value = "/api/v1/dog/dogSemenChange")
public class RestDogSemenChangeController extends BaseRestController {
    // This is the sole collaborator; every handler delegates to it and none checks it for null.
    @Autowired
    private RestDogSemenChangeService restDogSemenChangeService;

    /** 精子变更-我的申请/审核详情页
     * @param id  主键ID
     * */
    @ApiOperation(value = "精子变更-我的申请/审核详情页", notes = "入参： 精子变更主体ID")
    @ApiResponses({@ApiResponse(code = 200, message = "{\n" +
            "\t\"rc\": 0,\n" +
            "\t\"msg\": \"OK\",\n" +
                    "\t\"data\": {\n" +
                    "                \"id\": \"205afb465c424108bd1dbee54009644d\",-- 精子变更主体ID\n" +
                    "\t\t\"dogId\": \"b9ca85c141124988a888a95108406bf9\",\n" +
                    "\t\t\"pedigreeCertified\": \"CKU-111463176/20\",  --  血统证书号\n" +
                    "\t\t\"dogChip\": \"100000202005253\", -- 芯片号\n" +
                    "\t\t\"dogBreed\": \"金毛寻回猎犬\",-- 犬种\n" +
                    "\t\t\"dogName\": \"hedhh Xamie\",--名字\n" +
                    "\t\t\"dogOwner\": \"王小明\",-- 犬主\n" +
                    "\t\t\"originMemberCode\": \"2268\",-- 精子原主人会员号\n" +
                    "\t\t\"originMemberName\": \"王小明\",-- 精子原主人会员\n" +
                    "\t\t\"newMemberCode\": \"6431\",-- 精子新主人会员号\n" +
                    "\t\t\"newMemberName\": \"李小红\",-- 精子新主人会员\n" +
                    "\t\t\"createDate\": \"2020-05-25\", -- 创建日期\n" +
                    "\t\t\"businessState\": \"待审核\", -- 审核状态\n" +
                    "\t\t\"reviewState\": \"0\",  -- \u00a0审核状态 0未审核 1原主人通过 2原主人不通过\n" +
                    "\t\t\"reviewRemarks\": \"\",\n" +
                    "\t\t\"dogSemenList\": [{\n" +
                    "\t\t\t\"id\": \"f436eda05d4d4580a92785f167ef388b\",\n" +
                    "\t\t\t\"originalSemenCode\": \"123455647\",  -- 原精子编号\n" +
                    "\t\t\t\"semenCode\": \"JZ000002310\" -- cku精子编号 \n" +
                    "\t\t}],\n" +
                    "\t\t\"semenNumber\": 1-- 精子数量\n" +
                    "\t}\n" +
            "}\n")})
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    public void get(@PathVariable("id") String id, HttpServletResponse response) throws IOException {
        // The id is the single path segment after the base path. Spring prefers the literal
        // mappings /getPrice and /getDogSemenByPedigreeCertifiedAndMemberCode over this /{id}
        // pattern, so GET .../dogSemenChange/getPrice reaches getPrice and never arrives here with
        // id equal to getPrice.
        RESTResponse result = restDogSemenChangeService.get(id);
        // These handlers lack @ResponseBody, but they return void and take HttpServletResponse, so
        // Spring treats the response as already handled and renders no view. This write is the
        // whole reply.
        ServletUtils.writeResponse(response, result);
    }

    /** 精子变更-我的申请/审核
     * @param request 请求参数
     * type  new我的申请  origin我的审核
     * pedigreeCertified 血统证书号
     * originMemberCode 原会员号
     * semenCode  CKU精子编号
     * pageSize 页面大小
     * pageNo 页码
     * */
    @ApiOperation(value = "精子变更-我的申请/审核", notes = "入参：\n" +
            "type  new我的申请  origin我的审核\n" +
            "pedigreeCertified 血统证书号\n" +
            "originMemberCode 原会员号\n" +
            "semenCode  CKU精子编号\n" +
            "pageSize 页面大小\n" +
            "pageNo 页码\n")
    @ApiResponses({@ApiResponse(code = 200, message = "{\n" +
            "\t\"rc\": 0,\n" +
            "\t\"msg\": \"OK\",\n" +
            "\t\"list\": [{\n" +
            "\t\t\"id\": \"205afb465c424108bd1dbee54009644d\",-- 精子变更主体ID\n" +
            "\t\t\"dogId\": \"b9ca85c141124988a888a95108406bf9\",\n" +
            "\t\t\"pedigreeCertified\": \"CKU-111463176/20\",  --  血统证书号\n" +
            "\t\t\"dogChip\": \"100000202005253\", -- 芯片号\n" +
            "\t\t\"dogBreed\": \"金毛寻回猎犬\",-- 犬种\n" +
            "\t\t\"dogName\": \"hedhh Xamie\",--名字\n" +
            "\t\t\"dogOwner\": \"王小明\",-- 犬主\n" +
            "\t\t\"originMemberCode\": \"2268\",-- 精子原主人会员号\n" +
            "\t\t\"originMemberName\": \"王小明\",-- 精子原主人会员\n" +
            "\t\t\"newMemberCode\": \"6431\",-- 精子新主人会员号\n" +
            "\t\t\"newMemberName\": \"李小红\",-- 精子新主人会员\n" +
            "\t\t\"createDate\": \"2020-05-25\", -- 创建日期\n" +
            "\t\t\"businessState\": \"待审核\", -- 审核状态\n" +
            "\t\t\"reviewRemarks\": \"\"\n" +
            "\t}],\n" +
            "\t\"total\": 1\n" +
            "}\n")})
    @RequestMapping(value = "", method = RequestMethod.GET)
    public void getList(HttpServletRequest request,
                        HttpServletResponse response) throws IOException {
        // The empty mapping answers GET on the base path itself, separate from the GET /{id}
        // detail read. Every filter and paging value stays inside the request for the service to
        // read.
        RESTResponse result = restDogSemenChangeService.getList(request);
        ServletUtils.writeResponse(response, result);
    }

    /**
     * 精子变更-提交变更
     * @param jsonStr 前端传入的参数
     * @param response 响应
     */
    @ApiOperation(value = "精子变更-提交变更", notes = "入参：\n" +
                    "{\"dogSemenId\":[\"a884a36f75064c1a96d0fd45b479019e\"]}-- 精子实体ID\n")
    @ApiResponses({@ApiResponse(code = 200, message = "{\n" +
            "    \"rc\": 0,\n" +
            "    \"msg\": \"OK\",\n" +
            "    \"data\": \"5425297c9708482fb7480c393a97a37f\" -- 购物车条目ID\n" +
            "}\n")})
    @RequestMapping(value = "", method = RequestMethod.POST)
    public void post(@RequestBody String jsonStr,
                     HttpServletResponse response) throws IOException {
        // The body text goes through unparsed. In the documented sample it holds a dogSemenId
        // array, so one POST can cover several semen records, while the data returned is a single
        // id string.
        RESTResponse result = restDogSemenChangeService.post(jsonStr);
        ServletUtils.writeResponse(response, result);
    }

    /**
     * 精子变更-原主人提交审核
     * @param jsonStr 前端传入的参数
     * @param response 响应
     */
    @ApiOperation(value = "精子变更-原主人提交审核", notes = "入参： \n" +
            "{\n" +
            "\t\"id\": \"8646b6a49d7c4e4eafcae384933fc81a\",  -- 变更记录ID\n" +
            "\t\"reviewState\": \"1\",  -- 1同意  2 不同意\n" +
            "\t\"reviewRemarks\": \"\" \n" +
            "}\n")
    @ApiResponses({@ApiResponse(code = 200, message = "{\"rc\":0,\"msg\":\"OK\"}")})
    @RequestMapping(value = "", method = RequestMethod.PUT)
    public void put(@RequestBody String jsonStr,
                    HttpServletResponse response) throws IOException {
        // PUT shares the base path with GET and POST and is told apart only by the method. The
        // change record id travels inside the body rather than the URL, and the service receives
        // the text unparsed and does any state checks.
        RESTResponse result = restDogSemenChangeService.put(jsonStr);
        ServletUtils.writeResponse(response, result);
    }

    /**
     * 精子变更-费用
     * @param response 响应
     */
    @RequestMapping(value = "/getPrice", method = RequestMethod.GET)
    public void getPrice(HttpServletResponse response) throws IOException {
        // No value from the request reaches the service, so the fee cannot depend on anything this
        // handler passes. This endpoint also carries no Swagger annotations.
        RESTResponse result = restDogSemenChangeService.getPrice();
        ServletUtils.writeResponse(response, result);
    }

    /**
     * 精子变更-查询
     * @param request 请求参数
     * pedigreeCertified 血统证书号
     * memberCode 原会员号
     */
    @ApiOperation(value = "精子变更-查询", notes = "入参：\n" +
            "pedigreeCertified 血统证书号\n" +
            "memberCode 原会员号\n")
    @ApiResponses({@ApiResponse(code = 200, message =
            "{\n" +
                    "\t\"rc\": 0,\n" +
                    "\t\"msg\": \"OK\",\n" +
                    "\t\"data\": {\n" +
                    "\t\t\"dogId\": \"b9ca85c141124988a888a95108406bf9\", \n" +
                    "\t\t\"pedigreeCertified\": \"CKU-111463176/20\",-- 血统证书号\n" +
                    "\t\t\"dogChip\": \"100000202005253\",--芯片号\n" +
                    "\t\t\"dogBreed\": \"金毛寻回猎犬\",--犬种\n" +
                    "\t\t\"dogName\": \"hedhh Xamie\",-- 名字\n" +
                    "\t\t\"dogOwner\": \"王小明\",--犬主\n" +
                    "\t\t\"dogSemenList\": [{\n" +
                    "\t\t\t\"id\": \"a884a36f75064c1a96d0fd45b479019e\", -- 精子实体ID\n" +
                    "\t\t\t\"originalSemenCode\": \"3让64756857\",  -- 原精子编号\n" +
                    "\t\t\t\"semenCode\": \"JZ000002311\" -- cku精子编号 \n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"id\": \"f436eda05d4d4580a92785f167ef388b\",\n" +
                    "\t\t\t\"originalSemenCode\": \"123455647\",  -- 原精子编号\n" +
                    "\t\t\t\"semenCode\": \"JZ000002310\" -- cku精子编号 \n" +
                    "\t\t}],\n" +
                    "\t\t\"dogSemenListCount\": 2, -- 精子数量\n" +
                    "\t\t\"msg\": \"\"\n" +
                    "\t}\n" +
                    "}\n")})
    @RequestMapping(value = "/getDogSemenByPedigreeCertifiedAndMemberCode", method = RequestMethod.GET)
    public void getDogSemenByPedigreeCertifiedAndMemberCode(HttpServletRequest request,
                                                            HttpServletResponse response) throws IOException {
        // The service reads pedigreeCertified and memberCode from the request. In the sample,
        // dogSemenListCount equals the list length (2 for two entries), and the listed ids are the
        // kind of value the POST body's dogSemenId array takes.
        RESTResponse result
                = restDogSemenChangeService.getDogSemenByPedigreeCertifiedAndMemberCode(request);
        // The write comes last, after the service has produced the complete result; nothing else
        // is sent on the response.
        ServletUtils.writeResponse(response, result);
    }
}
