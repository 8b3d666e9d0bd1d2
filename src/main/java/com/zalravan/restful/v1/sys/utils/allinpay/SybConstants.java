/*
 * Collects the Allinpay merchant id, app id, request key, unified-order API URL and relative
 * callback path as interface constants.
 */
package com.zalravan.restful.v1.sys.utils.allinpay;

public interface SybConstants {

	//商户号
	String SYB_CUSID = "YOUR_SYB_CUSID";
	//应用ID
	String SYB_APPID = "YOUR_SYB_APPID";
	//请求key
	String SYB_APPKEY="YOUR_SYB_APPKEY";

	String SYB_APIURL = "https://vsp.allinpay.com/apiweb/unitorder";

	//通联回调地址
	String SYB_NOTIFY_URL = "/api/v1/open/allinpay/notifyUrl";

}
