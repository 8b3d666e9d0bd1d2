/*
 * Records one certificate conversion: the member, running number, original certificate source,
 * level after conversion, payment time and reviewer. Unlike GroomerQualificationCertificate, the
 * source here is an Integer rather than a String, so comparing the two needs a conversion.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 证书转换Entity
 */
@Data
public class GroomerQualificationCertificateChange extends DataEntity<GroomerQualificationCertificateChange> {

    private static final long serialVersionUID = 1L;

    /**
     * 会员号
     */
    private String memberCode;

    /**
     * 流水号
     */
    private String runningNumber;

    /**
     * 证书来源
     */
    private Integer certificateSource;

    /**
     * 转换后的证书级别
     */
    private String ckuCertificateLevel;

    /**
     * 缴费时间
     */
    private Date paymentTime;

    /**
     * 审查员
     */
    private String reviewer;
}
