/*
 * Single GET endpoint that writes the result of CkuShowJudgeCertificateService.getAll directly to
 * the servlet response, with no view and no return value.
 */
package com.zalravan.restful.v1.show.web;

import com.zalravan.restful.v1.show.service.CkuShowJudgeCertificateService;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.zalravan.util.ServletUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/cku/v1/shows/showJudgeCertificate")
public class CkuShowJudgeCertificateController extends BaseRestController {
	@Autowired
	public CkuShowJudgeCertificateService service;

	/**
	 * The method reads no request parameters, so every call makes the same service request; this
	 * layer does no paging or filtering.
	 */
	@RequestMapping(value = "getAll", method = RequestMethod.GET)
	public void getAll(HttpServletResponse response) throws IOException {
		ServletUtils.writeResponse(response, service.getAll());
	}
}
