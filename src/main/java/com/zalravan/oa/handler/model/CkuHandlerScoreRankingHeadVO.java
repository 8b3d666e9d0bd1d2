package com.zalravan.oa.handler.model;

import io.swagger.annotations.ApiModel;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 积分排名头部
 */
@ApiModel
@Data
@Builder
public class CkuHandlerScoreRankingHeadVO implements Serializable {

    /**
	 * 序列化id
	 */
	private static final long serialVersionUID = -4681823719531225359L;

    /**
     * 季度
     */
    private List<Integer> quarter;

    /**
     * 月度
     */
    private List<Integer> month;

}
