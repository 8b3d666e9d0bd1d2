/*
 * A serializable object carrying one text code for the review state, set and read through a plain
 * getter and setter.
 */
package com.zalravan.restful.v1.dog.model;

import java.io.Serializable;

public class BaseRefundDto implements Serializable {
	/**
	 * A fixed serialVersionUID keeps the serialized form readable while the class's fields stay
	 * the same.
	 */
	private static final long serialVersionUID = -3897234085790413739L;
	
	private String reviewStateCode;
	
	public String getReviewStateCode() {
		return reviewStateCode;
	}
	
	public void setReviewStateCode(String reviewStateCode) {
		this.reviewStateCode = reviewStateCode;
	}
}
