/*
 * Footer answer holding only the content of the first footer record; RestGCWebService sends null
 * data when there is none.
 */
package com.zalravan.restful.v1.gcWeb.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 美容官网：底部信息
 */
@Data
@ApiModel
public class GCWebFooterResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "内容")
    private String content;
}
