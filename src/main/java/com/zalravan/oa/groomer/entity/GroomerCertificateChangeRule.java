/*
 * Certificate conversion rule record whose only declared member is its serialization id;
 * everything else comes from DataEntity.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 证书转换规则Entity
 */
@Data
public class GroomerCertificateChangeRule extends DataEntity<GroomerCertificateChangeRule> {

    private static final long serialVersionUID = 1L;
}
