package com.zalravan.oa.handler.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 牵犬活动Entity
 */
@Data
public class HandlerShow extends DataEntity<HandlerShow> {

    private static final long serialVersionUID = 1L;
}
