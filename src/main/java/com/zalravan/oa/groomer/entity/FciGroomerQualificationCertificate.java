/*
 * Certificate record type that declares no fields beyond those it inherits from DataEntity.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * FCI资格证Entity
 */
@Data
public class FciGroomerQualificationCertificate extends DataEntity<FciGroomerQualificationCertificate> {

    private static final long serialVersionUID = 1L;
}
