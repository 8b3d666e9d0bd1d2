/*
 * Kennel entity; its fields and behaviour come from DataEntity, typed to itself.
 */
package com.zalravan.oa.tcb.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬舍Entity
 */
public class TcbKennel extends DataEntity<TcbKennel> {

	private static final long serialVersionUID = 1L;

	public TcbKennel() {
		super();
	}

}
