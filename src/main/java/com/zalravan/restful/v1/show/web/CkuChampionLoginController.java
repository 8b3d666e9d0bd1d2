/*
 * Exposes two GET endpoints that read query parameters from the raw request and pass them to
 * CkuChampionLoginService. Each writes the returned RESTResponse straight to the servlet response.
 * Neither method returns a value, so the output format is whatever ServletUtils.writeResponse
 * produces.
 */
package com.zalravan.restful.v1.show.web;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.show.service.CkuChampionLoginService;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.zalravan.util.ServletUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/cku/v1/shows/championLogin")
public class CkuChampionLoginController extends BaseRestController {

	@Autowired
	private CkuChampionLoginService restChampionLoginService;

	@RequestMapping(value = "/getChampionLogin", method = RequestMethod.GET)
	@ResponseBody
	public void getChampionLogin(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// loginType uses the two-argument getParameter overload, while every other parameter here
		// passes an explicit null default.
		String loginType = ServletUtils.getParameter(request, "loginType");
		String pedigreeCertifiedCode = ServletUtils.getParameter(request, "pedigreeCertifiedCode", null);
		// Paging values are read as Integer, so a missing pageNo or pageSize reaches the service
		// as null.
		Integer pageNo = ServletUtils.getParameterInt(request, "pageNo", null);
		Integer pageSize = ServletUtils.getParameterInt(request, "pageSize", null);
		// This endpoint always passes null as the third argument, so only loginType,
		// pedigreeCertifiedCode and paging vary per request.
		RESTResponse result = restChampionLoginService.getChampionLogin(loginType, pedigreeCertifiedCode, null,
				pageNo, pageSize);
		ServletUtils.writeResponse(response, result);
	}
	
	@RequestMapping(value = "/championLogin", method = RequestMethod.GET)
	@ResponseBody
	public void championLogin(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String loginType = ServletUtils.getParameter(request, "loginType");
		Integer pageNo = ServletUtils.getParameterInt(request, "pageNo", null);
		Integer pageSize = ServletUtils.getParameterInt(request, "pageSize", null);
		// annual is optional and defaults to null. It is the only filter this endpoint adds beyond
		// loginType and paging.
		String annual = ServletUtils.getParameter(request, "annual", null);
		RESTResponse result = restChampionLoginService.championLogin(loginType, pageNo, pageSize, annual);
		ServletUtils.writeResponse(response, result);
	}

	

}
