/*
 * Entity linking an office region to the user in charge of it. Lombok generates the accessors, and
 * its equality takes in DataEntity's fields.
 */
package com.zalravan.oa.statistics.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 办事处大区Entity
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ShowOfficeRegion extends DataEntity<ShowOfficeRegion> {

	private static final long serialVersionUID = 1L;
	private String regionUserId;		// 大区负责人ID

	public ShowOfficeRegion() {
		super();
	}
}
