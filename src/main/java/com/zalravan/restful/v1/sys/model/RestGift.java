/*
 * A hand-written bean for a gift-pack coupon held by a member: name, code, cover, source, face
 * value, validity window, usage text, state, type and version. Every field has a plain getter and
 * setter with no checks, so callers may leave any field null. It does not implement Serializable
 * and has no equals or hashCode, so two instances compare only by identity.
 */
package com.zalravan.restful.v1.sys.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.math.BigDecimal;

/**
 * 赠优圈
 */
public class RestGift {
    /**  会员编号 */
    private String memberCode;
    
    /**  大礼包优惠券名称 */
    private String giftName;
    
    /**  大礼包优惠券编号 */
    private String giftCode;
    
    /**  礼包优惠券封面 */
    private String url;
    
    /**  来源 */
    private String source;
    
    /**  面值 */
    private BigDecimal facePrice;
    
    /**  有效期(起) */
    private String effectiveDate;
    
    /**  有效期(止) */
    private String validDate;
    
    /**  说明 */
    private String explains;
    
    /**  使用流程*/
    private String usageFlow;
    
    /**  使用规则*/
    private String usageRule;

    /**  优惠券状态*/
    private String usestate;
    
    /**  优惠券类型*/
    private String giftType;

    /**
     * The version has no description, and no code here reads it.
     */
    private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getGiftType() {
		return giftType;
	}

	public void setGiftType(String giftType) {
		this.giftType = giftType;
	}

	public String getUsestate() {
		return usestate;
	}

	public void setUsestate(String usestate) {
		this.usestate = usestate;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * The face value is a BigDecimal, unlike the other fields, so amounts keep their exact scale.
	 */
	public BigDecimal getFacePrice() {
		return facePrice;
	}

	public void setFacePrice(BigDecimal facePrice) {
		this.facePrice = facePrice;
	}

	/**
	 * The date annotation sits on the getter, so it applies where Jackson serializes this
	 * property. The value itself is stored and returned exactly as it was set.
	 */
	@JsonFormat(pattern="yyyy-MM-dd")
	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * The end of the validity window is set independently of effectiveDate, and nothing checks
	 * that it falls after the start.
	 */
	@JsonFormat(pattern="yyyy-MM-dd")
	public String getValidDate() {
		return validDate;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

	public String getExplains() {
		return explains;
	}

	public void setExplains(String explains) {
		this.explains = explains;
	}

	public String getUsageFlow() {
		return usageFlow;
	}

	public void setUsageFlow(String usageFlow) {
		this.usageFlow = usageFlow;
	}

	public String getUsageRule() {
		return usageRule;
	}

	public void setUsageRule(String usageRule) {
		this.usageRule = usageRule;
	}

	public String getGiftCode() {
		return giftCode;
	}

	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}
    
}
