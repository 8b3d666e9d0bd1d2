/*
 * Serializable holder for club statistics that declares no fields of its own.
 */
package com.zalravan.oa.statistics.entity;

import java.io.Serializable;

/**
 * 俱乐部统计信息
 */
public class ClubStatisticsInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
