/*
 * Serializable month value built through Lombok's builder, whose weeks sit in a LinkedHashSet that
 * keeps insertion order and drops duplicate weeks.
 */
package com.zalravan.oa.project.entity;

import java.io.Serializable;
import java.util.LinkedHashSet;

import lombok.Builder;
import lombok.Data;

/**
 * 月信息
 * ERP管理项目维护 
 */
@Builder
@Data
public class Month implements Serializable {
	
	private static final long serialVersionUID = -684982565816418698L;

	/** 月  */
	private Integer month;
	/** 周信息 */
	private LinkedHashSet<Week> weekList;

}
