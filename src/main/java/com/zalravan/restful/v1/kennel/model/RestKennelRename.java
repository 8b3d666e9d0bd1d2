/*
 * Mutable bean for a kennel rename record, pairing original and new Chinese and English names with
 * review state, member details, price and edit flags on top of the inherited BaseRefundDto. It
 * only stores and returns values; no method here checks, converts or derives anything, so all
 * validation happens in the code that fills or reads it.
 */
package com.zalravan.restful.v1.kennel.model;

import com.zalravan.restful.v1.dog.model.BaseRefundDto;

public class RestKennelRename extends BaseRefundDto {

    private String id;
    private String originalNameCn;
    private String originalNameEn;
    private String newNameCn;
    private String newNameEn;
    /**
     * Dates here and in memberEndTime are kept as text, so ordering or comparing them needs
     * parsing with whatever format the filling code used.
     */
    private String createDate;
    private String reviewState;
    private String reviewRemarks;
    private String paymentMemberCode;
    private String memberName;//会员姓名
    private String memberType;//会员类型
    private String memberEndTime;//会员到期时间
    /**
     * Price is text as well, so arithmetic on it needs conversion, and a null or non-numeric value
     * fails at that point rather than when it is set.
     */
    private String price;//价格
    /**
     * Primitive, so a record whose flag was never set reads as not editable.
     */
    private boolean canEdit;//是否可编辑
    private String medalFlag;//是否为挂牌
    /**
     * fciKennel and fciKennelBackup are independent fields; nothing here copies one into the
     * other, so keeping them consistent is up to callers.
     */
    private String fciKennel;
    private String fciKennelBackup;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginalNameCn() {
        return originalNameCn;
    }

    public void setOriginalNameCn(String originalNameCn) {
        this.originalNameCn = originalNameCn;
    }

    public String getOriginalNameEn() {
        return originalNameEn;
    }

    public void setOriginalNameEn(String originalNameEn) {
        this.originalNameEn = originalNameEn;
    }

    public String getNewNameCn() {
        return newNameCn;
    }

    public void setNewNameCn(String newNameCn) {
        this.newNameCn = newNameCn;
    }

    public String getNewNameEn() {
        return newNameEn;
    }

    public void setNewNameEn(String newNameEn) {
        this.newNameEn = newNameEn;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getPaymentMemberCode() {
        return paymentMemberCode;
    }

    public void setPaymentMemberCode(String paymentMemberCode) {
        this.paymentMemberCode = paymentMemberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberEndTime() {
        return memberEndTime;
    }

    public void setMemberEndTime(String memberEndTime) {
        this.memberEndTime = memberEndTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The is-prefix on a boolean getter makes bean-style tools expose the property as canEdit;
     * renaming the method changes that name.
     */
    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public String getMedalFlag() {
        return medalFlag;
    }

    public void setMedalFlag(String medalFlag) {
        this.medalFlag = medalFlag;
    }

    public String getFciKennel() {
        return fciKennel;
    }

    public void setFciKennel(String fciKennel) {
        this.fciKennel = fciKennel;
    }

    public String getFciKennelBackup() {
        return fciKennelBackup;
    }

    public void setFciKennelBackup(String fciKennelBackup) {
        this.fciKennelBackup = fciKennelBackup;
    }
}
