/*
 * Handler score ranking record; it declares only its serialization id and inherits everything
 * else.
 */
package com.zalravan.oa.handler.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 牵犬师积分排名Entity
 */
@Data
public class HandlerScoreRanking extends DataEntity<HandlerScoreRanking> {

    private static final long serialVersionUID = 1L;
}
