/*
 * Response item for one banner, holding the picture and its link, filled by name from the banner
 * record in RestGCWebService.findBanner.
 */
package com.zalravan.restful.v1.gcWeb.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 美容官网：轮播图列表项
 */
@Data
@ApiModel
public class GCWebBannerResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "图片")
    private String picture;

    @ApiModelProperty(value = "链接")
    private String link;
}
