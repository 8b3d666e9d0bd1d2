package com.alipay.config;

/* *
 *类名：AlipayConfig
 *功能：基础配置类
 *详细：设置帐户有关信息及返回路径
 */
public class AlipayConfig {

	// ↓↓↓↓↓↓↓↓↓↓请在这里配置您的基本信息↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓

	// 合作身份者ID，以2088开头由16位纯数字组成的字符串
	public static String partner = "YOUR_PARTNER_ID"; // 正式接口
	// 卖家支付宝帐户
	public static String seller_id = partner;
	// 商户的私钥
	public static String key = "YOUR_MD5_KEY"; // 正式接口

	// 异步通知地址
	public static String notify_url = "/api/v1/open/alipay/notifyUrl";
	// 同步跳转地址
	public static String return_url = "/api/v1/open/alipay/returnUrl";

	// 签名方式 不需修改
	public static String sign_type = "MD5";

	// 字符编码格式 目前支持utf-8
	public static String input_charset = "utf-8";

	// 支付类型 ，无需修改
	public static String payment_type = "1";

	// 调用的接口名，无需修改
	public static String service = "create_direct_pay_by_user";

	// ↑↑↑↑↑↑↑↑↑↑请在这里配置您的基本信息↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑

	// 支付宝公钥
	public static String RSA_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";
	// 商户私钥，pkcs8格式密钥填这里
	public static String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";

	// 防钓鱼时间戳
	public static String anti_phishing_key = "";

	// 客户端的IP地址
	public static String exter_invoke_ip = "";

}
