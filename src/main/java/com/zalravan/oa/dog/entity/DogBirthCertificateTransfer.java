/*
 * Records the transfer of one birth certificate, referenced by its id, from a transferor to a
 * receiver, each stored as a member code plus a name.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 出生证明过户申请Entity
 */
@Data
public class DogBirthCertificateTransfer extends DataEntity<DogBirthCertificateTransfer> {

	private static final long serialVersionUID = 1L;

	private String dogBirthCertificateId;	// 出生纸id
	private String receiverMemberCode;	// 接收人会员号
	private String receiverMemberName;	// 接收人姓名
	private String transferorMemberCode;	// 转让人会员号
	private String transferorMemberName;	// 转让人姓名

	public DogBirthCertificateTransfer() {
		super();
	}

}
