/*
 * Carries one payment attempt for an order: the pay channel, the gateway's transaction number and
 * raw reply, and the resulting state, all as plain strings. PaymentPayLogService creates it when
 * payment starts, fills transactionId and payInfo when the gateway answers, and sets payState and
 * payType by order id.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 支付日志Entity
 */
public class PaymentPayLog extends DataEntity<PaymentPayLog> {

    private static final long serialVersionUID = 1L;
    private String orderId;		// 订单ID
    private String payInfo;		// 支付信息
    private String payType;		// 支付类型
    /**
     * Stays null until PaymentPayLogService.updatePayInfo writes the gateway's value into the
     * order's newest log.
     */
    private String transactionId;		// 交易流水号
    private String payState;		// 支付状态

    public PaymentPayLog() {
        super();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }
}
