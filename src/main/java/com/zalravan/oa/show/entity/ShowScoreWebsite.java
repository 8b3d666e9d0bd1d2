/*
 * Plain data holder for one dog on the online score list: score, certificate, owner, English and
 * Chinese breed names, dog name, year and group, with pass-through accessors.
 * ShowScoreWebsiteDao.getShowScoreWebsite returns it, and that query's year and group parameters
 * match the year and group fields.
 */
package com.zalravan.oa.show.entity;

/**
 * 犬展积分上网Entity
 */
public class ShowScoreWebsite{

	/**
	 * Score is text, so parse it before comparing; as strings, "9" sorts after "10".
	 */
	private String score;
	private String pedigreeCerti;
	private String ownerName;
	private String breedNameEng;
	private String breedNameCn;
	private String dogNameEng;
	private String year;
	private String group;

	public String getScore() {
		return this.score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getPedigreeCerti() {
		return this.pedigreeCerti;
	}

	public void setPedigreeCerti(String pedigreeCerti) {
		this.pedigreeCerti = pedigreeCerti;
	}

	public String getOwnerName() {
		return this.ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getBreedNameEng() {
		return this.breedNameEng;
	}

	public void setBreedNameEng(String breedNameEng) {
		this.breedNameEng = breedNameEng;
	}

	public String getBreedNameCn() {
		return this.breedNameCn;
	}

	public void setBreedNameCn(String breedNameCn) {
		this.breedNameCn = breedNameCn;
	}

	public String getDogNameEng() {
		return this.dogNameEng;
	}

	public void setDogNameEng(String dogNameEng) {
		this.dogNameEng = dogNameEng;
	}

	public String getYear() {
		return this.year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getGroup() {
		return this.group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
}
