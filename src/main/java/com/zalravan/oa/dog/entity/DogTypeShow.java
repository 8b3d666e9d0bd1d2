/*
 * Describes a breed as listed for dog shows, with its show breed code, Chinese and English show
 * names and group.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 犬种(展际)Entity
 */
@Data
public class DogTypeShow extends DataEntity<DogTypeShow> {

	private static final long serialVersionUID = 1L;

	private String dogShowCode;	// 犬展犬种编码
	private String showCnName;	// 犬展犬种中文名
	private String showEnName;	// 犬展犬种英文名
	private String typeGroup;	// 犬种组别

	public DogTypeShow() {
		super();
	}

}
