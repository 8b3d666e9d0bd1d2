/*
 * Courseware entity with no fields of its own beyond DataEntity; @Data adds nothing but equality
 * methods.
 */
package com.zalravan.oa.appreciation.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 鉴赏课件Entity
 */
@Data
public class AppreciationCourseware extends DataEntity<AppreciationCourseware> {

    private static final long serialVersionUID = 1L;
}
