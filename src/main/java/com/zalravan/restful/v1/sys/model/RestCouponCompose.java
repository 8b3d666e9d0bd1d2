/*
 * Holds one coupon package offer as serializable data for the REST layer, with Swagger annotations
 * for the API docs. It mixes package-level fields (name, description, price, original price, type,
 * remarks, recommend flag) with the name, price and count of a single coupon, and all of them are
 * set through setters without validation. equals, hashCode and toString read through the getters
 * and cover all eleven fields in the same order. Instances are the elements of both lists in
 * RestCouponComposeList, so that class's equality and hash depend on these methods.
 */
package com.zalravan.restful.v1.sys.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class RestCouponCompose implements Serializable {

    private static final long serialVersionUID = 7449024262170063212L;

    @ApiModelProperty("优惠包ID")
    private String id;

    @ApiModelProperty("优惠包名称")
    private String composeName;

    @ApiModelProperty("优惠包描述")
    private String composeDesc;

    /**
     * Both prices are text. Nothing here computes a discount from composePrice and
     * composeOriginalPrice or checks that one is lower, and equals compares them as strings, so
     * "9.9" and "9.90" differ.
     */
    @ApiModelProperty("优惠包价格")
    private String composePrice;

    @ApiModelProperty("优惠包原价")
    private String composeOriginalPrice;

    /**
     * couponName, couponPrice and couponNum describe one coupon entry; each instance holds a
     * single such entry, not a list of them.
     */
    @ApiModelProperty("优惠券名称")
    private String couponName;

    @ApiModelProperty("优惠券价格")
    private String couponPrice;

    /**
     * couponNum is a String here, unlike the int count in RestCoupon, so it can be null and is
     * compared as text; code moving values between the two classes must convert them explicitly.
     */
    @ApiModelProperty("优惠券数量")
    private String couponNum;

    @ApiModelProperty("优惠包类型")
    private String composeType;

    @ApiModelProperty("优惠包备注")
    private String remarks;

    /**
     * The boxed Boolean has three states: true, false and null. equals treats null as different
     * from false, and hashCode uses 43 for null.
     */
    @ApiModelProperty("true:推荐 false:非推荐")
    private Boolean recommend;

    public String getId() {
        return this.id;
    }

    public String getComposeName() {
        return this.composeName;
    }

    public String getComposeDesc() {
        return this.composeDesc;
    }

    public String getComposePrice() {
        return this.composePrice;
    }

    public String getComposeOriginalPrice() {
        return this.composeOriginalPrice;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCouponPrice() {
        return this.couponPrice;
    }

    public String getCouponNum() {
        return this.couponNum;
    }

    public String getComposeType() {
        return this.composeType;
    }

    public String getRemarks() {
        return this.remarks;
    }

    /**
     * Returns the boxed value as stored; unboxing it directly in a condition throws
     * NullPointerException when recommend was never set.
     */
    public Boolean getRecommend() {
        return this.recommend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setComposeName(String composeName) {
        this.composeName = composeName;
    }

    public void setComposeDesc(String composeDesc) {
        this.composeDesc = composeDesc;
    }

    public void setComposePrice(String composePrice) {
        this.composePrice = composePrice;
    }

    public void setComposeOriginalPrice(String composeOriginalPrice) {
        this.composeOriginalPrice = composeOriginalPrice;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setComposeType(String composeType) {
        this.composeType = composeType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRecommend(Boolean recommend) {
        this.recommend = recommend;
    }

    /**
     * Returns false at the first field that differs, walking the fields in declaration order. null
     * equals only null, and every field, couponNum and recommend included, is compared with its
     * own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RestCouponCompose)) return false;
        final RestCouponCompose other = (RestCouponCompose) o;
        // Lets a subclass that narrows canEqual reject a plain RestCouponCompose, which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$composeName = this.getComposeName();
        final Object other$composeName = other.getComposeName();
        if (this$composeName == null ? other$composeName != null : !this$composeName.equals(other$composeName))
            return false;
        final Object this$composeDesc = this.getComposeDesc();
        final Object other$composeDesc = other.getComposeDesc();
        if (this$composeDesc == null ? other$composeDesc != null : !this$composeDesc.equals(other$composeDesc))
            return false;
        final Object this$composePrice = this.getComposePrice();
        final Object other$composePrice = other.getComposePrice();
        if (this$composePrice == null ? other$composePrice != null : !this$composePrice.equals(other$composePrice))
            return false;
        final Object this$composeOriginalPrice = this.getComposeOriginalPrice();
        final Object other$composeOriginalPrice = other.getComposeOriginalPrice();
        if (this$composeOriginalPrice == null ? other$composeOriginalPrice != null : !this$composeOriginalPrice.equals(other$composeOriginalPrice))
            return false;
        final Object this$couponName = this.getCouponName();
        final Object other$couponName = other.getCouponName();
        if (this$couponName == null ? other$couponName != null : !this$couponName.equals(other$couponName))
            return false;
        final Object this$couponPrice = this.getCouponPrice();
        final Object other$couponPrice = other.getCouponPrice();
        if (this$couponPrice == null ? other$couponPrice != null : !this$couponPrice.equals(other$couponPrice))
            return false;
        final Object this$couponNum = this.getCouponNum();
        final Object other$couponNum = other.getCouponNum();
        if (this$couponNum == null ? other$couponNum != null : !this$couponNum.equals(other$couponNum))
            return false;
        final Object this$composeType = this.getComposeType();
        final Object other$composeType = other.getComposeType();
        if (this$composeType == null ? other$composeType != null : !this$composeType.equals(other$composeType))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$recommend = this.getRecommend();
        final Object other$recommend = other.getRecommend();
        if (this$recommend == null ? other$recommend != null : !this$recommend.equals(other$recommend)) return false;
        return true;
    }

    /**
     * Hook that equals calls on its argument. It accepts any RestCouponCompose unless a subclass
     * overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RestCouponCompose;
    }

    /**
     * Combines the same eleven fields as equals. Each step multiplies by 59 and adds the field
     * hash, or 43 for null, and int overflow wraps silently. With every field null the running
     * value goes 1, 102, 6061 and so on; Boolean true and false each add their own hash value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $composeName = this.getComposeName();
        result = result * PRIME + ($composeName == null ? 43 : $composeName.hashCode());
        final Object $composeDesc = this.getComposeDesc();
        result = result * PRIME + ($composeDesc == null ? 43 : $composeDesc.hashCode());
        final Object $composePrice = this.getComposePrice();
        result = result * PRIME + ($composePrice == null ? 43 : $composePrice.hashCode());
        final Object $composeOriginalPrice = this.getComposeOriginalPrice();
        result = result * PRIME + ($composeOriginalPrice == null ? 43 : $composeOriginalPrice.hashCode());
        final Object $couponName = this.getCouponName();
        result = result * PRIME + ($couponName == null ? 43 : $couponName.hashCode());
        final Object $couponPrice = this.getCouponPrice();
        result = result * PRIME + ($couponPrice == null ? 43 : $couponPrice.hashCode());
        final Object $couponNum = this.getCouponNum();
        result = result * PRIME + ($couponNum == null ? 43 : $couponNum.hashCode());
        final Object $composeType = this.getComposeType();
        result = result * PRIME + ($composeType == null ? 43 : $composeType.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $recommend = this.getRecommend();
        result = result * PRIME + ($recommend == null ? 43 : $recommend.hashCode());
        return result;
    }

    /**
     * Lists all fields in declaration order, with null fields shown as the text null.
     */
    @Override
    public String toString() {
        return "RestCouponCompose(id=" + this.getId() + ", composeName=" + this.getComposeName() + ", composeDesc=" + this.getComposeDesc() + ", composePrice=" + this.getComposePrice() + ", composeOriginalPrice=" + this.getComposeOriginalPrice() + ", couponName=" + this.getCouponName() + ", couponPrice=" + this.getCouponPrice() + ", couponNum=" + this.getCouponNum() + ", composeType=" + this.getComposeType() + ", remarks=" + this.getRemarks() + ", recommend=" + this.getRecommend() + ")";
    }
}
