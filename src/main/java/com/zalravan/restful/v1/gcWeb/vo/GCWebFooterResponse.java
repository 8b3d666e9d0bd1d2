package com.zalravan.restful.v1.gcWeb.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 美容官网：底部信息
 */
@ApiModel
public class GCWebFooterResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
