/*
 * Holds the WeChat Pay host and the native-transactions path as constants.
 */
package com.zalravan.restful.v1.sys.utils;

public class WeChatUtils {

  /** 微信交易API**/
  public static final String WX_TRANSACTIONS_HOST = "https://api.mch.weixin.qq.com";
  public static final String WX_TRANSACTIONS_URI = "/v3/pay/transactions/native";

}
