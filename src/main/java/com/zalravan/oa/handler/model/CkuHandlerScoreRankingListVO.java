package com.zalravan.oa.handler.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 积分排名
 */
@ApiModel
@Data
@Builder
public class CkuHandlerScoreRankingListVO implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = -6167312387380238763L;

    /**
     * 列表
     */
    private List<CkuHandlerScoreRankingVO> list;

    /**
     * 更新日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateDate;

}
