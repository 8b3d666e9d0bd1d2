/*
 * Lombok generates the accessors, equals/hashCode/toString, both constructors and a builder for
 * this serializable holder, which carries one show session's code, times, name, address and
 * registration count as strings, keyed by handleMainID.
 */
package com.zalravan.oa.statistics.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统计用班次融合
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class HandleChildAll implements Serializable{
	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -6192611994329229292L;
	
	/**
	 *已销售报名登记主键
	 */
	private String handleMainID;
	/**
	 *演出批次
	 */
	private String showCode;
	/**
	 *开始时间
	 */
	private String startTime;
	/**
	 *结束时间
	 */
	private String endTime;
	/**
	 *名称
	 */
	private String showName;
	/**
	 *地址
	 */
	private String showAddress;
	/**
	 *报名数量
	 */
	private String numOfReg;

}
