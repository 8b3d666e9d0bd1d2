/*
 * Plain value pair mapping a show group code to an FCI group code; unlike the other types here, it
 * extends nothing.
 */
package com.zalravan.oa.show.entity;

/**
 * 犬展组别与FCI组别代码对照
 */
public class ShowFciContrast {

	private String oaCode;		// 组别代码
	private String proCode;		// FCI组别代码

	public String getOaCode() {
		return oaCode;
	}

	public void setOaCode(String oaCode) {
		this.oaCode = oaCode;
	}

	public String getProCode() {
		return proCode;
	}

	public void setProCode(String proCode) {
		this.proCode = proCode;
	}
}
