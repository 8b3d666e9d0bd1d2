package com.zalravan.oa.report.entity;

import java.io.Serializable;

/**
 * 统计规则说明
 */
public class ReportRule implements Serializable {

	private static final long serialVersionUID = 1L;
}
