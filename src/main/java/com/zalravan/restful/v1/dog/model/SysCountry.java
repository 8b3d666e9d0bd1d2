package com.zalravan.restful.v1.dog.model;

import java.io.Serializable;

/**
 * 国家（出口证书的国家列表）
 */
public class SysCountry implements Serializable {

	private static final long serialVersionUID = 1L;

}
