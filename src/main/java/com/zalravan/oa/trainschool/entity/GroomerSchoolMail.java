/*
 * Adds no fields of its own; all of its data is what DataEntity already holds.
 */
package com.zalravan.oa.trainschool.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 美容师学校之间信件Entity
 */
@Data
@ApiModel
public class GroomerSchoolMail extends DataEntity<GroomerSchoolMail> {

    private static final long serialVersionUID = 1L;
}
