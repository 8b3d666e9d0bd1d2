/*
 * Entity for one sampling-pack flow-log entry. It links to its pack by samplingCode and records
 * the flow-type code, operator, operation time and optional log data, with Lombok accessors.
 */
package com.zalravan.oa.sampling.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 采样包_流程记录Entity
 */
@Data
public class SamplingFlowLog extends DataEntity<SamplingFlowLog> {

	private static final long serialVersionUID = 1L;

	private Integer flowType;	// 流程类型（SamplingLogFlowTypeEnum）
	private String logData;	// 日志数据
	private String operBy;	// 操作人
	private Date operTime;	// 操作时间
	private String samplingCode;	// 采样包编号

	public SamplingFlowLog() {
		super();
	}

}
