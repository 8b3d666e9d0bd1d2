/*
 * A mutable bean describing a renewal: the renewal type, two flags, preferential text, a nested
 * member and kennel, a total price and a card type. The nested objects are stored and returned by
 * reference. A caller that edits the result of getMember() therefore changes this object. The
 * total price is set directly rather than derived from the member's item prices.
 */
package com.zalravan.restful.v1.sys.model;

import java.math.BigDecimal;

public class RestRenew {
	private String renewType;
	/**
	 * Both flags are primitives, so they read false until they are set, never null.
	 */
	private boolean sameRenewFlag;
	private boolean needKennelFlag;
	private String renewPreferentialInfo;
	private RestRenewMember member;
	private RestRenewKennel kennel;
	/**
	 * The total is whatever the caller sets; nothing here sums the member or kennel prices.
	 */
	private BigDecimal totalPrice;
	/**
	 * The card type is a boxed Integer, so it may be null, and unboxing it directly would then
	 * throw.
	 */
	private Integer cardType;
	
	
	public String getRenewType() {
		return renewType;
	}
	public void setRenewType(String renewType) {
		this.renewType = renewType;
	}
	public String getRenewPreferentialInfo() {
		return renewPreferentialInfo;
	}
	public void setRenewPreferentialInfo(String renewPreferentialInfo) {
		this.renewPreferentialInfo = renewPreferentialInfo;
	}
	public RestRenewMember getMember() {
		return member;
	}
	public void setMember(RestRenewMember member) {
		this.member = member;
	}
	public RestRenewKennel getKennel() {
		return kennel;
	}
	public void setKennel(RestRenewKennel kennel) {
		this.kennel = kennel;
	}
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}
	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}
	/**
	 * The boolean getters use the "is" prefix, which bean-based serializers map to the properties
	 * sameRenewFlag and needKennelFlag.
	 */
	public boolean isSameRenewFlag() {
		return sameRenewFlag;
	}
	public void setSameRenewFlag(boolean sameRenewFlag) {
		this.sameRenewFlag = sameRenewFlag;
	}
	public boolean isNeedKennelFlag() {
		return needKennelFlag;
	}
	public void setNeedKennelFlag(boolean needKennelFlag) {
		this.needKennelFlag = needKennelFlag;
	}
    public Integer getCardType() {
        return cardType;
    }
    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }
	
}
