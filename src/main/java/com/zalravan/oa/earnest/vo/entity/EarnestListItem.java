/*
 * Flat data holder for one item's brand, image, product, specifications, subtitle and two prices,
 * all kept as strings, so any numeric parsing or formatting of the prices is left to callers.
 */
package com.zalravan.oa.earnest.vo.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @Description 预付款类别item
 */
@Data
@ApiModel
public class EarnestListItem extends DataEntity<EarnestListItem> {
    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("产品图片")
    private String img;

    @ApiModelProperty("产品")
    private String product;

    @ApiModelProperty("规格")
    private String specifications;

    @ApiModelProperty("市场价")
    private String prePrice;

    @ApiModelProperty("副标题")
    private String subtitle;

    @ApiModelProperty("预约价")
    private String marketPrice;
}
