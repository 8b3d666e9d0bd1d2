/*
 * Holds one grooming package registration: the applicant's member code, identity and contact data,
 * a postal address split from province down to street and detail, a photo, the dog breed and the
 * training school. It also holds the payment side: charge item id, order amount and payment state.
 * Lombok generates all accessors. The amount is a String, so any arithmetic on it needs parsing
 * first.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容套餐报名Entity
 */
@Data
public class GroomerPackage extends DataEntity<GroomerPackage> {

    private static final long serialVersionUID = 1L;

    /**
     * 会员号
     */
    private String memberCode;

    /**
     * 报名序号（OL-五位序号）
     */
    private String applyCode;

    /**
     * 真实姓名
     */
    private String name;

    /**
     * 电话
     */
    private String mobile;

    /**
     * 身份证号
     */
    private String cardNo;

    /**
     * 省
     */
    private String province;

    /**
     * 市
     */
    private String city;

    /**
     * 区
     */
    private String area;

    /**
     * 街道
     */
    private String street;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 二寸照片
     */
    private String avatar;

    /**
     * 犬种
     */
    private String dogBreed;

    /**
     * 培训机构
     */
    private String schoolNameCn;

    /**
     * 收费项目ID
     */
    private String paymentChargingItemId;

    /**
     * 订单金额
     */
    private String orderPrice;

    /**
     * 缴费状态（1未缴费，2已缴费）
     */
    private String paymentState;
}
