/*
 * Data holder pairing a brand with a list of item entries; Lombok generates its accessors, and its
 * equals and hashCode cover only the two fields declared here.
 */
package com.zalravan.oa.earnest.vo.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * @Description 预付款类别
 */
@Data
@ApiModel
public class EarnestList extends DataEntity<EarnestList> {
    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("列表")
    private List<EarnestListItem> earnestListItemVos;

}
