/*
 * Serializable holder of a single region value as a string, with a plain getter and setter.
 */
package com.zalravan.oa.statistics.vo;

import java.io.Serializable;

/**
 * 大区VO
 */
public class RegionVo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String value;		// 值

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
