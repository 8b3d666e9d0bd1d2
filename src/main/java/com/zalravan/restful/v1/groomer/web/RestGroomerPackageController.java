/*
 * Serves two groomer package endpoints under /api/v1/groomerPackage: POST /add hands the raw JSON
 * body to RestGroomerPackageService.post, and GET /myList hands the request and response to
 * RestGroomerPackageService.myList. Each method gets a RESTResponse from the service and writes it
 * itself through ServletUtils.writeResponse, so the void return with @ResponseBody produces no
 * body of its own. The Swagger annotations only document the calls. The id returned by /add is the
 * value the docs say to send as carts when the order is submitted.
 */
package com.zalravan.restful.v1.groomer.web;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.groomer.service.RestGroomerPackageService;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 * <p>
 * Description: 美容组合包
 * </p>
 */
@Api(value = "美容套餐-devuser", tags = { "美容套餐-devuser" })
@Controller
@RequestMapping(value = "/api/v1/groomerPackage")
public class RestGroomerPackageController extends BaseRestController {
	// Injected by Spring, so the field stays null if the controller is built outside the
	// container.
	@Autowired
	private RestGroomerPackageService restGroomerPackageService;

	/**
	 * 该接口于报名时提交的报名信息
	 */
	@ApiOperation(value = "美容套餐-提交", notes = "入参： \n" + 
			"{\n" + 
			"\t\"name\": \"张三\",  -- 真实姓名\n" + 
			"\t\"mobile\": \"13800000000\", -- 电话\n" + 
			"\t\"cardNo\": \"110101199001010000\", -- 身份证\n" + 
			"\t\"province\": \"北京市\", -- 省\n" + 
			"\t\"city\": \"北京市\",  -- 市\n" + 
			"\t\"area\": \"朝阳区\", -- 区\n" + 
			"\t\"street\": \"红领巾桥\",  -- 街道\n" + 
			"\t\"address\": \"111111\", -- 详细地址\n" + 
			"\t\"avatar\": \"111111\", -- 二寸照片\n" + 
			"\t\"dogBreed\": \"金毛\", -- 犬种\n" + 
			"\t\"schoolNameCn\": \"示例培训机构\"  -- 培训机构\n" + 
			"}\n")
	@ApiResponses({ @ApiResponse(code = 200, message = "{\n" + 
			"    \"rc\": 0,\n" + 
			"    \"msg\": \"OK\",\n" + 
			"    \"data\": \"91c4d6f63aa1415892a84fbe2208f36e\" -- 提交订单时carts要传这个\n" + 
			"}\n") })
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	@ResponseBody
	public void post(@RequestBody String json, HttpServletResponse response) throws IOException {
		// The body arrives as an unparsed String, so field checks and JSON parsing happen in the
		// service and malformed input is not rejected at this layer.
		RESTResponse result = restGroomerPackageService.post(json);
		// The output is written straight to the servlet response, so nothing is returned for
		// Spring to convert.
		ServletUtils.writeResponse(response, result);
	}
	
	/**
	 * APP-人才板块-美容组合包报名表单生成
	 * 
	 * @param request
	 * @param response
	 * @throws IOException
	 */
	@ApiOperation(value = "APP-人才板块-美容组合包报名表单生成", tags = {"APP-人才板块-美容组合包报名表单生成-devuser" }, notes = "")
	@ApiImplicitParams({
			// These entries only document the query parameters, since the method itself reads none
			// of them and leaves that to the service.
			@ApiImplicitParam(name = "pageNo ", value = "pageNo ", paramType = "query"),
			@ApiImplicitParam(name = "pageSize ", value = "pageSize ", paramType = "query"),
			@ApiImplicitParam(name = "token", paramType = "query", value = "token") })
	@ApiResponses({ @ApiResponse(code = 200, message = "{\n\u00a0 \u00a0\"rc\": 0,\n\u00a0 \u00a0\"msg\": \"OK\",\n\u00a0 \u00a0\"data\": [\n\u00a0 \u00a0 \u00a0 \u00a0{\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"applyCode\": \"OL-00012\u201d, \u2014 报名序号 \u00a0\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"paymentTime\": \"2020-07-07 22:28:12\u201d, \u00a0\u2014 报名时间\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"area\": \"东城区\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"memberCode\": \"6431\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"address\": \"柴\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"gender\": \"\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"city\": \"北京市\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"runningNumber\": \"2007072228119787@103\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"mobile\": \"13900000000\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"avatar\": \"http://cdn.example/cab_test/image/avatar/1280508872381280257.png\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"cardNo\": \"110101199001011111\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"schoolNameCn\": \"示例宠物美容学校\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"province\": \"北京市\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"paymentChargingItemId\": \"\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"street\": \"\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"name\": \"技术部测试\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"orderPrice\": \"998.00\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogBreed\": \"雪纳瑞\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"paymentState\": \"2\",\n\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"showLevel\": \"CKU ONLINE C级\"\n\u00a0 \u00a0 \u00a0 \u00a0}\n\u00a0 \u00a0],\n\u00a0 \u00a0\"total\": 1\n}\n") })
	@RequestMapping(value = "/myList", method = RequestMethod.GET)
	@ResponseBody
	public void myList(HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		// The service receives both the request and the response, so anything it reads from the
		// query, such as paging or the token, is handled there.
		RESTResponse result =restGroomerPackageService.myList(request, response);
		// Writing is the last step, after the service has finished.
		ServletUtils.writeResponse(response, result);
	}
}
