/*
 * Serves HTTP endpoints under /api/v1/breeder/myDog for a breeder's own dogs: a paged dog list,
 * updating a dog, the breed list, adding nose data, a dog's certificate details and a picture
 * update. Each handler is a thin adapter that forwards the whole request, one query parameter, a
 * raw body String or nothing to RestBreederService or RestDogService. It then hands the service's
 * return value to ServletUtils.writeResponse with the servlet response. The class keeps no state
 * of its own beyond the two injected services, so the endpoints need no call order. No handler
 * here parses JSON, validates input or reads the token itself.
 */
package com.zalravan.restful.v1.breeder.web;

import com.zalravan.restful.v1.breeder.service.RestBreederService;
import com.zalravan.restful.v1.dog.service.RestDogService;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.zalravan.util.ServletUtils;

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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/api/v1/breeder/myDog")
public class RestMyDogController extends BaseRestController{

    /**
     * Serves the list, update, breed-list and nose endpoints.
     */
    @Autowired
    private RestBreederService restBreederService;

    /**
     * Serves only the certificate and picture endpoints.
     */
    @Autowired
    private RestDogService restDogService;

    /**
     * These Swagger annotations only document the endpoint and have no effect on request binding.
     * The parameters they list are not declared on getList, so Spring neither binds nor checks
     * them. The sample response shows the envelope the list service is expected to produce: rc,
     * msg, a list of dog entries and a total count.
     */
    @ApiOperation(value = "我的血统犬-列表", tags = "我的血统犬-dev01")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageSize", value = "展示条数"),
            @ApiImplicitParam(name = "pageNo", value = "当前页"),
            @ApiImplicitParam(name = "token", paramType = "query", value = "token"),
            @ApiImplicitParam(name = "type", value = "unsold-未出售/sold-已出售"),
    })
    @ApiResponses(@ApiResponse(code = 0, message = "{\u00a0\u00a0\u00a0\u00a0\n" +
            "\t\"rc\": 0,\n" +
            "\t\u00a0\u00a0\u00a0\u00a0\"msg\": \"OK\",\n" +
            "\t\u00a0\u00a0\u00a0\u00a0\"list\": [\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0{\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\n" +
            "\t\t\"id\": \"b04492e4d8204957ac77d3e307511d70\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"pedigreeCertifiedCode\": \"CKU-111493598/20\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"dogBreed\": \"金毛寻回猎犬\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"gender\": \"1\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"nickname\": \"\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"dogName\": \"爵爷\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"age\": \"3个月\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"studDogId\": \"\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"studDogState\": \"\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"studDogCoverImg\": \"\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"ageOneToTen\": \"0\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"city\": \"北京市\",\n" +
            "\t\t\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"noseCode\": \"\"\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\n" +
            "\t}\u00a0\u00a0\u00a0\u00a0],\n" +
            "\t\u00a0\u00a0\u00a0\u00a0\"total\": 10\n" +
            "}"))
    @RequestMapping(value = "", method = RequestMethod.GET)
    public void getList(HttpServletRequest request, HttpServletResponse response) throws IOException{
        // The whole request is forwarded so the service can read pageSize, pageNo, token and type
        // itself. A missing or malformed paging value reaches the service unchanged, and what
        // happens then depends on the service.
        ServletUtils.writeResponse(response, restBreederService.getMyDogList(request));
    }

    /**
     * This PUT shares the empty sub-path with the GET above, so both answer at exactly
     * /api/v1/breeder/myDog. Spring tells them apart only by HTTP method, and changing either
     * method value would make the two mappings collide or move.
     */
    @RequestMapping(value = "", method = RequestMethod.PUT)
    public void put(@RequestBody String json, HttpServletResponse response) throws IOException {
        // @RequestBody String gives the raw body text unparsed, leaving JSON handling to putMyDog.
        // @RequestBody is required by default, so Spring rejects a request with an empty body
        // before this method runs.
        ServletUtils.writeResponse(response, restBreederService.putMyDog(json));
    }

    /**
     * Takes no input at all, so every call to GET /api/v1/breeder/myDog/getDogBreedList yields
     * whatever the service currently returns.
     */
    @RequestMapping(value = "/getDogBreedList",method = RequestMethod.GET)
    public void getDogBreedList(HttpServletResponse response) throws IOException{
        // The service result goes out as-is through writeResponse, with no paging or filtering
        // applied here.
        ServletUtils.writeResponse(response, restBreederService.getDogBreedList());
    }

    /**
     * A PUT that, like the update endpoint, takes its payload as a raw JSON string. It is kept on
     * its own sub-path so it does not clash with the PUT on the base path.
     */
    @RequestMapping(value = "/addDogNose", method = RequestMethod.PUT)
    public void addDogNose(@RequestBody String json, HttpServletResponse response) throws IOException {
        // The body is forwarded unparsed, so the expected JSON shape is defined entirely by
        // addDogNose. The default required @RequestBody still rejects an empty body before this
        // line.
        ServletUtils.writeResponse(response, restBreederService.addDogNose(json));
    }

    /**
     * Documentation only. It lists id and token as query parameters and shows a sample certificate
     * payload: owner, breeder, litter counts, colour, birthday, certificate numbers, breed, and
     * nested dog1 to dog14 ancestor entries, each with certificate number, colour, show level,
     * name and date.
     */
    @ApiOperation(value = "App- 我的犬只列表-电子证书", tags = "App- 我的犬只列表-电子证书-dev02", notes = "备注信息太多，建议看接口文档 https://docs.example/doc/api-guide")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id ", value = "犬只ID", paramType = "query"),
            @ApiImplicitParam(name = "token", paramType = "query", value = "token"),
    })
    @ApiResponses(@ApiResponse(code = 200, message = "{\n" +
            "\u00a0 \u00a0\"rc\": 0,\n" +
            "\u00a0 \u00a0\"msg\": \"OK\",\n" +
            "\u00a0 \u00a0\"data\": {\n" +
            "\u00a0 \u00a0 \u00a0 \"certificateType\": “ZA_XT”, — 证书类型（见下方备注）\n" +
            "\u00a0 \u00a0 \u00a0 \"dogMemberName\": \"王芳”, \u00a0— 犬主人 \u00a0\n" +
            "\u00a0 \u00a0 \u00a0 \"dogMemberNameEn\": \u00a0“”, \u00a0— 犬主人（英文名）\n" +
            "\u00a0 \u00a0 \u00a0 \"breeder\": \"\", \u00a0— 繁殖人\n" +
            "\u00a0 \u00a0 \u00a0 \"breederEn\": “\", — 繁殖人英文名\n" +
            "\u00a0 \u00a0 \u00a0 \"kennleName\": “\", — 出生犬舍\n" +
            "\u00a0 \u00a0 \u00a0 \"puppyBirthNum\": \"1公0母”, \u00a0— 本胎出生数量\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"puppyRegisterNum\": \"1公0母”, — 本胎登记数量\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"colorDesc\": \"黑褐色”, \u00a0 — 毛色（中文）\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"color\": \"BLKTN”, \u00a0— 毛色（英文）\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dogBirthday\": \"2017年1月1日”, — 出生年月日\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"2019/6/10”, \u00a0— 签发日期\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dogGrade\": “”, — 犬只等级\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"identification\": \"953010001981433”, — 身份识别号码\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"CKUTM-230471422/19”, — 血统证书号（鉴定证书号码）\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dogGender\": \"公”, \u00a0— 性别\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dogGenderDesc\": \"Male”, \u00a0— 性别英文\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertifiedEn\": \"DG-427046-2017”, — 国外血统证书号\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"HIGHLANDER STARS SMARTLY TOBY”, \u00a0— 犬名\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dogBreedDesc\": \"西藏獒犬”, \u00a0—犬种中文名\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dogBreed\": \"Tibetan Mastiff”, \u00a0— 犬种英文名\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"kennelEnName\": \"\",— 犬舍英文名\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dog1\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"DG-386008-2013”, — 血统证书号\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": “\", — 毛色\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"HIGHLANDER STARS SMARTLY”, — 犬名\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": “” — 签发日期\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \"dog2\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"DG-410032-2015\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"HIGHLANDER STARS SWEET BABY\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0\"dog3\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"DG-378701-2012\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"RD\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"BIG BOY OF ASIA PUPPY\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dog4\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"DG-377070-2012\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"BLKTN\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"MAURA\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \"dog5\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"DG-378701-2012\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"RD\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"BIG BOY OF ASIA PUPPY\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dog6\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"DG-386001-2013\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"RD\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"HIGHLANDER STARS SWEETIE\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \"dog7\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"KCTH 0252121000\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"PLUTTO\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \"dog8\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"KCTH 02521210\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"BLKTN\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"IUNNA\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dog9\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"0094\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"IUDJIN\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dog10\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"A-550001\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"MAZDA\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \"dog11\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"KCTH 0252121000\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"PLUTTO\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dog12\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"KCTH 02521210\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"BLKTN\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"IUNNA\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dog13\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"DG-378701-2012\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"RD\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"BIG BOY OF ASIA PUPPY\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"dog14\": {\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"DG-377070-2012\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"color\": \"BLKTN\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogName\": \"MAURA\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0},\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"paperKennelEnName\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"callName\": \"\",\n" +
            "\u00a0 \u00a0 \u00a0 \u00a0\"paperDogName\": \"HIGHLANDER STARS SMARTLY TOBY”\n" +
            "\u00a0 \u00a0}\n" +
            "}\n"))
    @RequestMapping(value = "/certificateInfo", method = RequestMethod.GET)
    public void certificateInfo(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The id is read by hand rather than bound with @RequestParam. A missing id therefore
        // yields null instead of a Spring binding error, and that null is passed to the service
        // unchecked. If id is repeated, getParameter returns only its first value.
        String id= request.getParameter("id");
        // This method declares throws Exception, so any checked or unchecked failure from
        // certificateInfo propagates to Spring's exception handling. Nothing is written through
        // writeResponse in that case.
        ServletUtils.writeResponse(response, restDogService.certificateInfo(id));
    }

    /**
     * A PUT on /updatePicture that takes the picture update as a raw JSON body. Its declared
     * throws Exception lets service failures escape to Spring instead of being turned into a
     * response here.
     */
    @RequestMapping(value = "/updatePicture",method = RequestMethod.PUT)
    public void updatePicture(@RequestBody String json,HttpServletRequest request,HttpServletResponse response)
        throws Exception{
        // The body goes to RestDogService rather than RestBreederService, like the certificate
        // endpoint. The default required @RequestBody means a request with no body never reaches
        // this line.
        ServletUtils.writeResponse(response, restDogService.updatePicture(json));
    }

}
