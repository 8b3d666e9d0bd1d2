/*
 * Holds one dog birth certificate record as a bean of private fields with public getters and
 * setters: certificate numbers, the dog, its parents' pedigree numbers, the breeder, the owner,
 * and the review and workflow state. Most values are Strings kept exactly as set. Only sendDate
 * and activitionEndDate are Dates, and canEdit and showDna are primitive booleans. No method here
 * checks, converts or links fields, so keeping related values consistent, such as a breed code and
 * its Chinese name, is up to whoever fills the object.
 */
package com.zalravan.restful.v1.dog.model;

import java.util.Date;

/**
 * Declares no equals, hashCode or toString of its own, so those come from BaseRefundDto or its
 * ancestors.
 */
public class RestDogBirthCertificate extends BaseRefundDto {
    /**
     * ID
     */
    private String id;

    /**
     * 出生证编号
     */
    private String birthCerRegCode;
    /**
     * 单向号CODE
     */
    private String snCode;

    /**
     * 繁殖证书编号
     */
    private String fmdogBreedCertifiedCode;

    /**
     * 犬性别
     */
    private String dogGender;

    /**
     * 犬种
     */
    private String dogBreed;

    /**
     * 犬名-英文
     */
    private String dogEnName;

    /**
     * 犬的出生日期
     */
    private String dogBirthday;

    /**
     * 审核状态
     */
    private String reviewState;

    /**
     * 审核意见
     */
    private String reviewRemarks;

    /**
     * 犬种中文
     */
    private String dogBreedName;

    /**
     * 颜色标记
     */
    private String colorFlag;

    /**
     * Same field name as the Chinese colour text in RestDogColorMark. Here it sits beside
     * colorFlag, with nothing in this class linking the two.
     */
    private String dogColorMarkCn;

    /**
     * 繁育者
     */
    private String breeder;

    /**
     * Set separately from breeder; its getter and setter are at the end of the class, and nothing
     * keeps name and code in step.
     */
    private String breederMemberCode;

    /**
     * 父犬（F）血统证书编号
     */
    private String fdogPedigreeCertified;

    /**
     * 母犬（M）血统证书编号
     */
    private String mdogPedigreeCertified;

    /**
     * 父犬（F）血统证书编号的名称
     */
    private String fdogName;

    /**
     * 母犬（M）血统证书编号的名称
     */
    private String mdogName;

    /**
     * 犬主会员号
     */
    private String memberCode;

    /**
     * 是否DNA父母比对
     */
    private String isDnaParentsCompare;

    /**
     * 是否DNA存档
     */
    private String isDnaArchive;

    /**
     * 鉴定标志
     */
    private String identificationFlag;

    /**
     * 配种日期
     */
    private String breedDate;

    //犬种中文名
    private String breedCnName;

    /**
     * 同批次号
     */
    private String sameBatchNum;

    /**
     * 业务状态
     */
    private String businessState;

    /**
     * 申请日期
     */
    private String createDate;

    /**
     * 犬龄
     */
    private String dogAge;

    /**
     * 犬龄标志
     */
    private String dogAgeFlag;

    /**
     * 犬舍
     */
    private String kennelName;

    /**
     * 打印日期
     */
    private String printDate;

    /**
     * 电子证书生成标志
     */
    private String ecertFlag;

    /**
     * 呼名
     */
    private String callName;

    /**
     * 优惠券
     */
    private String couponCode;

    /**
     * 发证日期
     */
    private Date sendDate;

    /**
     * 激活截止时间
     */
    private Date activitionEndDate;

    /**
     * CAB出具证书
     */
    private String cabPassPort;

    /**
     * 血统证书编号
     */
    private String pedigreeCertifiedCode;

    /**
     * 上层状态
     */
    private String upperStatus;

    /**
     * A String, not a boolean: the getter returns whatever text was set, or null until then.
     */
    private String isAll;

    /**
     * Primitive, so it reads false until setCanEdit is called; its getter uses the is prefix.
     */
    private boolean canEdit;

    /**
     * Also primitive and false by default; unlike canEdit, its getter uses the get prefix.
     */
    private boolean showDna;

    public String getIsAll() {
        return isAll;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    /**
     * Returned as stored; this class does not relate it to reviewState or businessState.
     */
    public String getUpperStatus() {
        return upperStatus;
    }

    public void setUpperStatus(String upperStatus) {
        this.upperStatus = upperStatus;
    }

    public String getPedigreeCertifiedCode() {
        return pedigreeCertifiedCode;
    }

    public void setPedigreeCertifiedCode(String pedigreeCertifiedCode) {
        this.pedigreeCertifiedCode = pedigreeCertifiedCode;
    }

    public String getCabPassPort() {
        return cabPassPort;
    }

    public void setCabPassPort(String cabPassPort) {
        this.cabPassPort = cabPassPort;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * record's activation end date.
     */
    public Date getActivitionEndDate() {
        return activitionEndDate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy; later changes to that object show
     * through the getter.
     */
    public void setActivitionEndDate(Date activitionEndDate) {
        this.activitionEndDate = activitionEndDate;
    }

    /**
     * Same sharing rule as the activation end date: the Date instance is handed out as stored.
     */
    public Date getSendDate() {
        return sendDate;
    }

    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    /**
     * Member code of the owner; it is separate from breederMemberCode, and the two may hold
     * different values.
     */
    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBirthCerRegCode() {
        return birthCerRegCode;
    }

    public void setBirthCerRegCode(String birthCerRegCode) {
        this.birthCerRegCode = birthCerRegCode;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public String getFmdogBreedCertifiedCode() {
        return fmdogBreedCertifiedCode;
    }

    public void setFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode) {
        this.fmdogBreedCertifiedCode = fmdogBreedCertifiedCode;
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

    public String getDogEnName() {
        return dogEnName;
    }

    public void setDogEnName(String dogEnName) {
        this.dogEnName = dogEnName;
    }

    public String getDogBirthday() {
        return dogBirthday;
    }

    public void setDogBirthday(String dogBirthday) {
        this.dogBirthday = dogBirthday;
    }

    public String getReviewState() {
        return reviewState;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public String getReviewRemarks() {
        return reviewRemarks;
    }

    public void setReviewRemarks(String reviewRemarks) {
        this.reviewRemarks = reviewRemarks;
    }

    public String getDogBreedName() {
        return dogBreedName;
    }

    public void setDogBreedName(String dogBreedName) {
        this.dogBreedName = dogBreedName;
    }

    public String getColorFlag() {
        return colorFlag;
    }

    public void setColorFlag(String colorFlag) {
        this.colorFlag = colorFlag;
    }

    public String getDogColorMarkCn() {
        return dogColorMarkCn;
    }

    public void setDogColorMarkCn(String dogColorMarkCn) {
        this.dogColorMarkCn = dogColorMarkCn;
    }

    public String getBreeder() {
        return breeder;
    }

    public void setBreeder(String breeder) {
        this.breeder = breeder;
    }

    /**
     * Father's pedigree number; fdogName holds the matching name, but the pair is set through
     * separate setters.
     */
    public String getFdogPedigreeCertified() {
        return fdogPedigreeCertified;
    }

    public void setFdogPedigreeCertified(String fdogPedigreeCertified) {
        this.fdogPedigreeCertified = fdogPedigreeCertified;
    }

    /**
     * Mother's pedigree number, paired with mdogName in the same loose way as the father's fields.
     */
    public String getMdogPedigreeCertified() {
        return mdogPedigreeCertified;
    }

    public void setMdogPedigreeCertified(String mdogPedigreeCertified) {
        this.mdogPedigreeCertified = mdogPedigreeCertified;
    }

    public String getFdogName() {
        return fdogName;
    }

    public void setFdogName(String fdogName) {
        this.fdogName = fdogName;
    }

    public String getMdogName() {
        return mdogName;
    }

    public void setMdogName(String mdogName) {
        this.mdogName = mdogName;
    }

    /**
     * DNA flags are Strings, not booleans, so their meaning depends on the text values the caller
     * uses.
     */
    public String getIsDnaParentsCompare() {
        return isDnaParentsCompare;
    }

    public void setIsDnaParentsCompare(String isDnaParentsCompare) {
        this.isDnaParentsCompare = isDnaParentsCompare;
    }

    public String getIsDnaArchive() {
        return isDnaArchive;
    }

    public void setIsDnaArchive(String isDnaArchive) {
        this.isDnaArchive = isDnaArchive;
    }

    public String getIdentificationFlag() {
        return identificationFlag;
    }

    public void setIdentificationFlag(String identificationFlag) {
        this.identificationFlag = identificationFlag;
    }

    public String getBreedDate() {
        return breedDate;
    }

    public void setBreedDate(String breedDate) {
        this.breedDate = breedDate;
    }

    public String getBreedCnName() {
        return breedCnName;
    }

    public void setBreedCnName(String breedCnName) {
        this.breedCnName = breedCnName;
    }

    /**
     * Batch number as text; grouping records by batch is not done in this class.
     */
    public String getSameBatchNum() {
        return sameBatchNum;
    }

    public void setSameBatchNum(String sameBatchNum) {
        this.sameBatchNum = sameBatchNum;
    }

    public String getBusinessState() {
        return businessState;
    }

    public void setBusinessState(String businessState) {
        this.businessState = businessState;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * dogAge and dogAgeFlag are both plain strings set independently; neither is derived from
     * dogBirthday here.
     */
    public String getDogAge() {
        return dogAge;
    }

    public void setDogAge(String dogAge) {
        this.dogAge = dogAge;
    }

    public String getDogAgeFlag() {
        return dogAgeFlag;
    }

    public void setDogAgeFlag(String dogAgeFlag) {
        this.dogAgeFlag = dogAgeFlag;
    }

    public String getKennelName() {
        return kennelName;
    }

    public void setKennelName(String kennelName) {
        this.kennelName = kennelName;
    }

    public String getPrintDate() {
        return printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public String getEcertFlag() {
        return ecertFlag;
    }

    public void setEcertFlag(String ecertFlag) {
        this.ecertFlag = ecertFlag;
    }

    public String getCallName() {
        return callName;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Reads the primitive field, so it gives false for a freshly created object.
     */
    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Returns false unless setShowDna(true) was called.
     */
    public boolean getShowDna() {
        return showDna;
    }

    public void setShowDna(boolean showDna) {
        this.showDna = showDna;
    }

    /**
     * 犬级别
     */
    private String dogClass;
    /**
     * 犬级别
     */
    private String dogClassName;

    /**
     * dogClass and dogClassName are stored separately, so the code and its display name can drift
     * apart if only one is set.
     */
    public String getDogClass() {
        return dogClass;
    }

    public void setDogClass(String dogClass) {
        this.dogClass = dogClass;
    }

    public String getDogClassName() {
        return dogClassName;
    }

    public void setDogClassName(String dogClassName) {
        this.dogClassName = dogClassName;
    }

    /**
     * Getter and setter for the breeder code declared near the top of the class.
     */
    public String getBreederMemberCode() {
        return breederMemberCode;
    }

    public void setBreederMemberCode(String breederMemberCode) {
        this.breederMemberCode = breederMemberCode;
    }
}
