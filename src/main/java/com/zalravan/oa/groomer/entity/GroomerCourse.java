/*
 * Grooming training course record type with no fields of its own beyond those in DataEntity.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容培训证课程Entity
 */
@Data
public class GroomerCourse extends DataEntity<GroomerCourse> {

    private static final long serialVersionUID = 1L;
}
