/*
 * Groomer course application record type with no fields beyond the ones inherited from DataEntity.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容师报名申请Entity
 */
@Data
public class GroomerCourseApplication extends DataEntity<GroomerCourseApplication> {

    private static final long serialVersionUID = 1L;
}
