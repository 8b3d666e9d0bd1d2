/*
 * Holds one application record: its type, pedigree certificate number, submission time, review
 * state, code and review remarks, on top of the fields BaseRefundDto carries. All added values are
 * plain strings with getters and setters.
 */
package com.zalravan.restful.v1.show.model;

import com.zalravan.restful.v1.dog.model.BaseRefundDto;

/**
 * Subclassing BaseRefundDto lets instances be passed wherever that base type is expected, carrying
 * its inherited members too.
 */
public class RestChampionLogin extends BaseRefundDto {
    private String id;
    private String loginType; //登录与类型
    private String pedigreeCertified; //血统证书号
    private String createDate; //申请时间
    /**
     * Free text here; this class does not check for allowed values.
     */
    private String reviewState; //审核状态
    private String loginCode; //饲养员编码
    /**
     * Remarks from the review, stored unchanged like every other field.
     */
    private String reviewRemarks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getPedigreeCertified() {
        return pedigreeCertified;
    }

    public void setPedigreeCertified(String pedigreeCertified) {
        this.pedigreeCertified = pedigreeCertified;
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

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getReviewRemarks() {
        return reviewRemarks;
    }

    public void setReviewRemarks(String reviewRemarks) {
        this.reviewRemarks = reviewRemarks;
    }
}
