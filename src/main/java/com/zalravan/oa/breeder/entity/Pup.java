/*
 * Puppy entity that adds only a birth date to DataEntity, with its accessors generated by Lombok's
 * @Data.
 */
package com.zalravan.oa.breeder.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 幼犬Entity
 */
@Data
public class Pup extends DataEntity<Pup> {

	private static final long serialVersionUID = 1L;

	private Date birthdate;	// 出生日期

	public Pup() {
		super();
	}

}
