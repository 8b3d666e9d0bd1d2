/*
 * Holds the detail response for a gold certification audit. It extends the paged audit row with
 * the parents' breeding certificate number and the sire's and dam's owner reviewers, all exposed
 * through plain accessors. Its equals, hashCode and toString read only these three fields. Values
 * in the inherited page fields therefore never affect them.
 */
package com.zalravan.restful.v1.dog.vo.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class GoldCertifiedAuditDetailResp extends GoldCertifiedAuditPageResp {

    private static final long serialVersionUID = -4533259174152455303L;

    /**
     * Each ApiModelProperty text describes its field in the generated API documentation; this one
     * is the parents' breeding certificate number.
     */
    @ApiModelProperty("父母犬配犬证明号")
    private String fmdogBreedCertifiedCode;

    @ApiModelProperty("父犬主审核人")
    private String fdogReviewUser;

    @ApiModelProperty("母犬主审核人")
    private String mdogReviewUser;

    public String getFmdogBreedCertifiedCode() {
        return this.fmdogBreedCertifiedCode;
    }

    public String getFdogReviewUser() {
        return this.fdogReviewUser;
    }

    public String getMdogReviewUser() {
        return this.mdogReviewUser;
    }

    public void setFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode) {
        this.fmdogBreedCertifiedCode = fmdogBreedCertifiedCode;
    }

    public void setFdogReviewUser(String fdogReviewUser) {
        this.fdogReviewUser = fdogReviewUser;
    }

    public void setMdogReviewUser(String mdogReviewUser) {
        this.mdogReviewUser = mdogReviewUser;
    }

    /**
     * Prints only the three detail fields, so inherited values do not appear in logs.
     */
    @Override
    public String toString() {
        return "GoldCertifiedAuditDetailResp(fmdogBreedCertifiedCode=" + getFmdogBreedCertifiedCode() + ", fdogReviewUser=" + getFdogReviewUser() + ", mdogReviewUser=" + getMdogReviewUser() + ")";
    }

    /**
     * Sets only the three detail fields; inherited fields stay as the implicit superclass no-arg
     * constructor leaves them.
     */
    public GoldCertifiedAuditDetailResp(String fmdogBreedCertifiedCode, String fdogReviewUser, String mdogReviewUser) {
        this.fmdogBreedCertifiedCode = fmdogBreedCertifiedCode;
        this.fdogReviewUser = fdogReviewUser;
        this.mdogReviewUser = mdogReviewUser;
    }

    public GoldCertifiedAuditDetailResp() {
    }

    /**
     * Two nulls count as equal. Fields are compared in declaration order, and the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true; 
        if (!(o instanceof GoldCertifiedAuditDetailResp))
            return false; 
        GoldCertifiedAuditDetailResp other = (GoldCertifiedAuditDetailResp)o;
        // Asking the other object as well keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this))
            return false; 
        Object this$fmdogBreedCertifiedCode = getFmdogBreedCertifiedCode(), other$fmdogBreedCertifiedCode = other.getFmdogBreedCertifiedCode();
        if ((this$fmdogBreedCertifiedCode == null) ? (other$fmdogBreedCertifiedCode != null) : !this$fmdogBreedCertifiedCode.equals(other$fmdogBreedCertifiedCode))
            return false; 
        Object this$fdogReviewUser = getFdogReviewUser(), other$fdogReviewUser = other.getFdogReviewUser();
        if ((this$fdogReviewUser == null) ? (other$fdogReviewUser != null) : !this$fdogReviewUser.equals(other$fdogReviewUser))
            return false; 
        Object this$mdogReviewUser = getMdogReviewUser(), other$mdogReviewUser = other.getMdogReviewUser();
        return !((this$mdogReviewUser == null) ? (other$mdogReviewUser != null) : !this$mdogReviewUser.equals(other$mdogReviewUser));
    }

    /**
     * Accepts this type and its subclasses; a subclass can override it to refuse equality with
     * plain instances.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GoldCertifiedAuditDetailResp;
    }

    @Override
    public int hashCode() {
        // With all three fields null, each step adds 43: 1*59+43=102, then 102*59+43=6061, then
        // 6061*59+43=357642.
        int PRIME = 59;
        int result = 1;
        Object $fmdogBreedCertifiedCode = getFmdogBreedCertifiedCode();
        result = result * 59 + (($fmdogBreedCertifiedCode == null) ? 43 : $fmdogBreedCertifiedCode.hashCode());
        Object $fdogReviewUser = getFdogReviewUser();
        result = result * 59 + (($fdogReviewUser == null) ? 43 : $fdogReviewUser.hashCode());
        Object $mdogReviewUser = getMdogReviewUser();
        return result * 59 + (($mdogReviewUser == null) ? 43 : $mdogReviewUser.hashCode());
    }
}
