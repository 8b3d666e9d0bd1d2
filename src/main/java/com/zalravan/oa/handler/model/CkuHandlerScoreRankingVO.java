/*
 * Serializable Swagger API model for a handler score ranking item; it declares no fields besides
 * its serialization id.
 */
package com.zalravan.oa.handler.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

/**
 * 牵犬师积分排名项
 */
@Data
@ApiModel
public class CkuHandlerScoreRankingVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
