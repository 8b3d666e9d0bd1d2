/*
 * Entity recording one voucher synchronization run: the voucher type synced, the time window
 * covered, when it ran, whether it succeeded and why it failed. The six-argument constructor fills
 * every field at once. The no-argument one leaves all six fields null until setters run.
 */
package com.zalravan.oa.sync.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.sql.Timestamp;

/**
 * 	传票同步日志 实体类
 */
public class VoucherSyncLog extends DataEntity<VoucherSyncLog>{

	/**
	 * Fixed version id for Java serialization, and changing it makes deserializing earlier
	 * serialized instances fail.
	 */
	private static final long serialVersionUID = -6627415571387880847L;
	
	private Integer voucherType;	//传票类型
	private Timestamp startDate;	//传票同步开始时间	
	private Timestamp endDate;		//传票同步结束时间
	private Timestamp syncTime;	//同步时间
	/**
	 * A boxed Boolean, so it can be null as well as true or false, and unboxing a null throws
	 * NullPointerException.
	 */
	private Boolean syncStatus;	//同步状态
	private String syncFailReason;	//同步失败原因
	
	public VoucherSyncLog() {
		//空的构造函数
	}
	
	/**
	 * Calls the DataEntity constructor first, then stores each argument unchecked, so nulls are
	 * kept, and the Timestamp objects are kept by reference, so later changes by the caller show
	 * here.
	 */
	public VoucherSyncLog(Integer voucherType, Timestamp startDate, Timestamp endDate, Timestamp syncTime, Boolean syncStatus,
			String syncFailReason){
		super();
		this.voucherType = voucherType;
		this.startDate = startDate;
		this.endDate = endDate;
		this.syncTime = syncTime;
		this.syncStatus = syncStatus;
		this.syncFailReason = syncFailReason;
	}
	
	public Integer getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(Integer voucherType) {
		this.voucherType = voucherType;
	}

	public Timestamp getStartDate() {
		return startDate;
	}

	public void setStartDate(Timestamp startDate) {
		this.startDate = startDate;
	}

	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}

	public Timestamp getSyncTime() {
		return syncTime;
	}

	public void setSyncTime(Timestamp syncTime) {
		this.syncTime = syncTime;
	}

	public Boolean getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(Boolean syncStatus) {
		this.syncStatus = syncStatus;
	}

	public String getSyncFailReason() {
		return syncFailReason;
	}

	public void setSyncFailReason(String syncFailReason){
		this.syncFailReason = syncFailReason;
	}
	
}
