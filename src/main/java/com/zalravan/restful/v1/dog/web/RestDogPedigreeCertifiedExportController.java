/*
 * Exposes the export-certificate HTTP endpoints under /api/v1/dog. Every handler follows the same
 * path: it passes either the whole servlet request or the raw JSON body text to the injected
 * export service, takes back a RESTResponse, and writes it onto the servlet response with
 * ServletUtils.writeResponse. The controller holds no state beyond that injected service. Nothing
 * here imposes an order between the list, submit, price, country, edit and validation calls.
 */
package com.zalravan.restful.v1.dog.web;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.dog.service.RestDogPedigreeCertifiedExportService;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.zalravan.util.ServletUtils;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 出口证书
 */
@Controller
@RequestMapping(value = "/api/v1/dog")
public class RestDogPedigreeCertifiedExportController extends BaseRestController {
    /**
     * Spring injects the one service that does all the work; every handler calls it directly and
     * none checks it for null.
     */
    @Autowired
    private RestDogPedigreeCertifiedExportService restDogPedigreeCertifiedExportService;

    /**
     * 出口证书-列表
     *
     * @param request
     * @param response
     * @throws IOException
     */
    @ApiOperation(value = "出口证书-列表", tags = {"出口证书-dev-a"})
    @ApiImplicitParams({
                     // These entries only describe query parameters in the generated API docs. The
                     // handler reads none of them itself, so pageSize, pageNo, pedigreeCertified
                     // and token reach the service only inside the HttpServletRequest.
                     @ApiImplicitParam(name = "pageSize", value = "展示条数"),
                     @ApiImplicitParam(name = "pageNo", value = "当前页"),
                     @ApiImplicitParam(name = "pedigreeCertified", value = "血统证书号"),
                     @ApiImplicitParam(name = "token", paramType = "query", value = "token")})
    @ApiResponses({
                     // The message is sample JSON, indented with non-breaking space escapes, that
                     // appears only in the generated docs and is never sent. Code 0 here mirrors
                     // the rc value in the sample body rather than an HTTP status.
                     @ApiResponse(code = 0, message = "{\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"rc\":0,\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"msg\":\"OK\",\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"list\":[\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0{\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"pedigreeCertified\":\"CKU-111463176/20\", // 血统证书\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"reviewRemarks\":\"\",\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"dogOwner\":\"王小明\", \n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"reviewStateCode\":\"\",\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"id\":\"d04e10e402514f9f857051604d38d7d1\", \n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"reviewState\":\"待审核\", // 审核状态\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"exportCountry\":\"USA\", // 出口国家\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"createDate\":\"2020-05-28\", // 申请时间\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"exportDestination\":\"XX\"\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0}\n" +
                        "\u00a0\u00a0\u00a0\u00a0],\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"total\":1\n" +
                        "}\n")})
    @RequestMapping(value = "/dogexport",method = RequestMethod.GET)
    @ResponseBody
    public void getList(HttpServletRequest request, HttpServletResponse response) throws IOException{
        RESTResponse result = new RESTResponse();
        // The result is exactly what the service returns for this request, so paging and filtering
        // are decided there; for GET /api/v1/dog/dogexport the docs show a body with list and
        // total.
        result = restDogPedigreeCertifiedExportService.getList(request);
        // The method returns void, so this write is the only thing that puts a body on the
        // response; dropping it would leave the client with an empty reply.
        ServletUtils.writeResponse(response, result);
    }

    /**
     * 出口证书-提交表单
     * @param json
     * @param response
     * @throws IOException
     */
    @ApiOperation(value = "出口证书-提交表单",tags = {"出口证书-dev-a"})
    @ApiImplicitParam(name = "token", paramType = "query", value = "token")
    @ApiResponses({
                    // Documents the submit result: data carries a single id string produced by the
                    // service.
                    @ApiResponse(code = 0, message = "{\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"rc\":0,\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"msg\":\"OK\",\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"data\":\"4bb236aa5935427ea9ce992d1903027c\"\n" +
                        "}\n")})
    @RequestMapping(value = "/dogexport",method = RequestMethod.POST)
    @ResponseBody
    public void post(@ApiParam(name="json", value= "{\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"dogId\":\"b9ca85c141124988a888a95108406bf9\",\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"exportCountry\":\"usa\",  // 出口国家\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"exporter\":\"tom\", // 接受人\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"exportDestination\":\"xx\" // 地址\n" +
                        "}\n")@RequestBody String json, HttpServletResponse response)
                        throws IOException {
        RESTResponse result = new RESTResponse();
        // The body is handed on as unparsed text, so checks on dogId, exportCountry, exporter and
        // exportDestination belong to the service. Because @RequestBody is required by default, a
        // request with no body is rejected by Spring with a 400 before this line runs.
        result = restDogPedigreeCertifiedExportService.post(json);
        ServletUtils.writeResponse(response, result);
    }

    /**
     * 出口证书-获取价格
     * @param request
     * @param response
     * @throws IOException
     */
    @ApiOperation(value = "出口证书-获取价格",tags = {"出口证书-dev-a"})
    @ApiImplicitParams({
                    // The service reads dogId from the request. The sample shows the price as a
                    // string with two decimals, for example 600.00, not as a JSON number.
                    @ApiImplicitParam(name = "dogId", value = "犬只id"),
                    @ApiImplicitParam(name = "token", paramType = "query", value = "token")})
    @ApiResponses({
                    @ApiResponse(code = 0, message = "{\"rc\":0,\"msg\":\"OK\",\"data\":{\"price\":\"600.00\"}}\n")})
    @RequestMapping(value = "/dogexport/getPrice",method = RequestMethod.GET)
    @ResponseBody
    public void getPrice(HttpServletRequest request, HttpServletResponse response) throws IOException{
        // The class prefix and this mapping join to GET /api/v1/dog/dogexport/getPrice, so this
        // handler does not clash with the list endpoint on /dogexport.
        RESTResponse result = restDogPedigreeCertifiedExportService.getPrice(request);
        ServletUtils.writeResponse(response, result);
    }

    /**
     * 出口证书-国家列表
     * @param request
     * @param response
     * @throws IOException
     */
    @ApiOperation(value = "出口证书-国家列表",tags = {"出口证书-dev-a"})
    @ApiImplicitParams({
                    // Only the token is documented, and no filter is taken from the caller, so the
                    // contents of the country list are chosen entirely by the service.
                    @ApiImplicitParam(name = "token", paramType = "query", value = "token")})
    @ApiResponses({
                    @ApiResponse(code = 0, message = "{\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"rc\":0,\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"msg\":\"OK\",\n" +
                        "\u00a0\u00a0\u00a0\u00a0\"data\":{\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"countryList\":[\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0{\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"countryEn\":\"Afghanistan\",\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"id\":\"3\",\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"countryCn\":\"阿富汗\"\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0},\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0{\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"countryEn\":\"Albania\",\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"id\":\"1\",\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"countryCn\":\"阿尔巴尼亚\"\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0}\n" +
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0]\n" +
                        "\u00a0\u00a0\u00a0\u00a0}\n" +
                        "}\n")})
    @RequestMapping(value = "/dogexport/countryList",method = RequestMethod.GET)
    @ResponseBody
    public void countryList(HttpServletRequest request, HttpServletResponse response) throws IOException{
        // The service builds data.countryList, where each entry carries countryEn, countryCn and
        // an id, all as strings in the sample.
        RESTResponse result = restDogPedigreeCertifiedExportService.countryList(request);
        ServletUtils.writeResponse(response, result);
    }

    /**
     * Unlike its neighbours, this POST endpoint has no Swagger annotations, so the docs give no
     * sample body or response for it.
     */
    @RequestMapping(value = "/dogexport/editvod",method = RequestMethod.POST)
    @ResponseBody
    public void editvod(@RequestBody String json, HttpServletRequest request,
                        HttpServletResponse response) throws IOException{
        // Only the raw body text goes to the service; the request object is accepted but not
        // forwarded.
        RESTResponse result = restDogPedigreeCertifiedExportService.editvod(json);
        ServletUtils.writeResponse(response, result);
    }


    /**
     * 出口证书-申请列表点击验证
     * @param request
     * @param response
     * @throws IOException
     */
    @ApiOperation(value = "出口证书-申请列表点击验证",tags = {"出口证书-xx"})
    @RequestMapping(value = "/dogexport/validateBusiness",method = RequestMethod.GET)
    @ResponseBody
    public void validateBusiness(HttpServletRequest request, HttpServletResponse response)
                    throws IOException{
        // Listed under a different docs tag from the other export endpoints. The whole request
        // goes to the service, which builds the validation result that is written back.
        RESTResponse result = restDogPedigreeCertifiedExportService.validateBusiness(request);
        ServletUtils.writeResponse(response, result);
    }
}
