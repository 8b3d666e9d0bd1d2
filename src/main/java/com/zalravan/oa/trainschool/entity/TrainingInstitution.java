/*
 * Holds a registered school's Chinese name and term end date on top of DataEntity, with the
 * accessors generated by Lombok @Data.
 */
package com.zalravan.oa.trainschool.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import io.swagger.annotations.ApiModel;

import java.util.Date;

import lombok.Data;

/**
 * 注册学校信息Entity
 */
@Data
@ApiModel
public class TrainingInstitution extends DataEntity<TrainingInstitution> {

    private static final long serialVersionUID = 1L;

    /**
     * 学校中文名称
     */
    private String schoolNameCn;

    /**
     * 任期结束日期
     */
    private Date endDate;
}
