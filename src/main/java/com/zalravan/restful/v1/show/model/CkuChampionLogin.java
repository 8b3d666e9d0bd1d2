/*
 * Carries one login record for a dog as a mutable bean. It holds two codes, the review and DNA
 * payment states, the owner, the English and breed names, an image, and the member and kennel
 * names. Every field is a String stored exactly as passed, with no parsing, trimming or
 * validation, so a field read before its setter runs is null. CkuChampionLoginDogSummary keeps a
 * list of these records beside one dog's summary values.
 */
package com.zalravan.restful.v1.show.model;

/**
 * Only the implicit no-argument constructor exists, so a record starts empty and is filled through
 * setters in any order; no setter depends on another.
 */
public class CkuChampionLogin {
    /**
     * 登录代码
     */
    private String code;
    /**
     * 登录类型
     */
    private String loginType;

    /**
     * 是否有血统证书
     */
    private String pedigreeCertified;

    /**
     * 申请日期
     */
    private String createDate;

    /**
     * 审核状态
     */
    private String reviewState;

    /**
     * 登录代码
     */
    private String loginCode;

    /**
     * DNA收费状态
     */
    private String dnaPayState;

    /**
     * 犬主姓名
     */
    private String dogOwner;

    /**
     * 英文犬名
     */
    private String nameEn;

    /**
     * 犬种中文名称
     */
    private String breedCnName;

    /**
     * 犬种英文名称
     */
    private String breedEnName;

    /**
     *  犬头像
     */
    private String dogImg;

    /**
     * 会员姓名
     */
    private String memberName;

    /**
     * 家名
     */
    private String kennelName;

    public String getLoginType() {
        return loginType;
    }

    public String getPedigreeCertified() {
        return pedigreeCertified;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Review state and DNA payment state come back as raw strings, and this class defines no
     * allowed values, so callers comparing them must agree on the codes themselves.
     */
    public String getReviewState() {
        return reviewState;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public String getDnaPayState() {
        return dnaPayState;
    }

    public String getDogOwner() {
        return dogOwner;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getBreedCnName() {
        return breedCnName;
    }

    public String getBreedEnName() {
        return breedEnName;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPedigreeCertified(String pedigreeCertified) {
        this.pedigreeCertified = pedigreeCertified;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public void setDnaPayState(String dnaPayState) {
        this.dnaPayState = dnaPayState;
    }

    public void setDogOwner(String dogOwner) {
        this.dogOwner = dogOwner;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setBreedCnName(String breedCnName) {
        this.breedCnName = breedCnName;
    }

    public void setBreedEnName(String breedEnName) {
        this.breedEnName = breedEnName;
    }

    /**
     * code and loginCode are separate fields with separate accessors; setting one leaves the other
     * unchanged, so callers must fill whichever one they later read.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDogImg() {
        return dogImg;
    }

    public String getMemberName() {
        return memberName;
    }

    /**
     * dogImg, memberName and kennelName are plain strings as well; the image is kept as text and
     * is never checked or loaded here.
     */
    public String getKennelName() {
        return kennelName;
    }

    public void setDogImg(String dogImg) {
        this.dogImg = dogImg;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setKennelName(String kennelName) {
        this.kennelName = kennelName;
    }
}
