package com.zalravan.restful.v1.gcWeb.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 美容官网：分页列表查询参数
 */
@ApiModel
public class GCWebPageRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
