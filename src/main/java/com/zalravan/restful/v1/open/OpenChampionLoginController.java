/*
 * Exposes champion-registration listings without login. There is one web endpoint that takes
 * explicit filters, and two app endpoints that pass the raw request to CkuChampionLoginService.
 * Each handler returns void and writes the service's RESTResponse straight to the servlet response
 * through ServletUtils.writeResponse, so the @ResponseBody annotations have no return value to
 * serialize. The Swagger annotations document only the app endpoints, with example JSON replies,
 * and do not change how requests are handled.
 */
package com.zalravan.restful.v1.open;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.show.service.CkuChampionLoginService;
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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 冠军登录展示
 */
@Controller
@RequestMapping("/api/v1/open/championLogin")
public class OpenChampionLoginController extends BaseRestController {

	/**
	 * The field name differs from its type; all three handlers call through it.
	 */
	@Autowired
	private CkuChampionLoginService restChampionLoginService;

	/**
	 * 获取冠军登录信息
	 */
	@RequestMapping(value = "/getChampionLogin", method = RequestMethod.GET)
	@ResponseBody
	public void getChampionLogin(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// 查询类型 1 普通冠军登录 5 超级冠军登录 6 世界冠军登录 7 青年冠军登录
		String loginType = ServletUtils.getParameter(request, "loginType");
		// Each optional filter and paging value is read with null as the fallback argument and
		// passed on unchanged; this method checks no range for pageNo or pageSize.
		String pedigreeCertifiedCode = ServletUtils.getParameter(request, "pedigreeCertifiedCode", null);
		String reviewState = ServletUtils.getParameter(request, "reviewState", null);
		Integer pageNo = ServletUtils.getParameterInt(request, "pageNo", null);
		Integer pageSize = ServletUtils.getParameterInt(request, "pageSize", null);
		// The service runs the query and shapes the RESTResponse; this controller only gathers
		// loginType, certificate code, review state, page number and page size, in that order.
		RESTResponse result = restChampionLoginService.getChampionLogin(loginType, pedigreeCertifiedCode, reviewState, pageNo,
				pageSize);
		// Writing the result directly is the only output, since the method returns void.
		ServletUtils.writeResponse(response, result);
	}
	
	
	/**
	 * Documents the list endpoint as needing no login; the sample reply is descriptive text and is
	 * not checked against what the service returns.
	 */
	@ApiOperation(value = "APP-赛事板块-冠军登陆展示-list",tags = "APP-赛事板块-冠军登陆展示-list-dev",notes = "不需要登录")
    @ApiImplicitParams({
            // The documented loginType values are 1, 5, 6 and 7, the same set listed for the web
            // endpoint.
            @ApiImplicitParam(paramType = "query",name = "loginType ",value = "查询类型 1 普通冠军登录 5 超级冠军登录 6 世界冠军登录 7 青年冠军登录"),
            @ApiImplicitParam(paramType = "query",name = "pageNo ",value = "pageNo "),
            @ApiImplicitParam(paramType = "query",name = "pageSize ",value = "pageSize ")
    })
    @ApiResponses(value = {
            @ApiResponse(code = 200,message = "{\r\n" + 
            		"\u00a0\u00a0\u00a0\u00a0\"rc\": 0,\r\n" + 
            		"\u00a0\u00a0\u00a0\u00a0\"msg\": \"OK\",\r\n" + 
            		"\u00a0\u00a0\u00a0\u00a0\"data\": [\r\n" + 
            		"\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0{\r\n" + 
            		"\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"nameEn\": \"CN GCH,INT,CN CH Sample Kennel\u00a0\u00a0Rex”, — 犬名\r\n" + 
                    "\u00a0 \u00a0 \u00a0 \u00a0\"dogOwner\": \"张三”, — 犬主\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"loginCode\": \"INT.CH-20/0504”, \u00a0— 登录序号\r\n" + 
                    "\u00a0 \u00a0 \u00a0 \u00a0\"loginType\": \"6”, \u00a0— 冠军类型\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"pedigreeCertified\": \"CKU-297018082/15\",\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"code\": \"\",\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"breedCnName\": \"\",\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"memberName\": \"\",\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"dnaPayState\": \"\",\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"dogImg\": \"\",\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"reviewState\": \"1\",\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"kennelName\": \"\",\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"breedEnName\": \"\",\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\"createDate\": \"\"\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0}\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0],\r\n" + 
                    "\u00a0\u00a0\u00a0\u00a0\"total\": 50\r\n" + 
                    "}\r\n"),
    })
    @RequestMapping(value = "/app/getChampionLoginList",method = RequestMethod.GET)
    @ResponseBody
    public void getAppChampionLogin(HttpServletRequest request, HttpServletResponse response) throws IOException {
       // No parameters are read here. The request and response objects go whole to the service, so
       // the query values it honours are decided there, and the same response object then receives
       // the written result.
       ServletUtils.writeResponse(response,restChampionLoginService.getAppChampionLogin(request,response)) ;
    }
	
	/**
	 * Documents the detail lookup by pedigree certificate number; its sample shows one dog with a
	 * nested list of its registrations.
	 */
	@ApiOperation(value = "APP-赛事板块-冠军登陆展示-查询",tags = "APP-赛事板块-冠军登陆展示-查询-dev",notes = "不需要登录")
    @ApiImplicitParams(
    		@ApiImplicitParam(paramType = "query",name = "pedigreeCertified ",value = "血统证书号")
    )
    @ApiResponses(value = {
            @ApiResponse(code = 200,message = "{\r\n" + 
            		"\u00a0 \u00a0\"rc\": 0,\r\n" + 
            		"\u00a0 \u00a0\"msg\": \"OK\",\r\n" + 
            		"\u00a0 \u00a0\"data\": {\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0\"dogOwner\": \"李四”,\u00a0— 犬主\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0\"nameEn\": \"INT,CN CH JWW'19 Demo Kennel Max”,\u00a0— 犬名\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"CKU-332398184/18\", -- 血统证书\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0\"dnaPayState\": \"已存”,\u00a0— dna存档\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0\"loginCode\": \"\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0\"logins\": [ \u00a0 -- 登录冠军列表\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0{\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"loginType\": \"1”, \u00a0— 类型\u00a01 普通冠军登录 5 超级冠军登录 6 世界冠军登录 7 青年冠军登录\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"loginCode\": \"NO.CKU CH./20-6481”, \u00a0— 登录序号\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"pedigreeCertified\": \"CKU-332398184/18\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"code\": \"\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"breedCnName\": \"\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"memberName\": \"\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogOwner\": \"\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"nameEn\": \"\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dnaPayState\": \"\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"dogImg\": \"\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"reviewState\": \"1\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"kennelName\": \"\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"breedEnName\": \"\",\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0\"createDate\": \"\"\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0 \u00a0 \u00a0}\r\n" + 
            		"\u00a0 \u00a0 \u00a0 \u00a0]\r\n" + 
            		"\u00a0 \u00a0}\r\n" + 
            		"}\r\n")
    })
    @RequestMapping(value = "/app/getChampionLogin",method = RequestMethod.GET)
    @ResponseBody
    public void getAppChampionLoginDetail(HttpServletRequest request, HttpServletResponse response) throws IOException {
       // Only pedigreeCertified is read, through getParameter, so an absent parameter reaches the
       // service as null with no check here.
       ServletUtils.writeResponse(response,restChampionLoginService.getAppChampionLoginDetail(request.getParameter("pedigreeCertified"))) ;
    }
}
