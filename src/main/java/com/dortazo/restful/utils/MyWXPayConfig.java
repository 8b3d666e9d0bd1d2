/*
 * Supplies the WeChat Pay SDK with the public-account merchant settings. Each value is read from
 * Global on every call, so a system property of the same name overrides the file. The timeouts are
 * fixed in code, and no certificate stream is offered.
 */
package com.dortazo.restful.utils;

import com.github.wxpay.sdk.WXPayConfig;
import com.thinkgem.jeesite.common.config.Global;

import java.io.InputStream;

import org.springframework.stereotype.Component;

/**
 * 公众号（JSAPI）微信支付配置，取自 wechat.mp.* 设置
 */
@Component
public class MyWXPayConfig implements WXPayConfig {

	/**
	 * 公众号AppID
	 */
	@Override
	public String getAppID() {
		return Global.getConfig("wechat.mp.app_id");
	}

	/**
	 * 商户号
	 */
	@Override
	public String getMchID() {
		return Global.getConfig("wechat.mp.mch_id");
	}

	/**
	 * 密钥：用于支付签名，也作为公众号接口的secret
	 */
	@Override
	public String getKey() {
		return Global.getConfig("wechat.mp.key");
	}

	/**
	 * 下单和查单不使用商户证书
	 */
	@Override
	public InputStream getCertStream() {
		return null;
	}

	@Override
	public int getHttpConnectTimeoutMs() {
		// Timeouts are in milliseconds: 8 seconds to connect and 10 seconds to read.
		return 8000;
	}

	@Override
	public int getHttpReadTimeoutMs() {
		return 10000;
	}

	/**
	 * 支付结果通知地址
	 */
	public String getPayNotifyUrl() {
		return Global.getConfig("wechat.mp.notify_url");
	}

}
