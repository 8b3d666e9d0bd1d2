/*
 * Carries the details of one dog as seventeen text fields with plain getters and setters and no
 * validation or conversion. Flags, states and the birth date are all strings, so their encoding
 * and format are set by whoever fills the object, not by this class. Fields stay null until their
 * setters are called.
 */
package com.zalravan.restful.v1.dog.model;

/**
 * Has only the implicit no-argument constructor; it is filled field by field through the setters.
 */
public class InsuranceDog {

    /** 犬只ID */
    private String id;
    /** 注销标志 **/
    private String logout;
    /** 纯种障碍标志 **/
    private String identificationFlag;
    /** 血统证号 **/
    private String pedigreeCertifiedCode;
    /** 饲养者 **/
    private String dogOwner;
    /** 会员号 **/
    private String memberCode;
    /** 繁育着犬户 **/
    private String breeder;
    /** 中文名 **/
    private String nameCn;
    /** 英文名 **/
    private String nameEn;
    /** 性别 **/
    private String gender;
    /** 品种 **/
    private String dogBreed;
    /** 出生日期 **/
    private String birthdate;
    /** 被毛颜色 **/
    private String colorFlag;
    /** 犬只状态 **/
    private String dogState;
    /** 犬种中文名 **/
    private String dogBreedName;
    /** 犬种英文名 **/
    private String dogBreedNameEn;
    /** 犬只昵称 **/
    private String callName;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The flag is returned as stored text; no values are defined or checked here.
     */
    public String getLogout() {
        return logout;
    }

    public void setLogout(String logout) {
        this.logout = logout;
    }

    /**
     * Stored and returned as given, with no set of allowed values.
     */
    public String getIdentificationFlag() {
        return identificationFlag;
    }

    public void setIdentificationFlag(String identificationFlag) {
        this.identificationFlag = identificationFlag;
    }

    public String getPedigreeCertifiedCode() {
        return pedigreeCertifiedCode;
    }

    public void setPedigreeCertifiedCode(String pedigreeCertifiedCode) {
        this.pedigreeCertifiedCode = pedigreeCertifiedCode;
    }

    public String getDogOwner() {
        return dogOwner;
    }

    public void setDogOwner(String dogOwner) {
        this.dogOwner = dogOwner;
    }

    /**
     * The member code is kept apart from dogOwner and breeder, and nothing here checks that they
     * match.
     */
    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getBreeder() {
        return breeder;
    }

    public void setBreeder(String breeder) {
        this.breeder = breeder;
    }

    /**
     * The Chinese name, English name and callName are independent, and none is filled in from
     * another.
     */
    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * dogBreed, dogBreedName and dogBreedNameEn are separate fields; the names are not looked up
     * from dogBreed here, so callers must set all three to keep them consistent.
     */
    public String getDogBreed() {
        return dogBreed;
    }

    public void setDogBreed(String dogBreed) {
        this.dogBreed = dogBreed;
    }

    /**
     * The birth date is plain text in whatever format the setter received, unlike CkuDog, whose
     * constructor formats it as year-month-day.
     */
    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getColorFlag() {
        return colorFlag;
    }

    public void setColorFlag(String colorFlag) {
        this.colorFlag = colorFlag;
    }

    /**
     * The state is returned as stored text, with no mapping to named states in this class.
     */
    public String getDogState() {
        return dogState;
    }

    public void setDogState(String dogState) {
        this.dogState = dogState;
    }

    public String getDogBreedName() {
        return dogBreedName;
    }

    public void setDogBreedName(String dogBreedName) {
        this.dogBreedName = dogBreedName;
    }

    public String getDogBreedNameEn() {
        return dogBreedNameEn;
    }

    public void setDogBreedNameEn(String dogBreedNameEn) {
        this.dogBreedNameEn = dogBreedNameEn;
    }

    /**
     * Returns the stored name or null.
     */
    public String getCallName() {
        return callName;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }
}
