/*
 * Declares a serializable class with no fields or methods beyond its serialVersionUID.
 */
package com.zalravan.oa.finance.vo;

import java.io.Serializable;

/**
 * 支付方式账户VO
 */
public class SaPaymentWayAccountVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
