/*
 * Plain mutable record of a training institution for the v1 REST layer: fifteen private fields,
 * each with a public getter and setter that read or store the value as given, with no validation
 * or derived state. No constructor is declared, so a new instance starts with every String null
 * and student at 0 until setters fill it in.
 */
package com.zalravan.restful.v1.trainschool.model;

public class RestTrainingInstitution {
	private String id;

	private String schoolNameCn;

	private String schoolNameEn;

	private String schoolShortName;

	private String memberCode;

	private String responsibler;

	private String telephone;

	private String address;

	/**
	 * Start and end dates are kept as raw strings; nothing here parses them or checks that the
	 * start comes before the end.
	 */
	private String startDate;

	private String endDate;

	private String schoolType;

	private String schoolWeb;

	/**
	 * A primitive int, so an unset count reads as 0 and cannot be told apart from an explicit
	 * zero.
	 */
	private int student;

	private String schoolPicture;
	
	/**
	 * Held as a String rather than a boolean, so any value a caller supplies passes through
	 * unchecked.
	 */
	private String displayOnWeb;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSchoolNameCn() {
		return schoolNameCn;
	}

	public void setSchoolNameCn(String schoolNameCn) {
		this.schoolNameCn = schoolNameCn;
	}

	public String getSchoolNameEn() {
		return schoolNameEn;
	}

	public String getSchoolShortName() {
		return schoolShortName;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public String getResponsibler() {
		return responsibler;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getAddress() {
		return address;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getSchoolType() {
		return schoolType;
	}

	public int getStudent() {
		return student;
	}

	public void setSchoolNameEn(String schoolNameEn) {
		this.schoolNameEn = schoolNameEn;
	}

	public void setSchoolShortName(String schoolShortName) {
		this.schoolShortName = schoolShortName;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public void setResponsibler(String responsibler) {
		this.responsibler = responsibler;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setSchoolType(String schoolType) {
		this.schoolType = schoolType;
	}

	public void setStudent(int student) {
		this.student = student;
	}

	public String getSchoolPicture() {
		return schoolPicture;
	}

	public void setSchoolPicture(String schoolPicture) {
		this.schoolPicture = schoolPicture;
	}

	public String getSchoolWeb() {
		return schoolWeb;
	}

	public void setSchoolWeb(String schoolWeb) {
		this.schoolWeb = schoolWeb;
	}

	public String getDisplayOnWeb() {
		return displayOnWeb;
	}

	public void setDisplayOnWeb(String displayOnWeb) {
		this.displayOnWeb = displayOnWeb;
	}

}
