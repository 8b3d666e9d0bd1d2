// Stands in for the third system (sf.csvUrl) that takes the SF route and order-state pushes of its own orders.
package com.zalravan.stub.sf;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import com.zalravan.stub.caac.CaacPushStub;

/**
 * Logs each push and answers SF's RoutePushService reply itself (the program passes it on to SF): OK for method
 * routePush with a route of an order, ERR otherwise. Method pushOrderState answers success when the push names an order.
 */
@Controller
@RequestMapping("/stub/sf/csv")
public class CsvRoutePushStub {

	private static final Logger logger = LoggerFactory.getLogger(CsvRoutePushStub.class);

	@RequestMapping(method = RequestMethod.GET, produces = "text/xml;charset=UTF-8")
	@ResponseBody
	public String push(@RequestParam(value = "method", required = false) String method,
			@RequestParam(value = "content", required = false) String content) {
		logger.info("CSV系统收到推送 {}：{}", method, content);
		if ("pushOrderState".equals(method)) {
			return CaacPushStub.orderStateAnswer(CaacPushStub.parse(content));
		}
		if (!"routePush".equals(method)) {
			return "<Response service=\"RoutePushService\"><Head>ERR</Head></Response>";
		}
		return CaacPushStub.routePushAnswer(CaacPushStub.parse(content));
	}

}
