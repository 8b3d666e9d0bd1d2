/*
 * Serves the kennel-name-change REST endpoints under /api/v1/kennel/kennelrename: listing,
 * fetching, submitting and updating change requests, quoting the fee, showing an order and showing
 * the logged-in member's rename state. Each handler takes its input from the path, query, body or
 * login session and hands it to the injected service. It then writes the returned RESTResponse
 * straight to the servlet response through ServletUtils. Because the handlers return void, the
 * response body comes only from that direct write, not from Spring's message conversion.
 */
package com.zalravan.restful.v1.kennel.web;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.kennel.service.RestKennelRenameService;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * 犬舍名称变更接口
 */
@Controller
@RequestMapping("/api/v1/kennel")
public class RestKennelRenameController extends BaseRestController {

	/**
	 * This is the only collaborator, and every handler below delegates its work to this service
	 * without adding logic of its own.
	 */
	@Autowired
	private RestKennelRenameService restKennelRenameService;
	
	
	/**
	 * These Swagger annotations only document the endpoint, and the sample JSON in the response
	 * message is never checked against what the service actually returns.
	 */
	@ApiOperation(value = "犬舍名称变更-列表", tags = { "犬舍名称变更-dev" })
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pageSize", value = "展示条数"),
			@ApiImplicitParam(name = "pageNo", value = "当前页"),
			@ApiImplicitParam(name = "token", paramType = "query", value = "token"),
	})
	@ApiResponses(
		    @ApiResponse(code = 0, message = "{\n" + 
		    		"    \"rc\":0,\n" + 
		    		"    \"msg\":\"OK\",\n" + 
		    		"    \"list\":[\n" + 
		    		"        {\n" + 
		    		"            \"memberEndTime\":\"\",\n" + 
		    		"            \"originalNameCn\":\"星河园\", // 原犬舍中文名\n" + 
		    		"            \"canEdit\":true,\n" + 
		    		"            \"originalNameEn\":\"Xinghe Garden（FCI）\",  // 原犬舍英文名\n" + 
		    		"            \"memberName\":\"\",\n" + 
		    		"            \"reviewStateCode\":\"\",\n" + 
		    		"            \"newNameCn\":\"星河园\",   // 新犬舍中文名\n" + 
		    		"            \"reviewRemarks\":\"\",\n" + 
		    		"            \"newNameEn\":\"qweqe\", // 新犬舍英文名\n" + 
		    		"            \"paymentMemberCode\":\"\",\n" + 
		    		"            \"price\":\"\",\n" + 
		    		"            \"id\":\"9bc889e77dc449aeb4cb354eb80a41ff\",\n" + 
		    		"            \"memberType\":\"\",\n" + 
		    		"            \"reviewState\":\"待审核\", // 审核状态\n" + 
		    		"            \"createDate\":\"2019-11-13\" // 时间\n" +
                    "            \"medalFlag\":\"0/1\" 0:未选择 1:选择铜牌 （新增）\n" + 
		    		"        }\n" + 
		    		"    ],\n" + 
		    		"    \"total\":1\n" + 
		    		"}")
	)
	@RequestMapping(value = "/kennelrename", method = RequestMethod.GET)
	@ResponseBody
	public void getList(HttpServletRequest request,HttpServletResponse response) throws IOException {
		// Passes the whole request so the service can read its own parameters, such as the pageNo
		// and pageSize documented above.
		RESTResponse result = restKennelRenameService.getList(request);
		ServletUtils.writeResponse(response, result);
	}
	
	/**
	 * Fetches one change request by the id taken from the path; unlike the list and submit
	 * endpoints, it has no Swagger documentation.
	 */
	@RequestMapping(value = "/kennelrename/{id}", method = RequestMethod.GET)
	@ResponseBody
	public void get(@PathVariable("id") String id, HttpServletResponse response) throws IOException {
		RESTResponse result = restKennelRenameService.get(id);
		ServletUtils.writeResponse(response, result);
	}	
	
	@ApiOperation(value = "犬舍名称变更-提交表单", tags = { "犬舍名称变更-dev" })
	@ApiImplicitParam(name = "token", paramType = "query", value = "token")
	@ApiResponses(
		    @ApiResponse(code = 0, message = "{\n" + 
		    		"    \"rc\":0,\n" + 
		    		"    \"msg\":\"OK\",\n" + 
		    		"    \"data\":\"4bb236aa5935427ea9ce992d1903027c\"\n" + 
		    		"}\n")
	)
	@RequestMapping(value = "/kennelrename", method = RequestMethod.POST)
	@ResponseBody
	public void post(@ApiParam(name = "json", value =
			"{\n" + 
			"    \"newNameCn\":\"中文名\",\n" + 
			"    \"newNameEn\":\"英文名\",\n" + 
			"    \"fciKennel\":\"fci名\",\n" + 
			"    \"fciKennelBackup\":\"fci备用名\",\n" + 
			"    \"medalFlag\":\"是否选择铜牌 0:喂选择 1:选择\"\n" + 
			"}\n")@RequestBody String json,HttpServletResponse response) throws IOException {
		// The body is passed on as an unparsed JSON string, so the controller itself checks none
		// of the documented fields such as newNameCn or medalFlag.
		RESTResponse result = restKennelRenameService.post(json);
		ServletUtils.writeResponse(response, result);
	}	
	
	@RequestMapping(value = "/kennelrename", method = RequestMethod.PUT)
	@ResponseBody
	public void put(@RequestBody String json,HttpServletResponse response) throws IOException {
		// Mirrors post: the raw JSON body goes unread to the service's put method.
		RESTResponse result = restKennelRenameService.put(json);
		ServletUtils.writeResponse(response, result);
	}	
	
	@RequestMapping(value = "/kennelrename/getPrice", method = RequestMethod.GET)
	@ResponseBody
	public void getPrice(HttpServletResponse response) throws IOException {
		// This price route takes no inputs; the getPriceNew handler below overloads this method
		// name, but Spring routes to it by its own path.
		RESTResponse result = restKennelRenameService.getPrice();
		ServletUtils.writeResponse(response, result);
	}	
	
	@ApiOperation(value = "犬舍名称变更-获取收费价格", tags = { "犬舍名称变更-dev" })
	@ApiImplicitParams({
		@ApiImplicitParam(name = "medalFlag",value = "0/1 是否选择铜牌补做 0：未选择 1:选择"),
		@ApiImplicitParam(name = "token", paramType = "query", value = "token"),
	})
	@ApiResponses(
		    @ApiResponse(code = 0, message = "{\n" + 
		    		"    \"rc\":0,\n" + 
		    		"    \"msg\":\"OK\",\n" + 
		    		"    \"data\":{\n" + 
		    		"        \"price\":\"120.0\"\n" + 
		    		"    }\n" + 
		    		"}\n")
	)
	@RequestMapping(value = "/kennelrename/getPriceNew", method = RequestMethod.GET)
	@ResponseBody
	public void getPrice(HttpServletRequest request,HttpServletResponse response) throws IOException {
		// Passes the request so the service can read medalFlag, which the documentation above
		// describes as choosing whether the bronze medal option is included in the quoted price.
		RESTResponse result = restKennelRenameService.getPrice(request);
		ServletUtils.writeResponse(response, result);
	}	
	
	@RequestMapping(value = "/kennelrename/orderDetail", method = RequestMethod.GET)
	@ResponseBody
	public void orderDetail(HttpServletRequest request,HttpServletResponse response) throws IOException {
		// Reads id from the query string; if the parameter is absent, getParameter yields null and
		// that null is passed on unchanged.
		String id = request.getParameter("id");
		RESTResponse result = restKennelRenameService.orderDetail(id);
		ServletUtils.writeResponse(response, result);
	}
	
	@RequestMapping(value = "/kennelrename/renameState", method = RequestMethod.GET)
	@ResponseBody
	public void renameState(HttpServletRequest request,HttpServletResponse response) throws IOException {
	    // The member code comes from the logged-in member rather than from any request parameter,
	    // so the result depends only on the session.
	    String memberCode = UserUtils.getLoginMember().getMemberCode();
		RESTResponse result = restKennelRenameService.getRenameDetail(memberCode);
		ServletUtils.writeResponse(response, result);
	}
}
