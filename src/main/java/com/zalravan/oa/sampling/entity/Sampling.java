package com.zalravan.oa.sampling.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 采样包Entity
 */
@Data
public class Sampling extends DataEntity<Sampling> {

	private static final long serialVersionUID = 1L;

	private String bindBy;	// 绑定人id
	private String bindMemberCode;	// 绑定人会员号
	private Date bindTime;	// 绑定时间
	private Integer bindType;	// 绑定状态（0未绑定 1已绑定）
	private String bindUserName;	// 绑定人
	private String chipCode;	// 芯片号
	private Integer distributionChannel;	// 发放渠道
	private String dogCode;	// 犬只编号
	private String dogId;	// 犬只id
	private Integer dogSourceType;	// 犬只来源类型
	private Integer flowState;	// 流程状态
	private String memberCode;	// 归属人会员号
	private String memberName;	// 归属人
	private String samplingCode;	// 采样包编号
	private Date sendTime;	// 送检时间

	public Sampling() {
		super();
	}

}
