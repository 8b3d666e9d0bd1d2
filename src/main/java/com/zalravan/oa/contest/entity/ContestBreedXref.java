/*
 * Holds one breed cross-reference row, a breed number plus a name, on top of the base fields from
 * DataEntity.
 */
package com.zalravan.oa.contest.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 展会品种对照表Entity
 */
public class ContestBreedXref extends DataEntity<ContestBreedXref> {

	private static final long serialVersionUID = 1L;
	private String breedNo;        // 编号
	private String name;        // 名称
	
	public ContestBreedXref() {
		super();
	}

	public ContestBreedXref(String id) {
		super(id);
	}

	/**
	 * The length rule sits on the getter, so it is checked only when a validator runs, not when
	 * the setter is called.
	 */
	@Length(min = 1, max = 11, message = "代码长度必须介于 1 和 11 之间")
	public String getBreedNo() {
		return breedNo;
	}

	public void setBreedNo(String breedNo) {
		this.breedNo = breedNo;
	}

	@Length(min = 1, max = 255, message = "名称长度必须介于 1 和 255 之间")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
