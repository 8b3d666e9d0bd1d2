/*
 * Carries one show-result row for Excel export. Each field's ExcelField gives its column a header
 * title, an alignment and a sort position, and plain getters and setters expose the values.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

/**
 * Has no base class or type-level annotation. Columns come only from field-level ExcelField, so a
 * new column needs an annotated field plus its accessors.
 */
public class  ShowResultsExportVo {

    /**
     * This annotation sits above the doc comment, unlike on the other fields, but it still applies
     * to showCode. Sort values run from 1 to 8, and dogOwnerNameCn, qusResult and qusCode all
     * share 8.
     */
    @ExcelField(title = "犬展编号", align = 2, sort = 1)
    /** 犬展编号 */
    private String showCode;

    /** 品种冠军 */
    @ExcelField(title = "BOB", align = 2, sort = 2)
    private String resultBob;
    /** 全场总冠军 */
    @ExcelField(title = "BIS", align = 2, sort = 3)
    private String resultBis;
    /** 组冠军 */
    @ExcelField(title = "BIG", align = 2, sort = 4)
    private String resultBig;
    /** 幼犬全场总冠军 */
    @ExcelField(title = "JBIS", align = 2, sort = 5)
    private String resultJbis;
    /** 血统证书号 */
    @ExcelField(title = "CKU血统证书号", align = 2, sort = 6)
    private String pedigreeCertified;

    /** 犬主会员号 */
    @ExcelField(title = "会员号", align = 2, sort = 7)
    private String dogOwnerMemberCode;

    /** 犬主人 */
    @ExcelField(title = "犬主人", align = 2, sort = 8)
    private String dogOwnerNameCn;

    /** 积分 */
    @ExcelField(title = "积分", align = 2, sort = 8)
    private String qusResult;

    /** 牵犬师 */
    @ExcelField(title = "牵犬师", align = 2, sort = 8)
    private String qusCode;

    /**
     * Accessors pass values straight through with no conversion; every value, including qusResult,
     * stays a String.
     */
    public String getShowCode() {
        return showCode;
    }

    public void setShowCode(String showCode) {
        this.showCode = showCode;
    }

    public String getResultBob() {
        return resultBob;
    }

    public void setResultBob(String resultBob) {
        this.resultBob = resultBob;
    }

    public String getResultBis() {
        return resultBis;
    }

    public void setResultBis(String resultBis) {
        this.resultBis = resultBis;
    }

    public String getResultBig() {
        return resultBig;
    }

    public void setResultBig(String resultBig) {
        this.resultBig = resultBig;
    }

    public String getResultJbis() {
        return resultJbis;
    }

    public void setResultJbis(String resultJbis) {
        this.resultJbis = resultJbis;
    }

    public String getPedigreeCertified() {
        return pedigreeCertified;
    }

    public void setPedigreeCertified(String pedigreeCertified) {
        this.pedigreeCertified = pedigreeCertified;
    }

    public String getDogOwnerMemberCode() {
        return dogOwnerMemberCode;
    }

    public void setDogOwnerMemberCode(String dogOwnerMemberCode) {
        this.dogOwnerMemberCode = dogOwnerMemberCode;
    }

    public String getDogOwnerNameCn() {
        return dogOwnerNameCn;
    }

    public void setDogOwnerNameCn(String dogOwnerNameCn) {
        this.dogOwnerNameCn = dogOwnerNameCn;
    }

    public String getQusResult() {
        return qusResult;
    }

    public void setQusResult(String qusResult) {
        this.qusResult = qusResult;
    }

    public String getQusCode() {
        return qusCode;
    }

    public void setQusCode(String qusCode) {
        this.qusCode = qusCode;
    }
}
