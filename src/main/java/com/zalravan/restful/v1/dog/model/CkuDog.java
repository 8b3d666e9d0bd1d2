/*
 * Copies selected fields from a dog entity into a flat view and turns the birth date into text, so
 * every field here, birth date included, is a String.
 */
package com.zalravan.restful.v1.dog.model;

import com.zalravan.oa.dog.entity.Dog;

import java.text.SimpleDateFormat;

public class CkuDog {
	// 犬只英文名
	private String nameEn;
	// 血统认证号
	private String pedigreeCertifiedCode;
	// 被毛颜色
	private String colorFlag;
	// 出生日期
	private String birthdate;

	private String showGrade;

	/**
	 * Requires a Dog argument, and a null one throws a NullPointerException. The birth date is
	 * formatted as year-month-day in the default time zone, so 5 March 2015 gives "2015-03-05".
	 * When the entity has no birth date, the field stays null rather than becoming an empty
	 * string.
	 */
	public CkuDog(Dog dog){
		this.nameEn=dog.getNameEn();
		this.pedigreeCertifiedCode=dog.getPedigreeCertifiedCode();
		this.colorFlag=dog.getColorFlag();
		this.showGrade=dog.getShowGrade();
		if (dog.getBirthdate()!=null) {
			// A new formatter is made for each call, so no formatter instance is shared between
			// constructions.
			this.birthdate=new SimpleDateFormat("yyyy-MM-dd").format(dog.getBirthdate());
		}
	}

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getPedigreeCertifiedCode() {
		return pedigreeCertifiedCode;
	}

	public void setPedigreeCertifiedCode(String pedigreeCertifiedCode) {
		this.pedigreeCertifiedCode = pedigreeCertifiedCode;
	}

	public String getColorFlag() {
		return colorFlag;
	}

	public void setColorFlag(String colorFlag) {
		this.colorFlag = colorFlag;
	}

	public String getShowGrade() {
		return showGrade;
	}

	public void setShowGrade(String showGrade) {
		this.showGrade = showGrade;
	}

	/**
	 * Returns the text produced in the constructor, or whatever setBirthdate stored later, which
	 * is not checked against the date pattern.
	 */
	public String getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}
}
