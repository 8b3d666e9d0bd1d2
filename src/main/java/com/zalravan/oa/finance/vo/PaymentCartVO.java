/*
 * Declares a serializable class with no fields or methods beyond its serialVersionUID.
 */
package com.zalravan.oa.finance.vo;

import java.io.Serializable;

/**
 * 购物车VO
 */
public class PaymentCartVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
