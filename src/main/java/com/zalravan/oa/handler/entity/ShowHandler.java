/*
 * Dog show handler record with no fields declared beyond those of DataEntity.
 */
package com.zalravan.oa.handler.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 犬展牵犬师Entity
 */
@Data
public class ShowHandler extends DataEntity<ShowHandler> {

    private static final long serialVersionUID = 1L;
}
