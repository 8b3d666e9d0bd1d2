/*
 * Entity for an examiner certificate: its number, type, breed code, sign and end dates, visibility
 * flag and a list of breed-group entries. Each ShowJudgeCertificateDogGroup in the list refers
 * back by certificate number, so which dates apply depends on the type code.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;
import java.util.List;

/**
 * 审查员证书Entity
 * certificateType：3犬种组（证书日期在各犬种组上），4单犬种。
 */
public class ShowJudgeCertificate extends DataEntity<ShowJudgeCertificate> {

	private static final long serialVersionUID = 1L;
	private String judgeCertificate;		// 裁判证书号
	/**
	 * A string code, not a number, so compare it with "3" or "4" using equals.
	 */
	private String certificateType;		// 审查员类型
	private String dogBreedCode;		// 犬种代码
	/**
	 * The getters return the stored Date objects themselves, so changing a returned Date changes
	 * this entity.
	 */
	private Date signDate;		// 签发日期
	private Date endDate;		// 有效日期
	private String visibleFlag;		// 是否可见（1可见，0不可见）
	/**
	 * Starts as null, and the getter hands out the same list, so callers must check for null and
	 * any edits reach the entity.
	 */
	private List<ShowJudgeCertificateDogGroup> showJudgeCertificateDogGroupList;		// 犬种组

	public ShowJudgeCertificate() {
		super();
	}

	public String getJudgeCertificate() {
		return judgeCertificate;
	}

	public void setJudgeCertificate(String judgeCertificate) {
		this.judgeCertificate = judgeCertificate;
	}

	public String getCertificateType() {
		return certificateType;
	}

	public void setCertificateType(String certificateType) {
		this.certificateType = certificateType;
	}

	public String getDogBreedCode() {
		return dogBreedCode;
	}

	public void setDogBreedCode(String dogBreedCode) {
		this.dogBreedCode = dogBreedCode;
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

	public List<ShowJudgeCertificateDogGroup> getShowJudgeCertificateDogGroupList() {
		return showJudgeCertificateDogGroupList;
	}

	public void setShowJudgeCertificateDogGroupList(List<ShowJudgeCertificateDogGroup> showJudgeCertificateDogGroupList) {
		this.showJudgeCertificateDogGroupList = showJudgeCertificateDogGroupList;
	}
}
