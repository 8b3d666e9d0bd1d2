/*
 * Serves GET requests on the controller's base path by handing the raw request to
 * OpenNewPetPassService.getCabPassport and writing the RESTResponse it returns onto the servlet
 * response.
 */
package com.zalravan.restful.v1.open;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.sys.service.OpenNewPetPassService;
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
@RequestMapping(value = "/api/v1/open/cabPassport")
public class OpenNewPetPassController extends BaseRestController {

	
	@Autowired
	private OpenNewPetPassService openNewPetPassService;

	@RequestMapping(value="",method=RequestMethod.GET)
	@ResponseBody
	public void getCabPassport(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// No parameters are bound here; the service reads what it needs from the request, and the
		// method returns void because ServletUtils.writeResponse produces the body.
		RESTResponse result
		  =openNewPetPassService.getCabPassport(request);
        ServletUtils.writeResponse(response, result);
	}
}
