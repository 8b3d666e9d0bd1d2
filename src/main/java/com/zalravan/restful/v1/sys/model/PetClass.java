/*
 * Hand-written mutable bean describing a pet by name, class, gender, coat colour, type, birthday
 * and two codes, with one plain getter and setter per field. Unlike the Lombok models nearby, it
 * has no equals, hashCode or toString of its own, so instances compare by identity.
 */
package com.zalravan.restful.v1.sys.model;

public class PetClass {
  private String petName;

  private String petClass;
  private String petGender;
  private String petCoatColor;
  private String petType;
  /**
   * The flag is a String rather than a boolean, and this class places no limit on its values.
   */
  private String identificationFlag;
  /**
   * The birthday is stored as a raw String. No date parsing or format check happens here, so the
   * setter keeps any text it is given.
   */
  private String petBirthday;
  private String petBreead;
  private String cabPassport;
  private String cabRegisterCode;

	public String getPetName() {
		return petName;
	}

	/**
	 * Setters store the argument exactly as given, with no null or blank check.
	 */
	public void setPetName(String petName) {
		this.petName = petName;
	}

	public String getPetClass() {
		return petClass;
	}

	public void setPetClass(String petClass) {
		this.petClass = petClass;
	}

	public String getPetGender() {
		return petGender;
	}

	public void setPetGender(String petGender) {
		this.petGender = petGender;
	}

	public String getPetCoatColor() {
		return petCoatColor;
	}

	public void setPetCoatColor(String petCoatColor) {
		this.petCoatColor = petCoatColor;
	}

	public String getPetType() {
		return petType;
	}

	public void setPetType(String petType) {
		this.petType = petType;
	}

	public String getIdentificationFlag() {
		return identificationFlag;
	}

	public void setIdentificationFlag(String identificationFlag) {
		this.identificationFlag = identificationFlag;
	}

	public String getPetBirthday() {
		return petBirthday;
	}

	public void setPetBirthday(String petBirthday) {
		this.petBirthday = petBirthday;
	}

	public String getPetBreead() {
		return petBreead;
	}

	public void setPetBreead(String petBreead) {
		this.petBreead = petBreead;
	}

	public String getCabPassport() {
		return cabPassport;
	}

	public void setCabPassport(String cabPassport) {
		this.cabPassport = cabPassport;
	}

	public String getCabRegisterCode() {
		return cabRegisterCode;
	}

	public void setCabRegisterCode(String cabRegisterCode) {
		this.cabRegisterCode = cabRegisterCode;
	}
  
}
