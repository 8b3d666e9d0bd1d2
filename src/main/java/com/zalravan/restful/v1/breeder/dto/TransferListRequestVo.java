/*
 * Declares no fields, so a request bound to it carries no parameters.
 */
package com.zalravan.restful.v1.breeder.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * <p>Title:查询产权转移登记列表请求VO</p>
 */
@ApiModel
public class TransferListRequestVo implements Serializable {

    private static final long serialVersionUID = 1L;

}
