/*
 * Carries one coupon record as plain serializable data for the REST layer, with Swagger
 * annotations that describe each property for the API docs. Values enter only through the
 * no-argument constructor and the setters, and nothing checks or converts them, so prices, dates,
 * type codes and state codes stay exactly as the caller supplied them. equals, hashCode and
 * toString all read through the getters and cover the same seventeen fields in the same order, so
 * two coupons match only when every field matches.
 */
package com.zalravan.restful.v1.sys.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 优惠券信息
 * </p>
 *
 */
@ApiModel
public class RestCoupon implements Serializable {

    /**
     * Sets the version checked when a serialized instance is read back; a stream written with a
     * different value is rejected with InvalidClassException.
     */
    private static final long serialVersionUID = -1366211756007278533L;

    @ApiModelProperty("ID")
    private String id;

    @ApiModelProperty("会员号")
    private String memberCode;

    @ApiModelProperty("优惠劵名称")
    private String couponName;

    /**
     * The code is kept as a String, so values compare as text: "1" matches "1" but not "01" or "
     * 1", both in equals here and wherever callers compare it.
     */
    @ApiModelProperty("优惠劵类型 1代金券 2抵扣券 3参赛券 4满减券")
    private String couponType;

    /**
     * The amount is text and is never parsed, and equals compares it character by character, so
     * "10" and "10.00" make two coupons unequal.
     */
    @ApiModelProperty("面值")
    private String facePrice;

    /**
     * effectiveDate and validDate are free text in whatever format the producer chose; no parsing,
     * ordering or check that one precedes the other happens here.
     */
    @ApiModelProperty("生效日期")
    private String effectiveDate;

    @ApiModelProperty("有效期")
    private String validDate;

    @ApiModelProperty("说明")
    private String explains;

    /**
     * target and targetId are independent strings; setting one neither checks nor clears the
     * other.
     */
    @ApiModelProperty(" 面向折扣对象")
    private String target;

    @ApiModelProperty("面向折扣对象ID")
    private String targetId;

    /**
     * state and useState are separate fields and no setter keeps them in step, so a caller that
     * changes one must set the other itself.
     */
    @ApiModelProperty("状态 0：未使用，1：已使用，2：已过期")
    private String state;

    @ApiModelProperty("状态说明 0：未使用，1：已使用，2：已过期")
    private String useState;

    @ApiModelProperty("券类型描述")
    private String couponTypeDesc;

    @ApiModelProperty("业务类型")
    private String business;

    /**
     * The two counts are primitives that default to 0 when never set, so an unset count cannot be
     * told apart from a real zero.
     */
    @ApiModelProperty("优惠券数量")
    private int couponNum;

    @ApiModelProperty("过期/使用/即将过期数量")
    private int expireNum;

    /**
     * This is the only field without an API property annotation, yet equals, hashCode and toString
     * still include it.
     */
    private String couponCode;

    public String getId() {
        return this.id;
    }

    public String getMemberCode() {
        return this.memberCode;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCouponType() {
        return this.couponType;
    }

    public String getFacePrice() {
        return this.facePrice;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public String getValidDate() {
        return this.validDate;
    }

    public String getExplains() {
        return this.explains;
    }

    public String getTarget() {
        return this.target;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public String getState() {
        return this.state;
    }

    public String getUseState() {
        return this.useState;
    }

    public String getCouponTypeDesc() {
        return this.couponTypeDesc;
    }

    public String getBusiness() {
        return this.business;
    }

    public int getCouponNum() {
        return this.couponNum;
    }

    public int getExpireNum() {
        return this.expireNum;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setFacePrice(String facePrice) {
        this.facePrice = facePrice;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUseState(String useState) {
        this.useState = useState;
    }

    public void setCouponTypeDesc(String couponTypeDesc) {
        this.couponTypeDesc = couponTypeDesc;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setExpireNum(int expireNum) {
        this.expireNum = expireNum;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Walks the fields in declaration order and returns false at the first difference. Two nulls
     * count as equal, and a null against a non-null counts as unequal. String fields use
     * case-sensitive String.equals and the two int counts use ==.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RestCoupon)) return false;
        final RestCoupon other = (RestCoupon) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // can refuse to equal a plain RestCoupon and equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$memberCode = this.getMemberCode();
        final Object other$memberCode = other.getMemberCode();
        if (this$memberCode == null ? other$memberCode != null : !this$memberCode.equals(other$memberCode))
            return false;
        final Object this$couponName = this.getCouponName();
        final Object other$couponName = other.getCouponName();
        if (this$couponName == null ? other$couponName != null : !this$couponName.equals(other$couponName))
            return false;
        final Object this$couponType = this.getCouponType();
        final Object other$couponType = other.getCouponType();
        if (this$couponType == null ? other$couponType != null : !this$couponType.equals(other$couponType))
            return false;
        final Object this$facePrice = this.getFacePrice();
        final Object other$facePrice = other.getFacePrice();
        if (this$facePrice == null ? other$facePrice != null : !this$facePrice.equals(other$facePrice)) return false;
        final Object this$effectiveDate = this.getEffectiveDate();
        final Object other$effectiveDate = other.getEffectiveDate();
        if (this$effectiveDate == null ? other$effectiveDate != null : !this$effectiveDate.equals(other$effectiveDate))
            return false;
        final Object this$validDate = this.getValidDate();
        final Object other$validDate = other.getValidDate();
        if (this$validDate == null ? other$validDate != null : !this$validDate.equals(other$validDate)) return false;
        final Object this$explains = this.getExplains();
        final Object other$explains = other.getExplains();
        if (this$explains == null ? other$explains != null : !this$explains.equals(other$explains)) return false;
        final Object this$target = this.getTarget();
        final Object other$target = other.getTarget();
        if (this$target == null ? other$target != null : !this$target.equals(other$target)) return false;
        final Object this$targetId = this.getTargetId();
        final Object other$targetId = other.getTargetId();
        if (this$targetId == null ? other$targetId != null : !this$targetId.equals(other$targetId)) return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        final Object this$useState = this.getUseState();
        final Object other$useState = other.getUseState();
        if (this$useState == null ? other$useState != null : !this$useState.equals(other$useState)) return false;
        final Object this$couponTypeDesc = this.getCouponTypeDesc();
        final Object other$couponTypeDesc = other.getCouponTypeDesc();
        if (this$couponTypeDesc == null ? other$couponTypeDesc != null : !this$couponTypeDesc.equals(other$couponTypeDesc))
            return false;
        final Object this$business = this.getBusiness();
        final Object other$business = other.getBusiness();
        if (this$business == null ? other$business != null : !this$business.equals(other$business)) return false;
        // The counts are primitives, so they are compared directly with no null handling.
        if (this.getCouponNum() != other.getCouponNum()) return false;
        if (this.getExpireNum() != other.getExpireNum()) return false;
        final Object this$couponCode = this.getCouponCode();
        final Object other$couponCode = other.getCouponCode();
        if (this$couponCode == null ? other$couponCode != null : !this$couponCode.equals(other$couponCode))
            return false;
        return true;
    }

    /**
     * Hook that equals calls on its argument. It accepts any RestCoupon, subclasses included,
     * unless a subclass overrides it to be stricter.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RestCoupon;
    }

    /**
     * Folds every field that equals compares into one int, so equal coupons always hash the same.
     * Each step multiplies the running value by 59 and adds the field's hash, or 43 for null, and
     * int overflow wraps silently. Example: starting at 1 with id and memberCode null gives
     * 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $memberCode = this.getMemberCode();
        result = result * PRIME + ($memberCode == null ? 43 : $memberCode.hashCode());
        final Object $couponName = this.getCouponName();
        result = result * PRIME + ($couponName == null ? 43 : $couponName.hashCode());
        final Object $couponType = this.getCouponType();
        result = result * PRIME + ($couponType == null ? 43 : $couponType.hashCode());
        final Object $facePrice = this.getFacePrice();
        result = result * PRIME + ($facePrice == null ? 43 : $facePrice.hashCode());
        final Object $effectiveDate = this.getEffectiveDate();
        result = result * PRIME + ($effectiveDate == null ? 43 : $effectiveDate.hashCode());
        final Object $validDate = this.getValidDate();
        result = result * PRIME + ($validDate == null ? 43 : $validDate.hashCode());
        final Object $explains = this.getExplains();
        result = result * PRIME + ($explains == null ? 43 : $explains.hashCode());
        final Object $target = this.getTarget();
        result = result * PRIME + ($target == null ? 43 : $target.hashCode());
        final Object $targetId = this.getTargetId();
        result = result * PRIME + ($targetId == null ? 43 : $targetId.hashCode());
        final Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        final Object $useState = this.getUseState();
        result = result * PRIME + ($useState == null ? 43 : $useState.hashCode());
        final Object $couponTypeDesc = this.getCouponTypeDesc();
        result = result * PRIME + ($couponTypeDesc == null ? 43 : $couponTypeDesc.hashCode());
        final Object $business = this.getBusiness();
        result = result * PRIME + ($business == null ? 43 : $business.hashCode());
        // The int counts are added as their own values rather than hashed, so a couponNum of 0
        // adds 0 while a null string adds 43.
        result = result * PRIME + this.getCouponNum();
        result = result * PRIME + this.getExpireNum();
        final Object $couponCode = this.getCouponCode();
        result = result * PRIME + ($couponCode == null ? 43 : $couponCode.hashCode());
        return result;
    }

    /**
     * Prints every field, couponCode included, in declaration order, with null fields shown as the
     * text null; anything that logs this string writes out memberCode and the other values in
     * full.
     */
    @Override
    public String toString() {
        return "RestCoupon(id=" + this.getId() + ", memberCode=" + this.getMemberCode() + ", couponName=" + this.getCouponName() + ", couponType=" + this.getCouponType() + ", facePrice=" + this.getFacePrice() + ", effectiveDate=" + this.getEffectiveDate() + ", validDate=" + this.getValidDate() + ", explains=" + this.getExplains() + ", target=" + this.getTarget() + ", targetId=" + this.getTargetId() + ", state=" + this.getState() + ", useState=" + this.getUseState() + ", couponTypeDesc=" + this.getCouponTypeDesc() + ", business=" + this.getBusiness() + ", couponNum=" + this.getCouponNum() + ", expireNum=" + this.getExpireNum() + ", couponCode=" + this.getCouponCode() + ")";
    }
}
