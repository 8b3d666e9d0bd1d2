/*
 * Paging input for the site-information list. Page number and size come from BasePageRequest, and
 * a size below one is rejected.
 */
package com.zalravan.restful.v1.gcWeb.vo;

import com.zalravan.core.BasePageRequest;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 美容官网：分页列表查询参数（pageNo、pageSize）
 */
@ApiModel
public class GCWebPageRequest extends BasePageRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
