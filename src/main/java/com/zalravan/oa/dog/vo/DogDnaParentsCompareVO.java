/*
 * Adds view fields to a DNA parentage comparison: a reviewer name and review remark for each
 * parent dog, plus a refund flag. Each is a private field with a plain accessor, filled by whoever
 * builds the view.
 */
package com.zalravan.oa.dog.vo;

import com.zalravan.oa.dog.entity.DogDnaParentsCompare;

/**
 * @File: DogDnaParentsCompareVO.java
 */
public class DogDnaParentsCompareVO extends DogDnaParentsCompare{
    private static final long serialVersionUID = 1L;

    /**
     * 父犬审核人名字
     */
    private String fdogReviewUserName;

    /**
     * 母犬审核人名字
     */
    private String mdogReviewUserName;

    /**
     * 父犬审核备注
     */
    private String fdogReviewRemarks;

    /**
     * 母犬审核备注
     */
    private String mdogReviewRemarks;

    /**
     * 是否已退款的标识
     */
    private boolean businessRefundState;

    /**
     * Name and remark come in pairs for each parent, so the sire and dam reviews are kept apart.
     */
    public String getFdogReviewUserName() {
        return fdogReviewUserName;
    }

    public void setFdogReviewUserName(String fdogReviewUserName) {
        this.fdogReviewUserName = fdogReviewUserName;
    }

    public String getMdogReviewUserName() {
        return mdogReviewUserName;
    }

    public void setMdogReviewUserName(String mdogReviewUserName) {
        this.mdogReviewUserName = mdogReviewUserName;
    }

    public String getFdogReviewRemarks() {
        return fdogReviewRemarks;
    }

    public void setFdogReviewRemarks(String fdogReviewRemarks) {
        this.fdogReviewRemarks = fdogReviewRemarks;
    }

    public String getMdogReviewRemarks() {
        return mdogReviewRemarks;
    }

    public void setMdogReviewRemarks(String mdogReviewRemarks) {
        this.mdogReviewRemarks = mdogReviewRemarks;
    }

    /**
     * The refund flag is a primitive boolean, so it reads false until set, never null.
     */
    public boolean isBusinessRefundState() {
        return businessRefundState;
    }

    public void setBusinessRefundState(boolean businessRefundState) {
        this.businessRefundState = businessRefundState;
    }
}
