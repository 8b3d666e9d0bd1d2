/*
 * Serializable payment-history type with serialization version 1.
 */
package com.zalravan.oa.sys.zalog;

import java.io.Serializable;

/**
 * 支付履历
 */
public class SysZaLog implements Serializable {

	private static final long serialVersionUID = 1L;
}
