/*
 * Serializable model for a renewal charging item; only its serialization version is declared.
 */
package com.zalravan.restful.v1.sys.model;

import java.io.Serializable;

/**
 * 续费收费项
 */
public class RestRenewPaymentItem implements Serializable {

	private static final long serialVersionUID = 1L;
}
