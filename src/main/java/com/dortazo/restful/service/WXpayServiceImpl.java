/*
 * Drives a WeChat JSAPI payment for stored payment orders. getTicket and getOpenId call the WeChat
 * public-platform API through RestTemplate: one builds the signed JS config for a page, the other
 * turns an OAuth2 code into an openid. createPayOrder validates an order, writes a pay log and
 * asks getPrepayId for the signed parameters the page passes to its payment call. check later
 * queries WeChat for that order and finalizes it. check relies on the pay log written by
 * createPayOrder and on the order id having been sent as out_trade_no; transactions are read-only
 * except in those two writing methods.
 */
package com.dortazo.restful.service;

import com.alibaba.fastjson.JSON;
import com.zalravan.core.RESTResponse;
import com.zalravan.core.ResultDto;
import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.dao.PaymentOrderDao;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentPayLog;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.finance.service.PaymentPayLogService;
import com.zalravan.restful.v1.finance.service.RestOrderService;
import com.github.wxpay.sdk.WXPay;
import com.github.wxpay.sdk.WXPayConstants;
import com.github.wxpay.sdk.WXPayUtil;
import com.dortazo.restful.utils.MyWXPayConfig;
import com.thinkgem.jeesite.common.config.Global;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestTemplate;

/**
 *微信支付
 */
@Service
@Transactional(readOnly = true)
public class WXpayServiceImpl{

	private static final Logger logger = LoggerFactory.getLogger(WXpayServiceImpl.class);

	@Autowired
	private RestTemplate restTemplate;

	/**
	 * Supplies the app id, key, notify URL and HTTP timeouts; the same key is sent as the secret
	 * in the platform API calls and used for MD5 signing of payment parameters.
	 */
	@Autowired
	private MyWXPayConfig wxPayConfig;

	@Autowired
	private PaymentOrderDao paymentOrderDao;
	@Autowired
	private PaymentOrderService paymentOrderService;
	@Autowired
	private PaymentPayLogService paymentPayLogService;
	@Autowired
	private RestOrderService restOrderService;
	/**
	 * 获取js的config信息，生成票据
	 * @param url
	 * @return
	 */
	public JSONObject getTicket(String url) throws Exception {
		// Step one fetches an access token, with the config key sent as the secret parameter.
		String URL = Global.getConfig("wechat.mp.api_url") + "/cgi-bin/token?grant_type=client_credential&appid="+ wxPayConfig.getAppID()
				+ "&secret=" + wxPayConfig.getKey();
		// Only the part of the URL before "&secret=" is logged, so the secret stays out of debug
		// output.
		logger.debug("@@@@@@URL"+URL.substring(0, URL.indexOf("&secret=")));
		String t = restTemplate.getForEntity(URL, String.class).getBody();
		logger.debug("@@@@@@t"+t);

		HashMap<String, String> tmap = JSON.parseObject(t, HashMap.class);

		// Step two exchanges the access_token from the first reply for a jsapi ticket.
		String URL2 = Global.getConfig("wechat.mp.api_url") + "/cgi-bin/ticket/getticket?access_token=" + tmap.get("access_token") + "&type=jsapi";
		logger.debug("@@@@@@URL2"+URL2.substring(0, URL2.indexOf("?")));
		String body = restTemplate.getForEntity(URL2, String.class).getBody();
		logger.debug("@@@@@@body"+body);
		HashMap<String, String> map = JSON.parseObject(body, HashMap.class);
		// A blank ticket is the only failure test, so an error in either the token step or the
		// ticket step ends here as error 1001.
		if(StringUtils.isBlank(map.get("ticket"))){
			throw new ZAException(1001, "获取票据失败!");
		}

		String noncestr = WXPayUtil.generateNonceStr();
		//10位秒级时间戳
		String timestamp = String.valueOf(System.currentTimeMillis()).toString().substring(0, 10);
		// The timestamp above keeps the first 10 of the 13 millisecond digits, which is whole
		// seconds. The string to sign uses the fixed key order jsapi_ticket, noncestr, timestamp,
		// url with raw values, e.g. ticket T, nonce N, time S and url U give
		// jsapi_ticket=T&noncestr=N&timestamp=S&url=U.
		StringBuilder sb = new StringBuilder();
		sb.append("jsapi_ticket=");
		sb.append(map.get("ticket"));
		sb.append("&noncestr=");
		sb.append(noncestr);
		sb.append("&timestamp=");
		sb.append(timestamp);
		sb.append("&url=");
		sb.append(url);
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("appId", wxPayConfig.getAppID());
		jsonObject.put("noncestr", noncestr);
		jsonObject.put("timestamp",timestamp);
		// The page gets appId, noncestr, timestamp and this SHA-1 hex signature; the ticket itself
		// is not returned.
		jsonObject.put("signature", DigestUtils.sha1Hex(sb.toString()));
		return jsonObject;
	}

	/**
	 * 创建微信支付订单
	 * @param orderId
	 * @param userIp
	 * @param openId
	 * @return
	 * @throws Exception
	 */
	@Transactional(readOnly = false)
	public RESTResponse createPayOrder(String orderId,String userIp,String openId) throws Exception {
		// A missing order, a deleted one (delFlag "1") or one in payment state "2" stops with
		// error 1001 before any log is written or remote call made.
		PaymentOrder order = paymentOrderDao.get(orderId);
		if(order == null){
			throw new ZAException(1001, "订单ID错误！");
		}
		if("1".equals(order.getDelFlag())){
			throw new ZAException(1001, "该订单已删除，请勿支付");
		}
		if("2".equals(order.getPaymentState())){
			throw new ZAException(1001, "订单已经支付！");
		}
		// The pay log with way "24" is written first, because check answers "no payment record"
		// for orders that have none.
		paymentPayLogService.savePayLog(order.getId(), "24");
		// The order id is sent as out_trade_no, which is the value check later queries with.
		Map<String, String> map = this.getPrepayId(order.getId(),new BigDecimal(order.getTotalPrice()), userIp, openId);
		return new RESTResponse(JSONObject.fromObject(map));
	}


	/**
	 * Calls WeChat unified order and turns the returned prepay_id into the MD5-signed parameter
	 * set for a JSAPI payment; a non-SUCCESS return or result code is logged and raised as error
	 * 1001.
	 */
	public Map<String, String> getPrepayId(String outTradeNo, BigDecimal totalAmount, String userIp, String openId) throws Exception
	{
		if(StringUtils.isBlank(openId)){
			throw new ZAException(1001, "openId 为空！");
		}
		if(StringUtils.isBlank(userIp)){
			throw new ZAException(1001, "userIp 为空！");
		}

		Map<String, String> reqData = new HashMap<>();
		reqData.put("body", "CKU业务订单支付");                        //商品或支付单简要描述
		reqData.put("out_trade_no", outTradeNo);                     //商户系统内部订单号，32个字符内
		// Yuan become whole fen, e.g. 12.345 × 100 = 1234.5, rounded half up to 1235; outside
		// product mode every order is charged a fixed 1 fen.
		if (Global.isProductMode()) {
			reqData.put("total_fee", String.valueOf(totalAmount.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue())); //订单总金额，单位为分
		}else {
			reqData.put("total_fee", "1");//测试模式 总金额固定支付1分钱
		}
		reqData.put("spbill_create_ip", userIp);           //APP和网页支付提交用户端ip，Native支付填调用微信支付API的机器IP。
		reqData.put("notify_url", wxPayConfig.getPayNotifyUrl());       //异步接收微信支付结果通知的回调地址，通知url必须为外网可访问的url，不能携带参数。
		reqData.put("trade_type", "JSAPI");                        //交易类型：JSAPI
		reqData.put("openid", openId);                               //用户唯一标识

		WXPay wxPay = new WXPay(wxPayConfig);
		// The SDK's fillRequestData signs and completes reqData before it is posted; the response
		// XML is parsed into a map.
		Map<String, String> weixinResponse = wxPay.processResponseXml(wxPay.requestWithoutCert(Global.getConfig("wechat.pay.api_url") + "/pay/unifiedorder", wxPay.fillRequestData(reqData), wxPayConfig.getHttpConnectTimeoutMs(), wxPayConfig.getHttpReadTimeoutMs()));

		// return_code reflects the call itself and result_code the business outcome; both must be
		// SUCCESS.
		if (weixinResponse.get("return_code").equals("SUCCESS") && weixinResponse.get("result_code").equals("SUCCESS"))
		{
			Map<String, String> parameterMap2 = new HashMap<>();
			parameterMap2.put("appId", wxPayConfig.getAppID());
			//10位秒级时间戳
			parameterMap2.put("timeStamp", String.valueOf(System.currentTimeMillis()).toString().substring(0, 10));
			parameterMap2.put("nonceStr", WXPayUtil.generateNonceStr());
			parameterMap2.put("package", "prepay_id=" + weixinResponse.get("prepay_id"));
			parameterMap2.put("signType", WXPayConstants.SignType.MD5.toString());
			// The signature covers appId, timeStamp, nonceStr, package and signType with the key;
			// sign is added afterwards, so it is not part of its own input.
			parameterMap2.put("sign", WXPayUtil.generateSignature(parameterMap2, wxPayConfig.getKey(), WXPayConstants.SignType.MD5));
			// The lowercase timestamp copy is added after signing, so it stays outside the
			// signature while callers get both spellings.
			parameterMap2.put("timestamp", parameterMap2.get("timeStamp"));
			return parameterMap2;
		}
		logger.error("获取prepay_id失败"+weixinResponse);
		throw new ZAException(1001, "获取prepay_id失败");
	}

	/**
	 * Reports whether an order is paid; on the first query that WeChat confirms, it records the
	 * transaction and runs the post-payment flow.
	 */
	@Transactional(readOnly = false)
	public RESTResponse check(String orderId) throws Exception {
		JSONObject j = new JSONObject();
		List<PaymentPayLog> logs = paymentPayLogService.findByOrderId(orderId);
		// Orders never sent through createPayOrder have no pay log and get code 10001 without a
		// remote query.
		if (logs == null || logs.size() == 0) {
			return new RESTResponse(10001, "无支付记录");
		}

		PaymentOrder order = paymentOrderService.get(orderId);
		// An order already in state "2" returns SUCCESS at once, so polling after completion does
		// not call afterPay again.
		if ("2".equals(order.getPaymentState())) {
			j.put("result", "SUCCESS");
			return new RESTResponse(j);
		}

		Map<String, String> reqData = new HashMap<>();
		reqData.put("out_trade_no", orderId);

		WXPay wxPay = new WXPay(wxPayConfig);
		Map<String, String> weixinResponse = wxPay.processResponseXml(wxPay.requestWithoutCert(Global.getConfig("wechat.pay.api_url") + "/pay/orderquery", wxPay.fillRequestData(reqData), wxPayConfig.getHttpConnectTimeoutMs(), wxPayConfig.getHttpReadTimeoutMs()));

		//check trade state
		if(!"SUCCESS".equals(weixinResponse.get("return_code")) || !"SUCCESS".equals(weixinResponse.get("result_code")) || !"SUCCESS".equals(weixinResponse.get("trade_state"))){
			// All of return_code, result_code and trade_state must be SUCCESS; any other trade
			// state is reported as FAIL and nothing is written.
			j.put("result", "FAIL");
			return new RESTResponse(j);

		}else{
			// The full response map is stored as text in the pay log next to the transaction id.
			paymentPayLogService.updatePayInfo(orderId,weixinResponse.get("transaction_id"),weixinResponse.toString());
			//更新订单支付信息
			order.setPaymentWay("24");
			order.setTransactionId(weixinResponse.get("transaction_id"));

			// afterPay receives the order with way "24" and the transaction id set on it; the pay
			// log state moves to "2" only after afterPay returns.
			restOrderService.afterPay(order);

			paymentPayLogService.updatePayState(orderId, "2",null);

			j.put("result", "SUCCESS");
			return new RESTResponse(j);
		}
	}

	/**
	 * 获取用户openID
	 * @param code
	 * @return
	 */
	public ResultDto<String> getOpenId(String code) throws Exception {
		// Exchanges an OAuth2 authorization code for the user's openid, sending the config key as
		// secret.
		String URL = Global.getConfig("wechat.mp.api_url") + "/sns/oauth2/access_token?appid="+ wxPayConfig.getAppID()
				+ "&secret=" + wxPayConfig.getKey()+"&code="+code+"&grant_type=authorization_code";
		logger.debug("OAuth2@@@@@@URL:"+URL.substring(0, URL.indexOf("&secret=")));
		String t = restTemplate.getForEntity(URL, String.class).getBody();
		logger.debug("OAuth2@@@@@@t:"+t);
		HashMap<String, String> map = JSON.parseObject(t, HashMap.class);
		// A blank openid, as in an error reply, is logged with the whole body and raised as error
		// 1001.
		if(StringUtils.isBlank(map.get("openid"))){
			logger.error("OAuth2@@@@@@t:"+t);
			throw new ZAException(1001, "获取openid失败!");
		}
		return ResultDto.success(map.get("openid"));
	}
}
