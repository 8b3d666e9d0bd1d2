/*
 * Serves WeChat Pay native (QR code) payments for payment orders and processes the payment result
 * notifications. The pay endpoint checks the order and asks the WeChat Pay v3 native transaction
 * API for a code_url, using the order id as out_trade_no. It then streams that URL to the caller
 * as a QR code PNG. When the user pays, WeChat Pay posts an encrypted notification to the notify
 * endpoint, which decrypts it with the APIv3 key, locks on the order and transaction ids, runs the
 * post-payment logic while the order is still in state "1", and records the outcome in the pay
 * log. Merchant credentials come from static configuration and a private key loaded once at class
 * initialisation, and a third endpoint repeats the notification processing from a pay log's stored
 * payment info.
 */
package com.zalravan.restful.v1.sys.web;

import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentPayLog;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.finance.service.PaymentPayLogService;
import com.zalravan.restful.v1.finance.service.RestOrderService;
import com.zalravan.restful.v1.show.service.RestShowApplyService;
import com.zalravan.util.JSONUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.wechat.pay.contrib.apache.httpclient.WechatPayHttpClientBuilder;
import com.wechat.pay.contrib.apache.httpclient.auth.AutoUpdateCertificatesVerifier;
import com.wechat.pay.contrib.apache.httpclient.auth.PrivateKeySigner;
import com.wechat.pay.contrib.apache.httpclient.auth.WechatPay2Credentials;
import com.wechat.pay.contrib.apache.httpclient.auth.WechatPay2Validator;
import com.wechat.pay.contrib.apache.httpclient.util.AesUtil;
import com.wechat.pay.contrib.apache.httpclient.util.PemUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.avalon.framework.ExceptionUtil;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.jdom.JDOMException;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 微信支付调用
 *
 */
@Controller
@RequestMapping("/api/v1/open/wxpay")
public class WeixinPayController extends BaseRestController {

	private static final Logger log = LoggerFactory.getLogger(WeixinPayController.class);

	@Autowired
	private PaymentOrderService paymentOrderService;

	@Autowired
	private RestOrderService restOrderService;

	@Autowired
	private RestShowApplyService restShowApplyService;

	@Autowired
	private PaymentPayLogService paymentPayLogService;

	/**
	 * Only the value "dev" is checked, in pay, where it overrides the computed order amount.
	 */
	private static String CURRENT_MODE = Global.getConfig("mode");//测试支付

	/**
	 * 商户号
	 */
	private static String MCH_ID = Global.getConfig("wechat.pay.mch_id");


	/**
	 * 应用ID
	 */
	private static String APP_ID = Global.getConfig("wechat.pay.app_id");

	/**
	 * 商户API证书序列号
	 */
	private static String MCH_SERIALNO = Global.getConfig("wechat.pay.mch_serialno");

	/**
	 * 商户API v3 秘钥
	 */
	private static String APIV3_KEY = Global.getConfig("wechat.pay.apiv3_key");

	/**
	 * 商户私钥文件
	 */
	private static String PRIVATE_KEY_PATH = Global.getConfig("wechat.pay.private_key_path");


	/**
	 * 异步通知地址:微信支付通知结果持久化
	 */
	private static String NOTIFY_URL = Global.getConfig("wechat.pay.notify_url");

	/**
	 * Filled once when the class is initialised, from the classpath resource at PRIVATE_KEY_PATH,
	 * and shared by every pay request for signing API calls and building credentials.
	 */
	private static PrivateKey merchantPrivateKey = null;

	static {
		merchantPrivateKey = PemUtil.loadPrivateKey(WeixinPayController.class.getResourceAsStream(PRIVATE_KEY_PATH));
	}

	private Logger logger = LoggerFactory.getLogger(WeixinPayController.class);

	@Autowired
	private RedissonClient redissonClient;

	/**
	 * 调用微信支付生成二维码
	 */
	@RequestMapping("/pay/{orderId}")
	public void pay(@PathVariable String orderId, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// An unknown id gives a null order, which passes both checks below and ends in the 1001
		// exception at the end of the method.
		PaymentOrder order = paymentOrderService.get(orderId);
		// 订单状态
		if (order != null && "1".equals(order.getDelFlag())) {
			// 已删除订单
			BufferedImage image = ImageIO.read(new File(WeixinPayController.class.getResource("/").getPath() + "wxPayWarn.png"));
			// The warning image is read from the classpath root directory on disk and written as
			// PNG in place of a QR code, so the caller receives an image in this case too.
			ServletOutputStream outputStream = response.getOutputStream();
			ImageIO.write(image, "png", outputStream);
			return;
		}

		// Only orders whose paymentState is "1" get a QR code; any other state, or a null order,
		// falls through to the 1001 exception.
		if (null != order && "1".equals(order.getPaymentState())) {
			// 展会订单验证
			if (restShowApplyService.isShowApplyOrder(order)) {
				BufferedImage image = ImageIO.read(new File(WeixinPayController.class.getResource("/").getPath() + "wxPayWarn2.png"));
				ServletOutputStream outputStream = response.getOutputStream();
				ImageIO.write(image, "png", outputStream);
				return;
			}

			// 订单支付金额
			int totalAmount = new BigDecimal(order.getTotalPrice()).multiply(new BigDecimal("100")).intValue();
			// The price is scaled by 100 into the API's smallest unit, and intValue drops any
			// fraction, e.g. a totalPrice of "12.345" becomes 1234.5 and then 1234.
			if ("dev".equals(CURRENT_MODE)) {
				// 测试环境订单支付价格为0.01元
				totalAmount = 1;
			}

			// 使用自动更新平台证书的RSA验证器
			AutoUpdateCertificatesVerifier verifier = new AutoUpdateCertificatesVerifier(
					new WechatPay2Credentials(MCH_ID, new PrivateKeySigner(MCH_SERIALNO, merchantPrivateKey)),
					APIV3_KEY.getBytes(StandardCharsets.UTF_8));

			// Verifier and client are built afresh for each pay request; the client signs every
			// request with the merchant key and serial number and checks response signatures
			// through the verifier, whose platform certificates are obtained using the APIv3 key.
			CloseableHttpClient httpClient = WechatPayHttpClientBuilder.create()
					.withMerchant(MCH_ID, MCH_SERIALNO, merchantPrivateKey)
					.withValidator(new WechatPay2Validator(verifier))
					.build();

			// 请求URL
			HttpPost httpPost = new HttpPost(Global.getConfig("wechat.pay.api_url") + "/v3/pay/transactions/native");
			// 请求body参数
			httpPost.addHeader("Accept", "application/json");
			httpPost.addHeader("Content-type", "application/json; charset=utf-8");
			final ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectMapper objectMapper = new ObjectMapper();
			ObjectNode rootNode = objectMapper.createObjectNode();
			// out_trade_no is the order id itself, which lets notify find the same order again
			// from the decrypted out_trade_no; time_expire is five minutes from now in RFC 3339
			// form.
			rootNode.put("mchid", MCH_ID)
					.put("appid", APP_ID)
					.put("description", "CKU业务订单支付")
					.put("notify_url", NOTIFY_URL)
					.put("out_trade_no", orderId)
					.put("time_expire", DateUtils.parseDateByRFC3339(DateUtils.getMinuteLater(new Date(), 5)));
			// The amount goes into a nested object, giving a body such as "amount":{"total":1234}.
			rootNode.putObject("amount")
					.put("total", totalAmount);
			objectMapper.writeValue(bos, rootNode);

			httpPost.setEntity(new StringEntity(bos.toString("UTF-8"), "UTF-8"));
			CloseableHttpResponse resp = null;
			try {
				resp = httpClient.execute(httpPost);
				int statusCode = resp.getStatusLine().getStatusCode();
				// Only a 200 response carries code_url; 204 and every other status are logged with
				// the body and raised as ZAException code 1.
				if (statusCode == 200) {
					String resString = EntityUtils.toString(resp.getEntity());
					// 从结果中取出code_url的值
					String codeUrl = JSONObject.fromObject(resString).getString("code_url");
					int width = 300;
					int height = 300;
					//二维码的图片格式
					String format = "png";
					Hashtable hints = new Hashtable();
					//内容所使用编码
					hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
					// The code_url is encoded as a 300 by 300 QR matrix with a UTF-8 character set
					// hint and written straight to the servlet output stream.
					BitMatrix bitMatrix = new MultiFormatWriter().encode(codeUrl, BarcodeFormat.QR_CODE, width, height, hints);
					//生成二维码
					MatrixToImageWriter.writeToStream(bitMatrix, format, response.getOutputStream());
					// The pay log is saved only after the image is written, so an encoding or
					// write failure skips it.
					paymentPayLogService.savePayLog(order.getId(), "24");
				} else if (statusCode == 204) {
					logger.error("statusCode:{}", statusCode);
					logger.error(EntityUtils.toString(resp.getEntity()));
					throw new ZAException(1, "生成支付信息失败，请重试！");
				} else {
					logger.error("statusCode:{}", statusCode);
					logger.error(EntityUtils.toString(resp.getEntity()));
					throw new ZAException(1, "生成支付信息失败，请重试");
				}
			} finally {
				// Response and client are closed on every path, including after the ZAException
				// thrown above.
				if (resp != null) {
					resp.close();
				}
				httpClient.close();
			}
		} else {
			throw new ZAException(1001, "订单验证失败");
		}
	}

	/**
	 * 微信支付通知
	 */
	@RequestMapping("/notifyUrl")
	public void notify(@RequestBody String body, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Stays false unless a branch below sets it; the finally block reports it, so any
		// exception, a non-SUCCESS state or an unmatched order produces the FAIL reply.
		boolean resultFlag = false;
		RLock rLock = null;
		try {
			// 获取微信支付异步通知请求的Body中的数据
			logger.info("微信支付回调开始:" + body);
			JSONObject bodyJsonObj = JSONObject.fromObject(body);
			JSONObject resourceJsonObj = bodyJsonObj.getJSONObject("resource");

			String associatedData = resourceJsonObj.getString("associated_data");
			String nonce = resourceJsonObj.getString("nonce");
			String ciphertext = resourceJsonObj.getString("ciphertext");

			// The ciphertext is decrypted with the APIv3 key, using associated_data and nonce as
			// the AES-GCM inputs; the plaintext is the transaction JSON read below and stored in
			// the pay log.
			AesUtil aesUtil = new AesUtil(APIV3_KEY.getBytes(StandardCharsets.UTF_8));
			String decryptToString = aesUtil.decryptToString(associatedData.getBytes(StandardCharsets.UTF_8),
					nonce.getBytes(StandardCharsets.UTF_8), ciphertext);
			JSONObject resultJsonObj = JSONObject.fromObject(decryptToString);

			// For any other trade_state no lock is taken, nothing is updated and the reply is
			// FAIL.
			if ("SUCCESS".equals(resultJsonObj.getString("trade_state"))) {
				String orderId = resultJsonObj.getString("out_trade_no");
				String transactionId = resultJsonObj.getString("transaction_id");

				/**
				 * 由于微信支付回调可能发生多次回调，锁（公平锁）是为了避免多次微信回调导致重复处理业务的问题
				 */
				rLock = redissonClient.getFairLock(orderId + "_" + transactionId);
				// The lease is five minutes, after which the lock is released even if unlock is
				// never reached; a duplicate notification waiting here reads the order only after
				// the first holder finishes.
				rLock.lock(5L, TimeUnit.MINUTES);
				logger.info("锁开始:" + DateUtils.formatDateTime(new Date()));
				/**
				 * 根据订单ID，获取订单，判断是否被处理过
				 */
				try {
					PaymentOrder order = paymentOrderService.get(orderId);
					// paymentState 1:未支付，2支付成功
					if (order != null && "1".equals(order.getPaymentState()) && !StringUtils.isEmpty(order.getOrderCode())) {
						paymentPayLogService.updatePayInfo(orderId, transactionId, decryptToString,
								"24");

						// A payment way of "28" is kept; any other value is replaced by "24".
						if (!"28".equals(order.getPaymentWay())) {
							order.setPaymentWay("24");
						}
						order.setTransactionId(transactionId);
						long current = System.currentTimeMillis();
						logger.info("处理支付回调业务处理 Start===============" + current);
						restOrderService.afterPay(order);
						logger.info("处理支付回调业务处理 End===============" + (System.currentTimeMillis() - current));

						paymentPayLogService.updatePayState(orderId, "2", null);
						resultFlag = true;
					} else if (order != null && "2".equals(order.getPaymentState()) && !StringUtils.isEmpty(order.getOrderCode())) {
						// 最终一致性保障：如果订单支付成功，但是微信再次进行回调，则认为成功
						logger.info("用户支付成功，订单已经处理过");
						resultFlag = true;
					} else {
						logger.error("用户支付成功，但是处理失败，没有找到待处理订单");
						// 更新支付信息中的业务订单Id和支付状态
						paymentPayLogService.updatePayInfo(orderId, transactionId, decryptToString, "24");
						paymentPayLogService.updatePayState(orderId, "3", "用户支付成功，但是处理失败，没有找到待处理订单,原始回调参数：" + body);
					}
				} catch (Exception e) {
					logger.error("微信支付，回调业务处理失败。", e);
					// Exceptions from the business steps stop here after the stack trace is stored
					// with state "3"; the outer catch never sees them.
					paymentPayLogService.updatePayState(orderId, "3", ExceptionUtil.printStackTrace(e));
				}
			} else {
				logger.error("微信支付，签名校验失败。");
			}
		} catch (Exception e) {
			logger.error("微信支付回调失败。", e);
		} finally {
			// rLock is set only once a SUCCESS notification reached the lock request, so earlier
			// failures skip unlocking.
			if (Objects.nonNull(rLock)) {
				rLock.unlock();
				logger.info("锁结束:" + DateUtils.formatDateTime(new Date()));
			}
			// The reply is written in every case, including after parse or decryption exceptions.
			this.wxCallbackResultHandle(response, resultFlag);
		}
	}

	/**
	 * 微信回调处理结果反馈
	 *
	 * @param response
	 * @param isSuccess
	 */
	private void wxCallbackResultHandle(HttpServletResponse response, boolean isSuccess) throws IOException {
		// Success writes {"code":"SUCCESS","message":"OK"} with the default status; failure writes
		// FAIL/ERROR.
		if (isSuccess) {
			// 业务成功
			Map<String, String> sucMap = new HashMap<>();
			sucMap.put("code", "SUCCESS");
			sucMap.put("message", "OK");
			response.getWriter().write(JSONUtils.toJSON(sucMap));
			log.info("微信支付异步通知回调成功的消息回复结束");
		} else {
			// 业务失败
			Map<String, String> failMap = new HashMap<>();
			failMap.put("code", "FAIL");
			failMap.put("message", "ERROR");
			//设置返回前端状态码为500，目的是为了触发微信后台再次推送用户支付通知
			response.setStatus(500);
			response.getWriter().write(JSONUtils.toJSON(failMap));
			log.info("微信支付异步通知回调失败的消息回复结束");
		}
	}

	/**
	 * Re-runs the notification handling from a stored PaymentPayLog, reading its payInfo as the
	 * already decrypted transaction JSON; unlike notify it takes no lock, calls updatePayType
	 * instead of updatePayInfo, and writes no reply body.
	 */
	@RequestMapping("/test")
	@ResponseBody
	public void test(String id) throws JDOMException, IOException {
		PaymentPayLog log = paymentPayLogService.get(id);
		String body = log.getPayInfo();
		try {
			logger.info("微信支付回调开始:" + body);
			JSONObject map = JSONObject.fromObject(body);
			// optString yields an empty string when trade_state is absent, so such a record also
			// returns early.
			if (!"SUCCESS".equals(map.optString("trade_state"))) {
				logger.error("微信支付，支付状态非成功，不做处理。");
				return;
			}
			String orderId = (String) map.get("out_trade_no");
			String transactionId = (String) map.get("transaction_id");

			// The pay type is updated before the order lookup, so it is set even when no matching
			// order is found.
			paymentPayLogService.updatePayType(orderId, "24");

			try {
				PaymentOrder order = paymentOrderService.get(orderId);
				// paymentState 1:未支付，2支付成功
				if (null != order && order.getPaymentState().equals("1") && !StringUtils.isEmpty(order.getOrderCode())) {
					if (!"28".equals(order.getPaymentWay())) {
						order.setPaymentWay("24");
					}
					order.setTransactionId(transactionId);
					long current = System.currentTimeMillis();
					logger.info("处理支付回调业务处理 Start===============" + current);
					restOrderService.afterPay(order);
					logger.info("处理支付回调业务处理 End===============" + (System.currentTimeMillis() - current));

					paymentPayLogService.updatePayState(orderId, "2", null);

				} else if (null != order && order.getPaymentState().equals("2") && !StringUtils.isEmpty(order.getOrderCode())) {
					// 最终一致性保障：如果订单支付成功，但是微信再次进行回调，则认为成功
					logger.info("用户支付成功，订单已经处理过");

				} else {
					logger.error("用户支付成功，但是处理失败，没有找到待处理订单");
					// Unlike notify, only the message is stored here, without the raw payment
					// info.
					paymentPayLogService.updatePayState(orderId, "3", "用户支付成功，但是处理失败，没有找到待处理订单");
				}
			} catch (Exception e) {
				logger.error("微信支付，回调业务处理失败。", e);
				paymentPayLogService.updatePayState(orderId, "3", ExceptionUtil.printStackTrace(e));
			}
		} catch (Exception e) {
			// The outer catch only logs; the caller receives nothing either way.
			logger.error("微信支付回调失败。", e);
		}
	}
}
