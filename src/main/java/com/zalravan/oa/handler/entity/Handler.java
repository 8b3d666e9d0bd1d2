/*
 * Dog handler record type that declares no fields of its own beyond those of DataEntity.
 */
package com.zalravan.oa.handler.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 牵犬师Entity
 */
@Data
public class Handler extends DataEntity<Handler> {

    private static final long serialVersionUID = 1L;
}
