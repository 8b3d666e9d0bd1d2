/*
 * Serializable model for a kennel renewal; it has no fields besides its serialization version.
 */
package com.zalravan.restful.v1.sys.model;

import java.io.Serializable;

/**
 * 续费犬舍信息
 */
public class RestRenewKennel implements Serializable {

	private static final long serialVersionUID = 1L;
}
