/*
 * Handler qualification certificate record whose only field of its own is the English level, using
 * the same four codes as QualificationCertificateLevelEnum.
 */
package com.zalravan.oa.handler.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 牵犬师资格证书Entity
 */
@Data
public class HandlerQualificationCertificate extends DataEntity<HandlerQualificationCertificate> {

    private static final long serialVersionUID = 1L;

    /**
     * 证书级别（MASTER/A/B/C）
     */
    private String certificateLevelEn;
}
