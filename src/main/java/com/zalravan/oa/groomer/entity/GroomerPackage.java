package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容套餐报名Entity
 */
@Data
public class GroomerPackage extends DataEntity<GroomerPackage> {

    private static final long serialVersionUID = 1L;
}
