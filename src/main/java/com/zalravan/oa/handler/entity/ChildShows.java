/*
 * Plain holder pairing a sub-event code with its test level and fee, all Strings, using
 * hand-written getters and setters instead of Lombok.
 */
package com.zalravan.oa.handler.entity;

/**
 * 子赛事
 */
public class ChildShows {
	private String showCode;
	private String testLevel;
	private String fee;
	
	public String getShowCode() {
		return showCode;
	}
	public void setShowCode(String showCode) {
		this.showCode = showCode;
	}
	public String getTestLevel() {
		return testLevel;
	}
	public void setTestLevel(String testLevel) {
		this.testLevel = testLevel;
	}
	public String getFee() {
		return fee;
	}
	public void setFee(String fee) {
		this.fee = fee;
	}
}
