package com.zalravan.restful.v1.gcWeb.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 美容官网：分页列表项
 */
@ApiModel
public class GCWebPageResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
