/*
 * A mutable bean for the member part of a renewal: code, name, membership type and end date,
 * groomer type and end date, a list of payment items and their total. The end dates are plain
 * strings with no format enforced here. The list is kept and returned by reference without
 * copying.
 */
package com.zalravan.restful.v1.sys.model;

import java.math.BigDecimal;
import java.util.List;

public class RestRenewMember {
	private String memberCode;
	private String name;
	private String memberType;
	private String memberEndDate;
	private String groomerType;
	private String groomerEndDate;
	/**
	 * The list is stored as given, so a caller that later edits the passed list also changes this
	 * member's items.
	 */
	private List<RestRenewPaymentItem> paymentItems;
	/**
	 * The total is set independently, so it only matches paymentItems if the caller keeps the two
	 * in step.
	 */
	private BigDecimal itemTotalPrice;
	
	public String getMemberCode() {
		return memberCode;
	}
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMemberType() {
		return memberType;
	}
	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}
	public String getMemberEndDate() {
		return memberEndDate;
	}
	public void setMemberEndDate(String memberEndDate) {
		this.memberEndDate = memberEndDate;
	}
	public String getGroomerType() {
		return groomerType;
	}
	public void setGroomerType(String groomerType) {
		this.groomerType = groomerType;
	}
	public String getGroomerEndDate() {
		return groomerEndDate;
	}
	public void setGroomerEndDate(String groomerEndDate) {
		this.groomerEndDate = groomerEndDate;
	}
	/**
	 * This returns the live list, and it is null if no list was ever set.
	 */
	public List<RestRenewPaymentItem> getPaymentItems() {
		return paymentItems;
	}
	public void setPaymentItems(List<RestRenewPaymentItem> paymentItems) {
		this.paymentItems = paymentItems;
	}
	public BigDecimal getItemTotalPrice() {
		return itemTotalPrice;
	}
	public void setItemTotalPrice(BigDecimal itemTotalPrice) {
		this.itemTotalPrice = itemTotalPrice;
	}

}
