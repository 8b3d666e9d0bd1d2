/*
 * Holds one row of a four-level subject hierarchy: names for levels one to three, plus an id, name
 * and charge for level four. The statistics controller uses the level names as grouping and map
 * keys and sijiId to fetch sums.
 */
package com.zalravan.oa.tongjis.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

public class Caiwu extends DataEntity<Caiwu> {

	private static final long serialVersionUID = 1L;
	private String yiji;//一级科目
	private String erji;//二级科目
	private String sanji;//三级科目
	private String sanjiid;
	private String type;
	private String orderType;
	/**
	 * Passed to QueryMemberDao.getSum with the date range to fetch counts and summ.
	 */
	private String sijiId;  //四级科目id
	private String siji;    //四级科目名称
	/**
	 * Copied onto the fourth-level display item only when it has a sum.
	 */
	private String sijicharge;
	public Caiwu() {
		super();
	}

	public Caiwu(String id){
		super(id);
	}

	@Length(min=0, max=255, message="yiji长度必须介于 0 和 255 之间")
	public String getYiji() {
		return yiji;
	}

	public void setYiji(String yiji) {
		this.yiji = yiji;
	}
	
	@Length(min=0, max=255, message="erji长度必须介于 0 和 255 之间")
	public String getErji() {
		return erji;
	}

	public void setErji(String erji) {
		this.erji = erji;
	}
	
	@Length(min=0, max=255, message="sanji长度必须介于 0 和 255 之间")
	public String getSanji() {
		return sanji;
	}

	public void setSanji(String sanji) {
		this.sanji = sanji;
	}
	
	@Length(min=0, max=255, message="sanjiid长度必须介于 0 和 255 之间")
	public String getSanjiid() {
		return sanjiid;
	}

	public void setSanjiid(String sanjiid) {
		this.sanjiid = sanjiid;
	}
	
	@Length(min=0, max=255, message="type长度必须介于 0 和 255 之间")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSijiId() {
		return sijiId;
	}

	public void setSijiId(String sijiId) {
		this.sijiId = sijiId;
	}

	public String getSiji() {
		return siji;
	}

	public void setSiji(String siji) {
		this.siji = siji;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getSijicharge() {
		return sijicharge;
	}

	public void setSijicharge(String sijicharge) {
		this.sijicharge = sijicharge;
	}


	
}
