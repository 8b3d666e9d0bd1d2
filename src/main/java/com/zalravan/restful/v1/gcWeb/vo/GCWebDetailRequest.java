package com.zalravan.restful.v1.gcWeb.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 美容官网：详情查询参数
 */
@ApiModel
public class GCWebDetailRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
