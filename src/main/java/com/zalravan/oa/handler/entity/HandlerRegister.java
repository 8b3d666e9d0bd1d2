/*
 * Handler registration record type with no fields declared beyond those of DataEntity.
 */
package com.zalravan.oa.handler.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 牵犬师报名Entity
 */
@Data
public class HandlerRegister extends DataEntity<HandlerRegister> {

    private static final long serialVersionUID = 1L;
}
