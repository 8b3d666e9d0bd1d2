/*
 * Serializable API response describing a dog's nose print record. Swagger annotations describe
 * each field for generated API documentation. The class holds only private String fields with
 * plain getters and setters, so every value, including dates and status codes, is text. Formatting
 * and code checks are left to the code that fills it.
 */
package com.zalravan.oa.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 鼻纹详情vo
 * @File: DogNoseInfoResponse.java
 */
@ApiModel
public class DogNoseInfoResponse implements Serializable{

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("芯片号")
    private String identificationFlag;

    @ApiModelProperty("犬只名称")
    private String dogName;

    @ApiModelProperty("血统证书号")
    private String pedigreeCertifiedCode;

    @ApiModelProperty("出生纸编号")
    private String birthCertificateLevelCode;

    @ApiModelProperty("犬只性别")
    private String gender;

    @ApiModelProperty("犬只品种")
    private String dogBreed;

    /**
     * birthdate is a String, not a Date, so clients receive whatever format the filler wrote.
     */
    @ApiModelProperty("犬只日期")
    private String birthdate;

    /**
     * The "1" and "2" codes are stored as text, and nothing here rejects other values.
     */
    @ApiModelProperty("鼻纹状态 1:已采集 2:未采集")
    private String noseFlag;

    @ApiModelProperty("鼻纹id-第三方")
    private String noseId;

    @ApiModelProperty("鼻纹编号")
    private String noseCode;

    /**
     * The value "1" goes with binding by dog id and "2" with binding by registration card; dogId
     * and birthCertificateLevelId below hold the keys those two routes take.
     */
    @ApiModelProperty("绑定鼻纹方法 1:根据dogId绑定 /partner/open/addDogNose " +
            " 2:根据登记卡绑定 partner/open/birthcertificate/addDogNose")
    private String noseMethod;

    @ApiModelProperty("出生纸编号Id")
    private String birthCertificateLevelId;

    @ApiModelProperty("犬id")
    private String dogId;

    public String getBirthCertificateLevelId() {
        return birthCertificateLevelId;
    }

    public void setBirthCertificateLevelId(String birthCertificateLevelId) {
        this.birthCertificateLevelId = birthCertificateLevelId;
    }

    public String getDogId() {
        return dogId;
    }

    public void setDogId(String dogId) {
        this.dogId = dogId;
    }

    public String getNoseMethod() {
        return noseMethod;
    }

    public void setNoseMethod(String noseMethod) {
        this.noseMethod = noseMethod;
    }

    public String getIdentificationFlag() {
        return identificationFlag;
    }

    public void setIdentificationFlag(String identificationFlag) {
        this.identificationFlag = identificationFlag;
    }

    public String getDogName() {
        return dogName;
    }

    public void setDogName(String dogName) {
        this.dogName = dogName;
    }

    public String getPedigreeCertifiedCode() {
        return pedigreeCertifiedCode;
    }

    public void setPedigreeCertifiedCode(String pedigreeCertifiedCode) {
        this.pedigreeCertifiedCode = pedigreeCertifiedCode;
    }

    public String getBirthCertificateLevelCode() {
        return birthCertificateLevelCode;
    }

    public void setBirthCertificateLevelCode(String birthCertificateLevelCode) {
        this.birthCertificateLevelCode = birthCertificateLevelCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDogBreed() {
        return dogBreed;
    }

    public void setDogBreed(String dogBreed) {
        this.dogBreed = dogBreed;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getNoseFlag() {
        return noseFlag;
    }

    public void setNoseFlag(String noseFlag) {
        this.noseFlag = noseFlag;
    }

    public String getNoseId() {
        return noseId;
    }

    public void setNoseId(String noseId) {
        this.noseId = noseId;
    }

    public String getNoseCode() {
        return noseCode;
    }

    public void setNoseCode(String noseCode) {
        this.noseCode = noseCode;
    }
}
