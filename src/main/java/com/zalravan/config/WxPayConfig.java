/*
 * Reads the WeChat Pay app id and merchant number from Global config on each call; the bean holds
 * no state of its own.
 */
package com.zalravan.config;

import com.thinkgem.jeesite.common.config.Global;

import org.springframework.stereotype.Component;

/**
 * 微信支付商户配置，取自 wechat.pay.* 设置
 */
@Component
public class WxPayConfig {

	/**
	 * 应用ID
	 */
	public String getAppID() {
		return Global.getConfig("wechat.pay.app_id");
	}

	/**
	 * 商户号
	 */
	public String getMchID() {
		return Global.getConfig("wechat.pay.mch_id");
	}

}
