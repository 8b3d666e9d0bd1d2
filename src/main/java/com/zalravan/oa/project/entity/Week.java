/*
 * Serializable week-information type that declares no fields.
 */
package com.zalravan.oa.project.entity;

import java.io.Serializable;

/**
 * 周信息
 * ERP管理项目维护
 */
public class Week implements Serializable {

	private static final long serialVersionUID = 1L;
}
