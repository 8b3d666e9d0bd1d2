package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容活动裁判Entity
 */
@Data
public class GroomerShowReferee extends DataEntity<GroomerShowReferee> {

    private static final long serialVersionUID = 1L;
}
