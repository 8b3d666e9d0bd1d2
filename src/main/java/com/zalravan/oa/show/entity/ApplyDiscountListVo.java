/*
 * Row holder for a discount-application listing. It covers member, dog certificate, running
 * number, apply date, fee and payment amounts, and absence, refund, discount and payment states.
 */
package com.zalravan.oa.show.entity;

import java.util.Date;

import lombok.Data;

@Data
public class ApplyDiscountListVo {
    /**
     * 会员编号
     */
    private String memberCode;

    /**
     * 会员姓名
     */
    private String memberName;

    /**
     * 血统证书号
     */
    private String pedigreeCertified;

    /**
     * 流水号
     */
    private String runningNumber;


    /**
     * 申报时间
     */
    private Date applyDate;

    /**
     * 费用
     */
    private String fee;

    /**
     * 支付费用
     */
    private String paymentAmount;

    /**
     * 缺席标识flag
     */
    private String absenceFlag;

    /**
     * 退款标识flag
     */
    private String refundFlag;

    private String cycleSignNo;

    /**
     * 是否得到优惠（减免）
     */
    private String isDiscount;

    /**
     * 支付状态
     */
    private String paymentState;

    /**
     * 业务退款状态
     */
    private String businessRefundState;


}
