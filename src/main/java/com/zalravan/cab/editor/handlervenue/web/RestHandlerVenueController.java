/*
 * Serves GET /api/v1/handlerVenue/handlerVenue, which returns one handler venue looked up by the
 * id request parameter. The controller reads nothing itself. It passes the whole request to
 * HandlerVenueService.getVenue and writes the returned RESTResponse onto the servlet response
 * through ServletUtils.
 */
package com.zalravan.cab.editor.handlervenue.web;

import com.zalravan.cab.editor.handlervenue.service.HandlerVenueService;
import com.zalravan.core.RESTResponse;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.common.web.BaseController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/v1/handlerVenue")
public class RestHandlerVenueController extends BaseController {

	@Autowired
	private HandlerVenueService handlerVenueService;
	
	/**
	 * 承办方联系场地- 根据id获取场地信息
	 */
	@RequestMapping(value = "/handlerVenue", method = RequestMethod.GET)
	@ResponseBody
	public void getList(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Although the method is named getList and marked @ResponseBody, it returns void, so the
		// reply body comes only from writeResponse and not from a return value.
		RESTResponse result = handlerVenueService.getVenue(request);
		ServletUtils.writeResponse(response, result);
	}

}
