/*
 * Serializable notice type that declares no fields of its own.
 */
package com.zalravan.oa.notice.entity;

import java.io.Serializable;

/**
 * 公告
 */
public class SysNode implements Serializable {

	private static final long serialVersionUID = 1L;
}
