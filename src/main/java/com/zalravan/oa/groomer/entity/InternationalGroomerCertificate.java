/*
 * Holds one international groomer certificate and its order trail. The holder is described by
 * member code, Chinese and English names and photo, and the certificate by type, code, issue date
 * and membership end date. The trail runs from application through payment (running number, total
 * price, way, time, state) and review (state, reviewer, time) to printing. Prices and states are
 * Strings holding codes, so compare them as strings.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 国际宠物美容师证书Entity
 * certificateType：IPG 国际宠物美容师资格认证书，ISPG 国际高级宠物美容师资格证书。
 */
@Data
public class InternationalGroomerCertificate extends DataEntity<InternationalGroomerCertificate> {

    private static final long serialVersionUID = 1L;

    /**
     * 会员号
     */
    private String memberCode;

    /**
     * 证书类型
     */
    private String certificateType;

    /**
     * 证书编号
     */
    private String certificateCode;

    /**
     * 中文名
     */
    private String cnName;

    /**
     * 英文名
     */
    private String enName;

    /**
     * 照片
     */
    private String img;

    /**
     * 签发日期
     */
    private Date issueDate;

    /**
     * 会员有效期
     */
    private Date endDate;

    /**
     * 申领时间
     */
    private Date applyTime;

    /**
     * 流水号
     */
    private String runningNumber;

    /**
     * 总价
     */
    private String totalPrice;

    /**
     * 缴费状态（2已缴费）
     */
    private String paymentState;

    /**
     * 缴费时间
     */
    private Date paymentTime;

    /**
     * 缴费方式
     */
    private String paymentWay;

    /**
     * 审核状态（1通过）
     */
    private String reviewState;

    /**
     * 审核人
     */
    private String reviewer;

    /**
     * 审核时间
     */
    private Date reviewTime;

    /**
     * 打印状态（0未打印，1已打印）
     */
    private String printState;
}
