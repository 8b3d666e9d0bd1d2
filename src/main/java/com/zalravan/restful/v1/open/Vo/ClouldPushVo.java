/*
 * Lombok-generated data holder for a pushed logistics notification, carrying identifiers,
 * timestamp, nonce, digest and the message payload as a string.
 */
package com.zalravan.restful.v1.open.Vo;

import lombok.Data;

/**
 * <Description> 推送通知结构
 *
 */
@Data
public class ClouldPushVo {
    //物流订单号
    private String logisticID;

    private String requestID;

    private String serviceCode;

    //时间戳
    private long timestamp;

    private String msgDigest;

    //随机字符串
    private String nonce;

    //接口返回实体
    private String msgData;
}
