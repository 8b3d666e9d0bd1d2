/*
 * Carries one dog appraisal application back to the client as a flat set of text fields, described
 * to Swagger by the annotations on the class and on each field. Every value, including the dates
 * and the review result, is held as a String exactly as set, with no parsing or checks. equals,
 * hashCode and toString all read the same fifteen fields through their getters in declaration
 * order. Adding a field therefore means updating all three together, so that equal objects keep
 * equal hashes.
 */
package com.zalravan.restful.v1.dog.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 狗狗鉴定申请返回结果对象
 */
@ApiModel
public class RestDogAppraisalVo implements Serializable {

    /**
     * Fixed serialization version id: Java serialization checks it when reading, so a stream
     * written under a different value is rejected even if the fields match.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Record identifier, also shown to Swagger; it is the first field compared in equals and the
     * first folded into hashCode.
     */
    @ApiModelProperty("id")
    private String id;

    /**
     * 申请时间
     */
    @ApiModelProperty("申请时间")
    private String createDate;

    /**
     * 犬主会员号
     */
    @ApiModelProperty("犬主会员号")
    private String dogOwnerCode;

    /**
     * 犬主姓名
     */
    @ApiModelProperty("犬主姓名")
    private String dogOwnerName;

    /**
     * 鉴定类型
     */
    @ApiModelProperty("鉴定类型")
    private String identifyType;

    /**
     * 鉴定地点
     */
    @ApiModelProperty("鉴定地点")
    private String identifySite;

    /**
     * 鉴定时间
     */
    @ApiModelProperty("鉴定时间")
    private String identifyDate;

    /**
     * 鉴定结果
     */
    @ApiModelProperty("鉴定结果")
    private String reviewState;

    /**
     * 鉴定意见
     */
    @ApiModelProperty("鉴定意见")
    private String reviewRemarks;

    /**
     * 犬名
     */
    @ApiModelProperty("犬名")
    private String dogName;

    /**
     * 犬性别
     */
    @ApiModelProperty("犬性别")
    private String dogGender;

    /**
     * 犬性别
     */
    @ApiModelProperty("犬性别")
    private String dogGenderDesc;
    /**
     * 犬种
     */
    @ApiModelProperty("犬种")
    private String dogBreed;

    /**
     * 犬种cn
     */
    @ApiModelProperty("犬种cn")
    private String dogBreedCn;

    /**
     * 犬的出生日期
     */
    @ApiModelProperty("出生日期")
    private String birthday;

    /**
     * Remarks and reviewState are separate fields with their own setters, so either can be present
     * without the other; equals compares both.
     */
    public String getReviewRemarks() {
        return reviewRemarks;
    }

    public void setReviewRemarks(String reviewRemarks) {
        this.reviewRemarks = reviewRemarks;
    }

    /**
     * createDate, identifyDate and birthday are plain strings, so their format is whatever the
     * caller stored, and equals compares them as text, not by date value.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Owner code and owner name are set independently; nothing here keeps them in step.
     */
    public String getDogOwnerCode() {
        return dogOwnerCode;
    }

    public void setDogOwnerCode(String dogOwnerCode) {
        this.dogOwnerCode = dogOwnerCode;
    }

    public String getDogOwnerName() {
        return dogOwnerName;
    }

    public void setDogOwnerName(String dogOwnerName) {
        this.dogOwnerName = dogOwnerName;
    }

    /**
     * Stored as free text; no set of allowed types is enforced by this class.
     */
    public String getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    /**
     * Site text is returned as stored, null until set.
     */
    public String getIdentifySite() {
        return identifySite;
    }

    public void setIdentifySite(String identifySite) {
        this.identifySite = identifySite;
    }

    public String getIdentifyDate() {
        return identifyDate;
    }

    public void setIdentifyDate(String identifyDate) {
        this.identifyDate = identifyDate;
    }

    /**
     * The review result is a String, so any value, including an empty string, is accepted and
     * returned unchanged.
     */
    public String getReviewState() {
        return reviewState;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public String getDogName() {
        return dogName;
    }

    public void setDogName(String dogName) {
        this.dogName = dogName;
    }

    /**
     * dogGender and dogGenderDesc are separate fields: two objects with the same gender value but
     * different descriptions are not equal.
     */
    public String getDogGender() {
        return dogGender;
    }

    public void setDogGender(String dogGender) {
        this.dogGender = dogGender;
    }

    /**
     * dogBreed and dogBreedCn are set independently, and equals compares both, so a breed value
     * with a different Chinese name makes two objects unequal.
     */
    public String getDogBreed() {
        return dogBreed;
    }

    public void setDogBreed(String dogBreed) {
        this.dogBreed = dogBreed;
    }

    public String getDogBreedCn() {
        return dogBreedCn;
    }

    public void setDogBreedCn(String dogBreedCn) {
        this.dogBreedCn = dogBreedCn;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Getter and setter for id are not adjacent, but they read and write the same field.
     */
    public String getId() {
        return id;
    }

    public String getDogGenderDesc() {
        return dogGenderDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDogGenderDesc(String dogGenderDesc) {
        this.dogGenderDesc = dogGenderDesc;
    }

    /**
     * Returns false at the first field that differs. Fields are checked in declaration order; null
     * matches only null, and non-null values use String.equals, so the comparison is
     * case-sensitive and an empty string does not match null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof RestDogAppraisalVo))
            return false;
        RestDogAppraisalVo other = (RestDogAppraisalVo) o;
        // Asks the other object whether it accepts this one as well. If a subclass overrides
        // canEqual to reject plain instances, both directions then give false, which keeps equals
        // symmetric.
        if (!other.canEqual(this))
            return false;
        Object this$id = getId();
        Object other$id = other.getId();
        // Null on this side equals only null on the other; otherwise the values are compared with
        // String.equals.
        if (this$id == null ? other$id != null : !this$id.equals(other$id))
            return false;
        Object this$createDate = getCreateDate();
        Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        Object this$dogOwnerCode = getDogOwnerCode();
        Object other$dogOwnerCode = other.getDogOwnerCode();
        if (this$dogOwnerCode == null ? other$dogOwnerCode != null : !this$dogOwnerCode.equals(other$dogOwnerCode))
            return false;
        Object this$dogOwnerName = getDogOwnerName();
        Object other$dogOwnerName = other.getDogOwnerName();
        if (this$dogOwnerName == null ? other$dogOwnerName != null : !this$dogOwnerName.equals(other$dogOwnerName))
            return false;
        Object this$identifyType = getIdentifyType();
        Object other$identifyType = other.getIdentifyType();
        if (this$identifyType == null ? other$identifyType != null : !this$identifyType.equals(other$identifyType))
            return false;
        Object this$identifySite = getIdentifySite();
        Object other$identifySite = other.getIdentifySite();
        if (this$identifySite == null ? other$identifySite != null : !this$identifySite.equals(other$identifySite))
            return false;
        Object this$identifyDate = getIdentifyDate();
        Object other$identifyDate = other.getIdentifyDate();
        if (this$identifyDate == null ? other$identifyDate != null : !this$identifyDate.equals(other$identifyDate))
            return false;
        Object this$reviewState = getReviewState();
        Object other$reviewState = other.getReviewState();
        if (this$reviewState == null ? other$reviewState != null : !this$reviewState.equals(other$reviewState))
            return false;
        Object this$reviewRemarks = getReviewRemarks();
        Object other$reviewRemarks = other.getReviewRemarks();
        if (this$reviewRemarks == null ? other$reviewRemarks != null : !this$reviewRemarks.equals(other$reviewRemarks))
            return false;
        Object this$dogName = getDogName();
        Object other$dogName = other.getDogName();
        if (this$dogName == null ? other$dogName != null : !this$dogName.equals(other$dogName))
            return false;
        Object this$dogGender = getDogGender();
        Object other$dogGender = other.getDogGender();
        if (this$dogGender == null ? other$dogGender != null : !this$dogGender.equals(other$dogGender))
            return false;
        Object this$dogGenderDesc = getDogGenderDesc();
        Object other$dogGenderDesc = other.getDogGenderDesc();
        if (this$dogGenderDesc == null ? other$dogGenderDesc != null : !this$dogGenderDesc.equals(other$dogGenderDesc))
            return false;
        Object this$dogBreed = getDogBreed();
        Object other$dogBreed = other.getDogBreed();
        if (this$dogBreed == null ? other$dogBreed != null : !this$dogBreed.equals(other$dogBreed))
            return false;
        Object this$dogBreedCn = getDogBreedCn();
        Object other$dogBreedCn = other.getDogBreedCn();
        if (this$dogBreedCn == null ? other$dogBreedCn != null : !this$dogBreedCn.equals(other$dogBreedCn))
            return false;
        Object this$birthday = getBirthday();
        Object other$birthday = other.getBirthday();
        if (this$birthday == null ? other$birthday != null : !this$birthday.equals(other$birthday))
            return false;
        return true;
    }

    /**
     * Hook used by equals; any subclass that adds fields to its own equality should override it to
     * accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RestDogAppraisalVo;
    }

    @Override
    public int hashCode() {
        // Folds each field into an int: result = result * 59 + (field hash, or 43 when null). The
        // multiplications may overflow, which wraps silently as int arithmetic.
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        // Worked example with every field null: after id, 1 * 59 + 43 = 102; after createDate, 102
        // * 59 + 43 = 6061, and so on through all fifteen fields.
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        Object $createDate = getCreateDate();
        result = result * 59 + (($createDate == null) ? 43 : $createDate.hashCode());
        Object $dogOwnerCode = getDogOwnerCode();
        result = result * 59 + (($dogOwnerCode == null) ? 43 : $dogOwnerCode.hashCode());
        Object $dogOwnerName = getDogOwnerName();
        result = result * 59 + (($dogOwnerName == null) ? 43 : $dogOwnerName.hashCode());
        Object $identifyType = getIdentifyType();
        result = result * 59 + (($identifyType == null) ? 43 : $identifyType.hashCode());
        Object $identifySite = getIdentifySite();
        result = result * 59 + (($identifySite == null) ? 43 : $identifySite.hashCode());
        Object $identifyDate = getIdentifyDate();
        result = result * 59 + (($identifyDate == null) ? 43 : $identifyDate.hashCode());
        Object $reviewState = getReviewState();
        result = result * 59 + (($reviewState == null) ? 43 : $reviewState.hashCode());
        Object $reviewRemarks = getReviewRemarks();
        result = result * 59 + (($reviewRemarks == null) ? 43 : $reviewRemarks.hashCode());
        Object $dogName = getDogName();
        result = result * 59 + (($dogName == null) ? 43 : $dogName.hashCode());
        Object $dogGender = getDogGender();
        result = result * 59 + (($dogGender == null) ? 43 : $dogGender.hashCode());
        Object $dogGenderDesc = getDogGenderDesc();
        result = result * 59 + (($dogGenderDesc == null) ? 43 : $dogGenderDesc.hashCode());
        Object $dogBreed = getDogBreed();
        result = result * 59 + (($dogBreed == null) ? 43 : $dogBreed.hashCode());
        Object $dogBreedCn = getDogBreedCn();
        result = result * 59 + (($dogBreedCn == null) ? 43 : $dogBreedCn.hashCode());
        Object $birthday = getBirthday();
        result = result * 59 + (($birthday == null) ? 43 : $birthday.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so unset and empty fields can
        // be told apart in the output.
        return "RestDogAppraisalVo(id=" + getId() + ", createDate=" + getCreateDate() + ", dogOwnerCode="
                + getDogOwnerCode() + ", dogOwnerName=" + getDogOwnerName() + ", identifyType=" + getIdentifyType()
                + ", identifySite=" + getIdentifySite() + ", identifyDate=" + getIdentifyDate() + ", reviewState="
                + getReviewState() + ", reviewRemarks=" + getReviewRemarks() + ", dogName=" + getDogName()
                + ", dogGender=" + getDogGender() + ", dogGenderDesc=" + getDogGenderDesc() + ", dogBreed="
                + getDogBreed() + ", dogBreedCn=" + getDogBreedCn() + ", birthday=" + getBirthday() + ")";
    }
}
