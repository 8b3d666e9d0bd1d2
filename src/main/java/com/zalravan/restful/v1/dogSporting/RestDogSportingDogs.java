/*
 * Plain serializable bean describing one dog in the sporting-dog module. It holds the certificate,
 * photo, owning member, name, gender, breed, body type, birth date, coat colour, line,
 * identification number and creation time. Every field is a String stored as given, with no
 * parsing, trimming or validation, so dates and codes keep whatever format the caller supplies.
 * Each field has a public getter and setter, which lets bean-based serializers and mappers read
 * and fill it by property name.
 */
package com.zalravan.restful.v1.dogSporting;

import java.io.Serializable;

public class RestDogSportingDogs implements Serializable {
    /**
     * This is the fixed serialization version, and changing it makes earlier serialized forms of
     * this class fail to deserialize.
     */
    private static final long serialVersionUID = 716431290420783395L;
    /**
     * 证书编号
     */
    private String certificateCode;
    /**
     * 犬只照片
     */
    private String dogImage;
    /**
     * 会员编码
     */
    private String memberCode;
    /**
     * 会员姓名
     */
    private String memberName;
    /**
     * 狗名
     */
    private String dogName;
    /**
     * 狗性别
     */
    private String dogGender;
    /**
     * 狗品种
     */
    private String dogType;
    /**
     * 狗品种
     */
    private String dogTypeCn;
    /**
     * 狗体型
     */
    private String somatotype;
    /**
     * 出生年月
     */
    private String birthday;
    /**
     * 毛色
     */
    private String colorFlag;
    /**
     * 品系
     */
    private String identificationFlag;
    /**
     * 识别号
     */
    private String noseCode;
    /**
     * 创建时间
     */
    private String createDate;

    /**
     * Setters accept null and empty strings alike. Each getter returns exactly what was last set,
     * or null if the field was never set.
     */
    public String getCertificateCode() {
        return certificateCode;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public String getDogImage() {
        return dogImage;
    }

    public void setDogImage(String dogImage) {
        this.dogImage = dogImage;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getDogName() {
        return dogName;
    }

    public void setDogName(String dogName) {
        this.dogName = dogName;
    }

    public String getDogGender() {
        return dogGender;
    }

    public void setDogGender(String dogGender) {
        this.dogGender = dogGender;
    }

    /**
     * dogType and dogTypeCn are separate fields with the same breed comment, so callers must fill
     * each one; setting one leaves the other unchanged.
     */
    public String getDogType() {
        return dogType;
    }

    public void setDogType(String dogType) {
        this.dogType = dogType;
    }

    public String getDogTypeCn() {
        return dogTypeCn;
    }

    public void setDogTypeCn(String dogTypeCn) {
        this.dogTypeCn = dogTypeCn;
    }

    public String getSomatotype() {
        return somatotype;
    }

    public void setSomatotype(String somatotype) {
        this.somatotype = somatotype;
    }

    /**
     * birthday is free text, so sorting or comparing it as a string gives correct order only when
     * every caller uses one fixed, zero-padded format.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getColorFlag() {
        return colorFlag;
    }

    public void setColorFlag(String colorFlag) {
        this.colorFlag = colorFlag;
    }

    public String getIdentificationFlag() {
        return identificationFlag;
    }

    public void setIdentificationFlag(String identificationFlag) {
        this.identificationFlag = identificationFlag;
    }

    public String getNoseCode() {
        return noseCode;
    }

    public void setNoseCode(String noseCode) {
        this.noseCode = noseCode;
    }

    /**
     * createDate is also a plain String and is never derived automatically, so it stays null
     * unless a caller sets it.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
