/*
 * Serializable member model for the app; it declares only its serialization version.
 */
package com.zalravan.restful.v1.sys.model;

import java.io.Serializable;

/**
 * 会员信息
 */
public class RestMember implements Serializable {

	private static final long serialVersionUID = 1L;
}
