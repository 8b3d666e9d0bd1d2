/*
 * Serializable carrier with only a fixed serialVersionUID and no other fields.
 */
package com.garvalor.api.vo;

import java.io.Serializable;

/**
 * 客户信息
 */
public class CustomerVo implements Serializable {

	private static final long serialVersionUID = 1L;
}
