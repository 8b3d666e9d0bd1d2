/*
 * Parses a WeChat Pay v2 notification XML string into a WXPayResult, reading four direct children
 * of the root element. Malformed XML and documents that declare a DOCTYPE both fail with
 * JDOMException.
 */
package com.zalravan.restful.v1.sys.utils;

import com.zalravan.restful.v1.sys.model.WXPayResult;

import java.io.IOException;
import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * 微信支付（API v2）回调XML解析工具类
 */
public class JdomParseXmlUtils {

	/**
	 * 解析支付结果通知，取出订单号、返回码、返回信息和微信交易号
	 */
	public static WXPayResult getWXPayResult(String xml) throws JDOMException, IOException {
		SAXBuilder builder = new SAXBuilder();
		// 不解析外部实体和DTD
		builder.setExpandEntities(false);
		// With this feature on, the SAX parser rejects any document containing a DOCTYPE instead
		// of reading it. Such a notification throws and is never mapped.
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document doc = builder.build(new StringReader(xml));
		Element root = doc.getRootElement();
		WXPayResult result = new WXPayResult();
		result.setOut_trade_no(root.getChildTextTrim("out_trade_no"));
		result.setReturn_code(root.getChildTextTrim("return_code"));
		result.setReturn_msg(root.getChildTextTrim("return_msg"));
		result.setTransaction_id(root.getChildTextTrim("transaction_id"));
		return result;
	}

}
