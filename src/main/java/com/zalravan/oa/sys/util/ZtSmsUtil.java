package com.zalravan.oa.sys.util;

import com.zalravan.util.HttpClientUtil;
import com.zalravan.util.HttpResult;
import com.zalravan.util.MD5Generator;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 短信网关客户端
 * <p>
 * Posts a form to the gateway at setting sms.url: username, tkey (send time yyyyMMddHHmmss),
 * password = md5(md5(password) + tkey), mobile, content and productid. Notices and verification
 * codes go through product sms.productId, marketing texts (the expiry reminders) through
 * sms.productIdYX.
 * <p>
 * In dev mode only the numbers listed in sms.whiteList (comma separated) are texted; any other
 * number is skipped and logged. A send answers the gateway's reply text, or null when nothing was
 * sent or the gateway did not answer with HTTP 200.
 */
public class ZtSmsUtil {

	private static final Logger logger = LoggerFactory.getLogger(ZtSmsUtil.class);

	/** 验证码用途，按短信类型 */
	private static final Map<String, String> CODE_PURPOSE = new HashMap<String, String>();
	static {
		CODE_PURPOSE.put("register", "注册账号");
		CODE_PURPOSE.put("bindMobile", "绑定手机号");
		CODE_PURPOSE.put("resetPassword", "重置密码");
		CODE_PURPOSE.put("changeMobile", "更换手机号");
		CODE_PURPOSE.put("bindUser", "绑定会员");
		CODE_PURPOSE.put("renewals", "办理会员续费");
		CODE_PURPOSE.put("dogSportingMember", "注册犬业运动会员");
		CODE_PURPOSE.put("userCancel", "注销账号");
		CODE_PURPOSE.put("goldCertifiedAudit", "办理实名认证");
	}

	private ZtSmsUtil() {
	}

	/**
	 * 发送通知短信
	 */
	public static String sendNote(String content, String mobile) {
		return send(content, mobile, Global.getConfig("sms.productId"));
	}

	/**
	 * 发送营销短信（会员、犬舍到期提醒）
	 */
	public static String sendNoteYX(String content, String mobile) {
		return send(content, mobile, Global.getConfig("sms.productIdYX"));
	}

	/**
	 * 发送验证码短信，type 为 SMSRemindService 的短信类型
	 */
	public static String sendVerificationCode(String code, String mobile, String type) {
		return sendNote(codeMessage(code, type), mobile);
	}

	/**
	 * 发送鼻纹线上验证码短信，code 由请求方给出
	 */
	public static String sendNoseVerificationCode(String code, String mobile, String type) {
		return sendNote(codeMessage(code, type), mobile);
	}

	/**
	 * 是否允许向该手机号发送短信：非开发模式全部允许，开发模式只允许白名单号码
	 */
	public static boolean validateSmsWhiteList(String mobile) {
		if (!Global.isDevMode()) {
			return true;
		}
		String whiteList = Global.getConfig("sms.whiteList");
		if (StringUtils.isBlank(whiteList) || StringUtils.isBlank(mobile)) {
			return false;
		}
		return Arrays.asList(whiteList.replace(" ", "").split(",")).contains(mobile.trim());
	}

	private static String codeMessage(String code, String type) {
		String purpose = CODE_PURPOSE.get(type);
		if (purpose == null) {
			return "验证码：" + code + "，5分钟内有效，请勿向他人泄露。如非本人操作，请忽略本短信。";
		}
		return "您正在" + purpose + "，验证码是" + code + "，5分钟内有效，请勿向他人泄露。如非本人操作，请忽略本短信。";
	}

	private static String send(String content, String mobile, String productId) {
		if (StringUtils.isBlank(mobile) || StringUtils.isBlank(content)) {
			logger.warn("短信未发送：手机号或内容为空");
			return null;
		}
		if (!validateSmsWhiteList(mobile)) {
			logger.info("开发模式不发送短信，手机号{}不在白名单内：{}", mobile, content);
			return null;
		}
		String url = Global.getConfig("sms.url");
		if (StringUtils.isBlank(url)) {
			logger.error("短信未发送：未配置短信网关地址 sms.url");
			return null;
		}
		String tkey = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		String password = StringUtils.defaultString(Global.getConfig("sms.password"));
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", Global.getConfig("sms.username"));
		params.put("tkey", tkey);
		params.put("password", MD5Generator.generate(MD5Generator.generate(password) + tkey));
		params.put("mobile", mobile.trim());
		params.put("content", content);
		params.put("productid", productId);
		try {
			HttpResult result = HttpClientUtil.post(null, url, params);
			if (result.getStatusCode() != 200) {
				logger.error("短信发送失败，手机号{}，网关状态码{}", mobile, result.getStatusCode());
				return null;
			}
			logger.info("短信已发送，手机号{}，网关返回{}", mobile, result.getResponseBody());
			return result.getResponseBody();
		} catch (IOException e) {
			logger.error("短信发送失败，手机号" + mobile, e);
			return null;
		}
	}

}
