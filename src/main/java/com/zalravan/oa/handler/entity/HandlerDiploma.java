/*
 * Handler diploma record; it declares only its serialization id and inherits the rest.
 */
package com.zalravan.oa.handler.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 牵犬师学历Entity
 */
@Data
public class HandlerDiploma extends DataEntity<HandlerDiploma> {

    private static final long serialVersionUID = 1L;
}
