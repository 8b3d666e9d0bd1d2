/*
 * Serializable holder for one access URL string, set by setUploadUrl and read back by
 * getUploadUrl; it keeps no other state.
 */
package com.zalravan.thirdparty.oss;

import java.io.Serializable;

/**
 * OSS上传结果
 */
public class OssUploadResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private String uploadUrl;		// 访问地址

	public String getUploadUrl() {
		return uploadUrl;
	}

	public void setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
	}
}
