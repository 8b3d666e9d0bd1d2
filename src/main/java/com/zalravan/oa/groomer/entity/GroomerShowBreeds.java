/*
 * Holds one breed a grooming student can pick when registering for a show, with its show type,
 * level, group, popularity flag and sort order. Lombok generates the accessors, a builder and both
 * constructors.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 美容学员赛事报名选择品种实体类
 **/
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GroomerShowBreeds extends DataEntity<GroomerShowBreeds> {

	private static final long serialVersionUID = 1L;

	/**
	 * 赛事类型
	 */
	private String showType;

	/**
	 * 列表品种名称
	 */
	private String breedName;

	/**
	 * 列表品种组
	 */
	private String breedGroup;

	/**
	 * 赛事级别
	 */
	private String showLevels;

	/**
	 * 热门标签
	 */
	private String popularFlag;

	/**
	 * 排列
	 */
	private Integer sort;

	/**
	 * 编号
	 */
	private String memberCode;

	private String checkedBreeds;

	private String otherBreeds;

	/**
	 * 是否已报名
	 */
	private boolean registered;

	/**
	 * Builder.Default makes objects built through the builder start with validate set to true
	 * instead of null.
	 */
	@Builder.Default
	private Boolean validate = true;
}
