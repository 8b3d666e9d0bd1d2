package com.zalravan.oa.sampling.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 采样包_流程记录Entity
 */
public class SamplingFlowLog extends DataEntity<SamplingFlowLog> {

	private static final long serialVersionUID = 1L;

	public SamplingFlowLog() {
		super();
	}

}
