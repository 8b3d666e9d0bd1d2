/*
 * Serves GET /cku/v2/dog/birthcertificate by handing the raw servlet request to the birth
 * certificate service and writing whatever it returns straight onto the response.
 */
package com.zalravan.restful.v2.dog.web;

import com.zalravan.restful.v1.dog.service.RestDogBirthCertificateService;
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

/**
 * 犬出生证明书
 */
@Controller
@RequestMapping(value = "/cku/v2/dog")
public class CkuDogBirthCertificateControllerV2 extends BaseRestController {

	@Autowired
	private RestDogBirthCertificateService birthCertificateService;

	@RequestMapping(value = "/birthcertificate", method = RequestMethod.GET)
	@ResponseBody
	public void getOneByPedigreeCertified(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// The service gets the whole request and extracts its own lookup parameters, so no
		// parameter binding happens here; ServletUtils writes the result instead of it being
		// returned, which is why the handler is void.
		ServletUtils.writeResponse(response, birthCertificateService.getByBirthCerRegCode(request));
	}
}
