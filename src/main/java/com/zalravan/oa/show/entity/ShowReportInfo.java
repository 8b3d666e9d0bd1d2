/*
 * Entity for a show report holding bis1PedigreeCertified and bis1Pic besides DataEntity's fields,
 * both as plain strings.
 */
package com.zalravan.oa.show.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 犬展报道Entity
 */
public class ShowReportInfo extends DataEntity<ShowReportInfo> {

	private static final long serialVersionUID = 1L;
	private String bis1PedigreeCertified;		// BIS1犬只血统证书号
	/**
	 * An id string, not image data, so the picture must be looked up by it.
	 */
	private String bis1Pic;		// BIS1照片文件id

	public ShowReportInfo() {
		super();
	}

	public String getBis1PedigreeCertified() {
		return bis1PedigreeCertified;
	}

	public void setBis1PedigreeCertified(String bis1PedigreeCertified) {
		this.bis1PedigreeCertified = bis1PedigreeCertified;
	}

	public String getBis1Pic() {
		return bis1Pic;
	}

	public void setBis1Pic(String bis1Pic) {
		this.bis1Pic = bis1Pic;
	}
}
