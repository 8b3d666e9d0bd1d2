/*
 * Stores 23 values as a mutable bean extending BaseRefundDto, with one getter and one setter per
 * field that touch only that field. No conversion, validation or cross-field rule is applied, so
 * related pairs such as an English and localized country, or two state fields, stay consistent
 * only if callers set both. Two flags use the Boolean wrapper and can be null, and dates are plain
 * strings.
 */
package com.zalravan.restful.v1.dog.model;

public class RestDogPedigreeCertifiedExport extends BaseRefundDto {
    private String id;

    private String pedigreeCertified;

    /**
     * exportCountry and exportCountryCn are independent fields. Setting one never updates the
     * other, so callers must keep them in step.
     */
    private String exportCountry;

    private String dogOwner;

    private String exportDestination;

    /**
     * 创建时间
     */
    private String createDate;

    /**
     * 审核状态
     */
    private String reviewState;

    /**
     * 审核备注
     */
    private String reviewRemarks;

    /**
     * state is kept apart from reviewState and nothing here ties them together; each changes only
     * through its own setter.
     */
    private String state;

    /**
     * 录制视频的地址
     */
    private String vodUrl;

    /**
     * As a Boolean wrapper this field has three values: true, false, and null when never set.
     * Unboxing it in a condition while it is null throws a NullPointerException.
     */
    private Boolean dogDnaArchiveFlag;

    /**
     * 宠物医院code
     */
    private String hospitalCode;

    /**
     * 宠物医院名称
     */
    private String hospitalName;

    /**
     * 宠物医院省份
     */
    private String hospitalProvince;

    /**
     * editFlag is a nullable Boolean, like dogDnaArchiveFlag, so readers must treat null
     * separately from false.
     */
    private Boolean editFlag;

    private String exportCountryCn;

    private String exporter;

    private String nameEn;

    private String dogBreedName;

    /**
     * gender, colorFlag and birthdate accept any string, with no check on allowed values or date
     * format.
     */
    private String gender;

    private String colorFlag;

    private String birthdate;

    /**
     * 申请渠道
     */
    private String applyChannel;

    public String getApplyChannel() {
        return applyChannel;
    }

    public void setApplyChannel(String applyChannel) {
        this.applyChannel = applyChannel;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getDogBreedName() {
        return dogBreedName;
    }

    public void setDogBreedName(String dogBreedName) {
        this.dogBreedName = dogBreedName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getColorFlag() {
        return colorFlag;
    }

    public void setColorFlag(String colorFlag) {
        this.colorFlag = colorFlag;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public Boolean getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(Boolean editFlag) {
        this.editFlag = editFlag;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalProvince() {
        return hospitalProvince;
    }

    public void setHospitalProvince(String hospitalProvince) {
        this.hospitalProvince = hospitalProvince;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    /**
     * Bean introspection accepts is-getters only for primitive boolean. For this Boolean wrapper,
     * the get-prefixed accessor is what exposes the dogDnaArchiveFlag property.
     */
    public Boolean getDogDnaArchiveFlag() {
        return dogDnaArchiveFlag;
    }

    public void setDogDnaArchiveFlag(Boolean dogDnaArchiveFlag) {
        this.dogDnaArchiveFlag = dogDnaArchiveFlag;
    }

    public String getVodUrl() {
        return vodUrl;
    }

    public void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPedigreeCertified() {
        return pedigreeCertified;
    }

    public void setPedigreeCertified(String pedigreeCertified) {
        this.pedigreeCertified = pedigreeCertified;
    }

    public String getExportCountry() {
        return exportCountry;
    }

    public void setExportCountry(String exportCountry) {
        this.exportCountry = exportCountry;
    }

    public String getDogOwner() {
        return dogOwner;
    }

    public void setDogOwner(String dogOwner) {
        this.dogOwner = dogOwner;
    }

    public String getExportDestination() {
        return exportDestination;
    }

    public void setExportDestination(String exportDestination) {
        this.exportDestination = exportDestination;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getExportCountryCn() {
        return exportCountryCn;
    }

    public void setExportCountryCn(String exportCountryCn) {
        this.exportCountryCn = exportCountryCn;
    }

    /**
     * exporter is stored apart from dogOwner, and no rule here requires the two to match or
     * differ.
     */
    public String getExporter() {
        return exporter;
    }

    public void setExporter(String exporter) {
        this.exporter = exporter;
    }
}
