/*
 * Stores 26 values as a mutable bean that extends BaseRefundDto, so anything that class declares
 * travels with them. Each getter and setter reads or writes only its own field. Nothing here
 * validates, converts or derives a value: callers fill the fields, and tools that map beans by
 * accessor names read them back. Most fields are named in male and female pairs, alongside dates,
 * review data and flags.
 */
package com.zalravan.restful.v1.dog.model;

public class RestDogNewborn extends BaseRefundDto {
    /**
     * Every String field starts as null and stays null until its setter is called. No setter
     * rejects null or empty input.
     */
    private String id;
    private String breedCertifiedCode;
    /**
     * The male-parent owner, pedigree, owner code and colour-flag fields mirror the female-parent
     * ones below. Nothing links the two sets, so a caller updating one parent must set each of its
     * fields.
     */
    private String maleDogOwner;
    private String malePedigreeCertified;
    private String mdogOwnerCode;
    private String femaleDogOwner;
    private String femalePedigreeCertified;
    private String fdogOwnerCode;
    private String maleDogColorFlag;
    private String femaleDogColorFlag;
    /**
     * breedDate and birthday are raw strings with no parsing or format check. Any text is
     * accepted, and no order between the two dates is enforced.
     */
    private String breedDate;
    private String birthday;
    private String dogBreed;
    private String reviewState;
    private String reviewRemarks;
    /**
     * urgent, and isHaveDogBirthCertificate below, are flags stored as String rather than boolean.
     * They can be null or any text, and their allowed values are decided by whoever writes them.
     */
    private String urgent;
    private String semenCode;
    private String isHaveDogBirthCertificate;
    private String token;
    /**
     * createDate is the only field that is not private. Subclasses and classes in this package can
     * read or write it directly without going through setCreateDate.
     */
    protected String createDate;
    /**
     * cartIds is one string, so any list of ids must be packed into it by the caller; nothing here
     * splits or checks it.
     */
    private String cartIds;
    private String dogBreedName;
    /**
     * tcbKennel and canEdit are primitive booleans. They start as false and can never be null,
     * unlike the String-typed flags above.
     */
    private boolean tcbKennel;
    private boolean canEdit;
    private String isShowZW;
    private String couponId;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * The getter keeps "Is" after "get", so bean introspection derives the property name isShowZW,
     * which matches the field name.
     */
    public String getIsShowZW() {
        return isShowZW;
    }

    public void setIsShowZW(String isShowZW) {
        this.isShowZW = isShowZW;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBreedCertifiedCode() {
        return breedCertifiedCode;
    }

    public void setBreedCertifiedCode(String breedCertifiedCode) {
        this.breedCertifiedCode = breedCertifiedCode;
    }

    public String getMaleDogOwner() {
        return maleDogOwner;
    }

    public void setMaleDogOwner(String maleDogOwner) {
        this.maleDogOwner = maleDogOwner;
    }

    public String getMalePedigreeCertified() {
        return malePedigreeCertified;
    }

    public void setMalePedigreeCertified(String malePedigreeCertified) {
        this.malePedigreeCertified = malePedigreeCertified;
    }

    public String getMdogOwnerCode() {
        return mdogOwnerCode;
    }

    public void setMdogOwnerCode(String mdogOwnerCode) {
        this.mdogOwnerCode = mdogOwnerCode;
    }

    public String getFemaleDogOwner() {
        return femaleDogOwner;
    }

    public void setFemaleDogOwner(String femaleDogOwner) {
        this.femaleDogOwner = femaleDogOwner;
    }

    public String getFemalePedigreeCertified() {
        return femalePedigreeCertified;
    }

    public void setFemalePedigreeCertified(String femalePedigreeCertified) {
        this.femalePedigreeCertified = femalePedigreeCertified;
    }

    public String getFdogOwnerCode() {
        return fdogOwnerCode;
    }

    public void setFdogOwnerCode(String fdogOwnerCode) {
        this.fdogOwnerCode = fdogOwnerCode;
    }

    public String getMaleDogColorFlag() {
        return maleDogColorFlag;
    }

    public void setMaleDogColorFlag(String maleDogColorFlag) {
        this.maleDogColorFlag = maleDogColorFlag;
    }

    public String getFemaleDogColorFlag() {
        return femaleDogColorFlag;
    }

    public void setFemaleDogColorFlag(String femaleDogColorFlag) {
        this.femaleDogColorFlag = femaleDogColorFlag;
    }

    public String getBreedDate() {
        return breedDate;
    }

    public void setBreedDate(String breedDate) {
        this.breedDate = breedDate;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDogBreed() {
        return dogBreed;
    }

    public void setDogBreed(String dogBreed) {
        this.dogBreed = dogBreed;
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

    public String getUrgent() {
        return urgent;
    }

    public void setUrgent(String urgent) {
        this.urgent = urgent;
    }

    public String getSemenCode() {
        return semenCode;
    }

    public void setSemenCode(String semenCode) {
        this.semenCode = semenCode;
    }

    public String getIsHaveDogBirthCertificate() {
        return isHaveDogBirthCertificate;
    }

    public void setIsHaveDogBirthCertificate(String isHaveDogBirthCertificate) {
        this.isHaveDogBirthCertificate = isHaveDogBirthCertificate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public String getDogBreedName() {
        return dogBreedName;
    }

    public void setDogBreedName(String dogBreedName) {
        this.dogBreedName = dogBreedName;
    }

    /**
     * For a primitive boolean, bean tools accept this is-prefixed getter, so the property is
     * exposed as tcbKennel rather than isTcbKennel.
     */
    public boolean isTcbKennel() {
        return tcbKennel;
    }

    public void setTcbKennel(boolean tcbKennel) {
        this.tcbKennel = tcbKennel;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }
}
