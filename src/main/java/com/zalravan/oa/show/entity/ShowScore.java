/*
 * Holds one dog's show points record as a plain persistent entity: pedigree certificate number,
 * dog name, owner, breed names in Chinese and English, breed group and points, each behind a plain
 * getter and setter, with the id and common fields coming from DataEntity.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬展积分Entity
 */
public class ShowScore extends DataEntity<ShowScore> {

	private static final long serialVersionUID = 1L;
	private String pedigreeCertified;		// 血统证书号
	private String dogName;		// 犬名
	private String dogOwner;		// 犬主
	private String dogBreedNameCn;		// 犬种中文名
	private String dogBreedNameEn;		// 犬种英文名
	private String dogBreedGroup;		// 犬种组
	/**
	 * Points are kept as text here, unlike ShowScoreRanking, which holds them as a Double, so any
	 * arithmetic needs a parse first, and a blank or non-numeric value makes that parse throw.
	 */
	private String score;		// 积分

	public ShowScore() {
		super();
	}

	public String getPedigreeCertified() {
		return pedigreeCertified;
	}

	public void setPedigreeCertified(String pedigreeCertified) {
		this.pedigreeCertified = pedigreeCertified;
	}

	public String getDogName() {
		return dogName;
	}

	public void setDogName(String dogName) {
		this.dogName = dogName;
	}

	public String getDogOwner() {
		return dogOwner;
	}

	public void setDogOwner(String dogOwner) {
		this.dogOwner = dogOwner;
	}

	public String getDogBreedNameCn() {
		return dogBreedNameCn;
	}

	public void setDogBreedNameCn(String dogBreedNameCn) {
		this.dogBreedNameCn = dogBreedNameCn;
	}

	public String getDogBreedNameEn() {
		return dogBreedNameEn;
	}

	public void setDogBreedNameEn(String dogBreedNameEn) {
		this.dogBreedNameEn = dogBreedNameEn;
	}

	public String getDogBreedGroup() {
		return dogBreedGroup;
	}

	public void setDogBreedGroup(String dogBreedGroup) {
		this.dogBreedGroup = dogBreedGroup;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
