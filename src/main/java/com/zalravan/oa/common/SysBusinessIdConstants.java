package com.zalravan.oa.common;

/**
 * This value differs from FinanceBusinessIdConstants.GOLD_CERTIFIED for the same certificate.
 */
public interface SysBusinessIdConstants {

    /**
     * 金证犬证书
     */
    final String GOLD_CERTIFIED = "3";

}
