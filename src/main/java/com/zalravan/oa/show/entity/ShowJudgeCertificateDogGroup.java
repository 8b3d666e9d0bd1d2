/*
 * Entity for one breed-group entry under an examiner certificate, with its own certificate number,
 * group, dates and visibility flag. It links to its parent only through judgeCertificateMian,
 * which holds the parent's judgeCertificate value rather than an object reference.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 审查员证书犬种组Entity
 */
public class ShowJudgeCertificateDogGroup extends DataEntity<ShowJudgeCertificateDogGroup> {

	private static final long serialVersionUID = 1L;
	private String judgeCertificate;		// 犬种组证书号
	private String judgeCertificateMian;		// 所属审查员证书号
	private String groupNo;		// 犬种组
	/**
	 * The Date objects are shared with callers through the getters, so edits to a returned Date
	 * change this entry.
	 */
	private Date signDate;		// 签发日期
	private Date endDate;		// 有效日期
	/**
	 * A String, so test it with equals against "1"; null matches neither value.
	 */
	private String visibleFlag;		// 是否可见（1可见，0不可见）

	public ShowJudgeCertificateDogGroup() {
		super();
	}

	public String getJudgeCertificate() {
		return judgeCertificate;
	}

	public void setJudgeCertificate(String judgeCertificate) {
		this.judgeCertificate = judgeCertificate;
	}

	public String getJudgeCertificateMian() {
		return judgeCertificateMian;
	}

	public void setJudgeCertificateMian(String judgeCertificateMian) {
		this.judgeCertificateMian = judgeCertificateMian;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	public Date getSignDate() {
		return signDate;
	}

	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getVisibleFlag() {
		return visibleFlag;
	}

	public void setVisibleFlag(String visibleFlag) {
		this.visibleFlag = visibleFlag;
	}
}
