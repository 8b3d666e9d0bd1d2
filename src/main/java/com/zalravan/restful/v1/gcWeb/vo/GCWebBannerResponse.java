package com.zalravan.restful.v1.gcWeb.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 美容官网：轮播图列表项
 */
@ApiModel
public class GCWebBannerResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
