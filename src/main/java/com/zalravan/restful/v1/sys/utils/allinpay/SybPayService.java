/*
 * Places an Allinpay unified scan-to-pay order and returns the gateway's reply as a sorted map.
 * pay reads the gateway URL from configuration and builds the notify URL from the current request.
 * It collects the order fields in a TreeMap, signs them with SybUtil, and posts them as a form.
 * The JSON reply is copied into a TreeMap, and a reply claiming success is only returned after its
 * signature checks out. Merchant id, app id, app key and notify path come from SybConstants.
 */
package com.zalravan.restful.v1.sys.utils.allinpay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalravan.restful.v1.sys.utils.RandCharsUtils;
import com.thinkgem.jeesite.common.config.Global;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 通联收银宝统一支付
 */
public class SybPayService {

	private static final Logger logger = LoggerFactory.getLogger(SybPayService.class);

	/**
	 * 统一下单接口地址（不含 /pay）
	 */
	private static final String API_URL_CONFIG = "allinpay.apiUrl";

	/**
	 * 统一扫码支付，返回通联的应答参数（retcode、trxstatus、payinfo等）
	 *
	 * @param request 当前请求，用于拼接回调地址
	 * @param trxamt  金额，单位分
	 * @param reqsn   商户订单号
	 * @param paytype 支付方式 A01支付宝扫码 W01微信扫码
	 * @param body    订单标题
	 * @param remark  备注
	 */
	public static Map<String, String> pay(HttpServletRequest request, long trxamt, String reqsn, String paytype,
			String body, String remark) throws Exception {
		String apiUrl = Global.getConfig(API_URL_CONFIG);
		if (StringUtils.isBlank(apiUrl)) {
			throw new IllegalStateException("未配置通联支付地址 " + API_URL_CONFIG);
		}
		String basePath = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
				+ request.getContextPath();

		// A TreeMap keeps keys sorted, which matches the name-sorted order SybUtil.sign expects.
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("cusid", SybConstants.SYB_CUSID);
		params.put("appid", SybConstants.SYB_APPID);
		params.put("version", "11");
		params.put("trxamt", String.valueOf(trxamt));
		params.put("reqsn", reqsn);
		params.put("paytype", paytype);
		params.put("randomstr", RandCharsUtils.getRandomString(16));
		params.put("body", body);
		params.put("remark", remark);
		params.put("validtime", "30");
		params.put("notify_url", basePath + SybConstants.SYB_NOTIFY_URL);
		// The signature is computed last so it covers every field put above. SybUtil leaves the
		// sign entry itself out of the signed text.
		params.put("sign", SybUtil.sign(params, SybConstants.SYB_APPKEY));

		// A trailing slash is removed first, so both "…/api" and "…/api/" become "…/api/pay".
		String result = post(StringUtils.removeEnd(apiUrl, "/") + "/pay", params);
		logger.info("通联统一支付应答：{}", result);
		TreeMap<String, String> response = new TreeMap<String, String>();
		// Each top-level JSON value is stored as its string form. A null parse result leaves the
		// map empty.
		JSONObject json = JSON.parseObject(result);
		if (json != null) {
			for (String key : json.keySet()) {
				response.put(key, json.getString(key));
			}
		}
		// A reply without a retcode, such as an empty or non-JSON body, is reported as FAIL.
		if (StringUtils.isBlank(response.get("retcode"))) {
			response.put("retcode", "FAIL");
		}
		// 通信失败时 retcode 为 FAIL，原样返回由调用方判断；通信成功的应答必须验签
		if ("SUCCESS".equalsIgnoreCase(response.get("retcode"))
				&& !SybUtil.validSign(response, SybConstants.SYB_APPKEY)) {
			throw new Exception("通联支付应答验签失败");
		}
		return response;
	}

	private static String post(String url, Map<String, String> params) throws IOException {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
		}
		// Timeouts are 10 s to connect and 30 s of socket inactivity, in milliseconds.
		RequestConfig config = RequestConfig.custom().setConnectTimeout(10000).setSocketTimeout(30000).build();
		HttpPost post = new HttpPost(url);
		post.setConfig(config);
		post.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
		// A new client is created for each call and closed with the response, so no connection
		// pool is kept between payments.
		try (CloseableHttpClient client = HttpClients.createDefault();
				CloseableHttpResponse resp = client.execute(post)) {
			return EntityUtils.toString(resp.getEntity(), StandardCharsets.UTF_8);
		}
	}

}
