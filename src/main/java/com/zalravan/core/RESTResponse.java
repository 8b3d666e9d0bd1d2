package com.zalravan.core;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;

/**
 * RESTful接口返回结果
 * <p>
 * Serialised as {"rc":0,"msg":"OK", ...}: rc and msg come first, then every payload entry as a
 * top-level key. A PageBeanResult payload is spread into its list under the given key plus
 * "total".
 */
public class RESTResponse {

	/** 返回码，0 表示成功 */
	private int rc;

	/** 提示信息 */
	private String msg;

	/** 附加数据，按放入顺序输出 */
	private Map<String, Object> payload = new LinkedHashMap<String, Object>();

	/**
	 * 成功，无数据
	 */
	public RESTResponse() {
		this(0, "OK");
	}

	/**
	 * 指定返回码和提示信息，无数据
	 */
	public RESTResponse(int rc, String msg) {
		this.rc = rc;
		this.msg = msg;
	}

	/**
	 * 成功，数据放在 "data" 下
	 */
	public RESTResponse(Object data) {
		this("data", data);
	}

	/**
	 * 成功，数据放在 key 下
	 */
	public RESTResponse(String key, Object value) {
		this();
		if (value instanceof PageBeanResult) {
			PageBeanResult page = (PageBeanResult) value;
			payload.put(key, page.getList());
			payload.put("total", page.getTotal());
		} else {
			payload.put(key, value);
		}
	}

	public int getRc() {
		return rc;
	}

	public String getMsg() {
		return msg;
	}

	@JsonAnyGetter
	public Map<String, Object> getPayload() {
		return payload;
	}

}
