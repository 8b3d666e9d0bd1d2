/*
 * Serializable notice-category type that declares no fields of its own.
 */
package com.zalravan.oa.notice.entity;

import java.io.Serializable;

/**
 * 公告分类
 */
public class SysSort implements Serializable {

	private static final long serialVersionUID = 1L;
}
