/*
 * Groomer education diploma record with no fields declared beyond those of DataEntity.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容师教育学历Entity
 */
@Data
public class GroomerDiploma extends DataEntity<GroomerDiploma> {

    private static final long serialVersionUID = 1L;
}
