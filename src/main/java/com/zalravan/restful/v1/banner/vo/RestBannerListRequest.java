/*
 * Holds a paged banner-list query checked by Bean Validation, which passes only when both paging
 * values are at least 1 and a placement is given.
 */
package com.zalravan.restful.v1.banner.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel
public class RestBannerListRequest implements Serializable {
	
	private static final long serialVersionUID = 1L;

    /**
     * Zero and negative values are rejected for pageNo and pageSize.
     */
    @ApiModelProperty("页码")
    @Min(value = 1, message = "pageNo需大于0")
	private int pageNo;
    @ApiModelProperty("条数")
    @Min(value = 1, message = "pageSize需大于0")
	private int pageSize;
    @ApiModelProperty("广告位置 1:强力推荐 2:热门犬舍 3:犬舍联盟")
    @NotBlank(message = "bannerPlace不能为空")
	private String bannerPlace;
	
}
