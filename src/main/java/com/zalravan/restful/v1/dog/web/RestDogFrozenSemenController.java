/*
 * Serves the frozen-semen declaration and filing flow at /api/v1/dog/dogFrozenSemen. It fetches
 * one record by id, lists records with paging, submits and updates a filing, quotes a price, and
 * looks up a dog by pedigree certificate number before submission. Each handler hands its input to
 * RestDogFrozenSemenService as a path id, a raw JSON body or the whole request, then writes the
 * returned RESTResponse with ServletUtils.writeResponse. Because the methods return void and take
 * the response as an argument, Spring treats the response as handled and renders no view.
 */
package com.zalravan.restful.v1.dog.web;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.dog.service.RestDogFrozenSemenService;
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

@Api(value = "犬种报备/申报相关-devuser", tags = "犬种报备/申报相关-devuser")
@Controller
@RequestMapping("/api/v1/dog/dogFrozenSemen")
public class RestDogFrozenSemenController extends BaseRestController {
	/**
	 * Injected by Spring; every handler below delegates to it, and the controller keeps no state
	 * of its own.
	 */
	@Autowired
	private RestDogFrozenSemenService restDogFrozenSemenService;

	/**
	 * Spring prefers the literal /getPrice and /checkByPedigreeCertifiedCode mappings over this
	 * /{id} template, so those two names never arrive here as an id.
	 */
	@ApiOperation(value = "犬种申报/报备-已申报详情", notes = "入参： 冷冻精子主体ID\n")
	@ApiResponses(@ApiResponse(code = 200, message = "{\n" + 
			"\t\"rc\": 0,\n" + 
			"\t\"msg\": \"OK\",\n" + 
			"\t\"data\": {\n" + 
			"\t\t\"id\": \"7f3d1c20b51840d2b8247cc6f1bb31db\", -- 冷冻精子主体ID\n" + 
			"\t\t\"semenBatchCode\": \"JZPC0002140\",  -- \u00a0冷冻精子批次号\n" + 
			"\t\t\"dogId\": \"b9ca85c141124988a888a95108406bf9\",\n" + 
			"\t\t\"pedigreeCertified\": \"CKU-111463176/20\",  - 证书号\n" + 
			"\t\t\"dogChip\": \"100000202005253\", --芯片号\n" + 
			"\t\t\"dogBreed\": \"金毛寻回猎犬\",   -- 犬种\n" + 
			"\t\t\"dogName\": \"hedhh Xamie\",    --名字\n" + 
			"\t\t\"dogOwner\": \"张三\",  -- 犬主\n" + 
			"\t\t\"semenNumber\": \"2\",   -- 精子数量\n" + 
			"\t\t\"dogSemenList\": [{\n" + 
			"\t\t\t\"id\": \"a884a36f75064c1a96d0fd45b479019e\",\n" + 
			"\t\t\t\"originalSemenCode\": \"3让64756857\",  -- 原精子编号\n" + 
			"\t\t\t\"semenCode\": \"JZ000002311\" -- cku精子编号 \n" + 
			"\t\t}, {\n" + 
			"\t\t\t\"id\": \"f436eda05d4d4580a92785f167ef388b\",\n" + 
			"\t\t\t\"originalSemenCode\": \"123455647\",  -- 原精子编号\n" + 
			"\t\t\t\"semenCode\": \"JZ000002310\" -- cku精子编号 \n" + 
			"\t\t}]\n" + 
			"\t}\n" + 
			"}\n"))
	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	public void get(@PathVariable("id") String id, HttpServletResponse response) throws IOException {
		// The id is the frozen-semen record id from the path, passed as given with no check in
		// this method.
		RESTResponse result = restDogFrozenSemenService.get(id);
		ServletUtils.writeResponse(response, result);
	}
	
	/**
	 * Filter and paging values such as pedigreeCertified, businessType, pageSize and pageNo stay
	 * in the request, which the service reads directly.
	 */
	@ApiOperation(value = "犬种申报/报备-已申报列表", notes = "入参：\n" + 
			"pedigreeCertified 血统证书号\n" + 
			"businessType 0种犬申报   1种犬报备\n" + 
			"pageSize 页面大小\n" + 
			"pageNo 页码\n")
	@ApiResponses(@ApiResponse(code = 200, message = "{\n" + 
			"\t\"rc\": 0,\n" + 
			"\t\"msg\": \"OK\",\n" + 
			"\t\"list\": [{\n" + 
			"\t\t\"id\": \"7f3d1c20b51840d2b8247cc6f1bb31db\",  -- 冷冻精子主体ID\n" + 
			"\t\t\"semenBatchCode\": \"JZPC0002140\",     -- \u00a0冷冻精子批次号\n" + 
			"\t\t\"dogId\": \"b9ca85c141124988a888a95108406bf9\",  \n" + 
			"\t\t\"pedigreeCertified\": \"CKU-111463176/20\",  -- 证书号\n" + 
			"\t\t\"dogChip\": \"100000202005253\",  --芯片号\n" + 
			"\t\t\"dogBreed\": \"金毛寻回猎犬\",  -- 犬种\n" + 
			"\t\t\"dogName\": \"hedhh Xamie\",  --名字\n" + 
			"\t\t\"dogOwner\": \"张三\",   -- 犬主\n" + 
			"\t\t\"memberName\": \"张三\",    -- 犬主\n" + 
			"\t\t\"businessType\": \"申报\",  -- 类型\n" + 
			"\t\t\"semenNumber\": \"\",  -- 精子数量\n" + 
			"\t\t\"acquisitionTime\": \"\",   -- 采集时间\n" + 
			"\t\t\"createDate\": \"2020-05-25\",  -- 创建日期\n" + 
			"\t\t\"businessState\": \"待采集\",  -- 业务状态\n" + 
			"\t\t\"reviewRemarks\": \"\"  -- 审核的意见\n" + 
			"\t}],\n" + 
			"\t\"total\": 1\n" + 
			"}\n"))
	@RequestMapping(value = "", method = RequestMethod.GET)
	public void getList(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// Passing the whole request means a new query parameter needs only a service change, not a
		// new handler signature.
		RESTResponse result = restDogFrozenSemenService.getList(request);
		ServletUtils.writeResponse(response, result);
	}

	/**
	 * Per the notes, originalSemenCode is left out when businessType is 0, and the response data
	 * is a shopping-cart item id.
	 */
	@ApiOperation(value = "犬种申报/报备-提交", notes = "入参：\n" + 
			"{\n" + 
			"\t\"dogId\": \"b9ca85c141124988a888a95108406bf9\",  \n" + 
			"\t\"businessType\": \"0\", --  0种犬申报   1种犬报备\n" + 
			" \"originalSemenCode\": [\"234\", \"345\", \"567\"], -- 0时不填 原精液号\n" + 
			" \"acquisitionTime\": \"2020-04-29\" -- 采集日期\n" + 
			"}\n")
	@ApiResponses(@ApiResponse(code = 200, message = "{\"rc\":0,\"msg\":\"OK\",\"data\":\"430cff5a230c4b539d7fabd2f61d302c\"} --购物车条目ID\n"))
	@RequestMapping(value = "", method = RequestMethod.POST)
	public void post(@RequestBody String json, HttpServletResponse response) throws IOException {
		// The body goes to the service as an unparsed JSON string; Spring does no binding or
		// validation of it here.
		RESTResponse result = restDogFrozenSemenService.post(json);
		ServletUtils.writeResponse(response, result);
	}

	/**
	 * Updates a filing from a raw JSON body in the same way post creates one; it carries no
	 * Swagger operation annotation.
	 */
	@RequestMapping(value = "", method = RequestMethod.PUT)
	public void put(@RequestBody String json, HttpServletResponse response) throws IOException {
		RESTResponse result = restDogFrozenSemenService.put(json);
		ServletUtils.writeResponse(response, result);
	}
	
	/**
	 * Reads pedigreeCertifiedCode, not the pedigreeCertified name used by the list endpoint, plus
	 * businessType; the sample reply gives the price as a two-decimal string.
	 */
	@ApiOperation(value = "犬种申报/报备-查询价格", notes = "入参：\n" + 
			"pedigreeCertifiedCode 血统证书号\n" + 
			"businessType 0种犬申报   1种犬报备\n")
	@ApiResponses(@ApiResponse(code = 200, message = "{\"rc\":0,\"msg\":\"OK\",\"data\":{\"price\":\"300.00\"}}\n"))
	@RequestMapping(value = "/getPrice", method = RequestMethod.GET)
	public void getPrice(HttpServletRequest request, HttpServletResponse response) throws IOException {
		RESTResponse result = restDogFrozenSemenService.getPrice(request);
		ServletUtils.writeResponse(response, result);
	}
	
	/**
	 * Looks up a dog before submission; the sample reply includes isHaveDogDna, which tells
	 * whether the dog has a DNA record retained.
	 */
	@ApiOperation(value = "犬种申报/报备-犬只查询", notes = "入参：\n" + 
			"pedigreeCertifiedCode 血统证书号\n" + 
			"businessType 0种犬申报   1种犬报备\n")
	@ApiResponses(@ApiResponse(code = 200, message = "{\n" + 
			"    \"rc\": 0,\n" + 
			"    \"msg\": \"OK\",\n" + 
			"    \"data\": {\n" + 
			"        \"dogId\": \"b9ca85c141124988a888a95108406bf9\",  \n" + 
			"        \"pedigreeCertified\": \"CKU-111463176/20\", --证书号\n" + 
			"        \"dogChip\": \"100000202005253\", -- 芯片号\n" + 
			"        \"dogBreed\": \"金毛寻回猎犬\", --犬种\n" + 
			"        \"dogName\": \"hedhh Xamie\",  -- 名字\n" + 
			"        \"dogOwner\": \"张三\",  --犬主\n" + 
			"        \"isHaveDogDna\": true,  -- 是否有DNA留存\n" + 
			"        \"studDogCoverImg\": \"\",  -- 头像\n" + 
			"        \"age\": \"0个月\"，\n" + 
			"        \"gender\": \"1\" -- 性别\n" + 
			"    }\n" + 
			"}\n"))
	@RequestMapping(value = "/checkByPedigreeCertifiedCode", method = RequestMethod.GET)
	public void checkByPedigreeCertifiedCode(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// Uses the same parameter names as getPrice, which the service reads from the request.
		RESTResponse result = restDogFrozenSemenService.checkByPedigreeCertifiedCode(request);
		ServletUtils.writeResponse(response, result);
	}
}
