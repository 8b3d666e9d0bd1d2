// Stands in for the cat-association system (sf.caacUrl) that takes the SF route and order-state pushes of its own orders.
package com.zalravan.stub.caac;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Logs each push it takes. routePushService and routePush take an SF route push (a WaybillRoute with an orderid) and
 * answer RoutePushService OK, or ERR when there is none; pushOrderState takes an SF order-state push (an orderNo) and
 * answers success true, or false with the reason.
 */
@Controller
@RequestMapping("/stub/caac")
public class CaacPushStub {

	private static final Logger logger = LoggerFactory.getLogger(CaacPushStub.class);

	@RequestMapping(value = "/{method}", method = RequestMethod.POST, produces = "text/xml;charset=UTF-8")
	@ResponseBody
	public String push(@PathVariable("method") String method, @RequestParam(value = "content", required = false) String content) {
		logger.info("猫协收到推送 {}：{}", method, content);
		Element root = parse(content);
		if ("pushOrderState".equals(method)) {
			return orderStateAnswer(root);
		}
		if ("routePushService".equals(method) || "routePush".equals(method)) {
			return routePushAnswer(root);
		}
		return "<Response><success>false</success><msg>不支持的方法</msg></Response>";
	}

	/** PushOrderState answer: success when the push names an order. */
	public static String orderStateAnswer(Element root) {
		boolean ok = root != null && root.getElementsByTagName("orderNo").getLength() > 0
				&& StringUtils.isNotBlank(root.getElementsByTagName("orderNo").item(0).getTextContent());
		return "<Response><success>" + ok + "</success>" + (ok ? "" : "<msg>缺少订单号</msg>") + "</Response>";
	}

	/** RoutePushService answer: OK when the push holds a route of an order. */
	public static String routePushAnswer(Element root) {
		boolean ok = root != null && root.getElementsByTagName("WaybillRoute").getLength() > 0
				&& StringUtils.isNotBlank(((Element) root.getElementsByTagName("WaybillRoute").item(0)).getAttribute("orderid"));
		return "<Response service=\"RoutePushService\"><Head>" + (ok ? "OK" : "ERR") + "</Head></Response>";
	}

	public static Element parse(String xml) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
					.getDocumentElement();
		} catch (Exception e) {
			return null;
		}
	}

}
