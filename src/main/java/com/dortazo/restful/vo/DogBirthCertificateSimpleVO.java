/*
 * Mutable holder of string fields describing a dog and its breed, birthday, breeder and owner.
 * Each field has a plain getter and setter with no validation, so any field may be null until it
 * is set.
 */
package com.dortazo.restful.vo;

public class DogBirthCertificateSimpleVO {
    private String dogEnName;//犬只英文名
    private String dogGender;//性别
    /**
     * dogBreed and dogBreedCnName are independent fields, so setting one never updates the other.
     */
    private String dogBreed;//品种
    private String dogBreedCnName;//品种中文名
    /**
     * Kept as a String, so the date format is whatever the caller stores; nothing here parses or
     * checks it.
     */
    private String dogBirthday;//出生日期
    /**
     * The code pairs with breeder in the same way memberCode pairs with dogOwenr; each value is
     * stored separately and never cross-checked.
     */
    private String breederMemberCode;// 繁殖者代码
    private String breeder;// 繁殖者
    private String dogOwenr;//犬主人
    private String memberCode;// 犬主人代码
    /**
     * colorFlag holds the code and colorFlagName its Chinese label; they are set independently, so
     * nothing here keeps the two consistent.
     */
    private String colorFlag;// 颜色标识（颜色编码）
    private String colorFlagName;// 颜色标识（颜色编码中文）

    public String getColorFlag() {
        return colorFlag;
    }

    public void setColorFlag(String colorFlag) {
        this.colorFlag = colorFlag;
    }

    public String getColorFlagName() {
        return colorFlagName;
    }

    public void setColorFlagName(String colorFlagName) {
        this.colorFlagName = colorFlagName;
    }

    public String getDogEnName() {
        return dogEnName;
    }

    public void setDogEnName(String dogEnName) {
        this.dogEnName = dogEnName;
    }

    public String getDogGender() {
        return dogGender;
    }

    public void setDogGender(String dogGender) {
        this.dogGender = dogGender;
    }

    public String getDogBreed() {
        return dogBreed;
    }

    public void setDogBreed(String dogBreed) {
        this.dogBreed = dogBreed;
    }

    public String getDogBirthday() {
        return dogBirthday;
    }

    public void setDogBirthday(String dogBirthday) {
        this.dogBirthday = dogBirthday;
    }

    public String getBreederMemberCode() {
        return breederMemberCode;
    }

    public void setBreederMemberCode(String breederMemberCode) {
        this.breederMemberCode = breederMemberCode;
    }

    public String getBreeder() {
        return breeder;
    }

    public void setBreeder(String breeder) {
        this.breeder = breeder;
    }

    public String getDogOwenr() {
        return dogOwenr;
    }

    public void setDogOwenr(String dogOwenr) {
        this.dogOwenr = dogOwenr;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getDogBreedCnName() {
        return dogBreedCnName;
    }

    public void setDogBreedCnName(String dogBreedCnName) {
        this.dogBreedCnName = dogBreedCnName;
    }
}
