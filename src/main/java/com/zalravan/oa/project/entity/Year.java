/*
 * Serializable year value built through Lombok's builder, holding a year number, a column spacing
 * and an ordered list of months that may repeat.
 */
package com.zalravan.oa.project.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 年信息
 * ERP管理项目维护 
 */
@Builder
@Data
public class Year implements Serializable {
	
	private static final long serialVersionUID = 684984265816418698L;

	/** 年   */
	private Integer year;

	/** 列间距 */
	private Integer colColumn;
	/** 月信息 */
	private List<Month> monthList;
	
}
