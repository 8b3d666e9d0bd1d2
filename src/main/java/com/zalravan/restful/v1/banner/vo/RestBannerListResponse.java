/*
 * One entry of the banner list, pairing the banner id and image with descriptive fields of the
 * kennel it promotes, all kept as strings with Lombok-generated accessors.
 */
package com.zalravan.restful.v1.banner.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class RestBannerListResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
	private String bannerId;
    @ApiModelProperty("广告图片")
	private String bannerImg;
    @ApiModelProperty("犬舍名称")
	private String kennelName;
    @ApiModelProperty("犬舍主理人")
	private String kennelManager;
    @ApiModelProperty("犬舍主营犬种")
	private String kennelBreed;
    /**
     * The kennel location is split into province, city and district, each held as a separate
     * string.
     */
    @ApiModelProperty("省")
	private String kennelProvince;
    @ApiModelProperty("市")
	private String kennelCity;
    @ApiModelProperty("区")
	private String kennelArea;
    @ApiModelProperty("犬舍类型")
	private String kennelType;
    @ApiModelProperty("犬舍code")
	private String kennelCode;
	
}
