/*
 * Finance-side business id for the gold certificate; SysBusinessIdConstants uses a different value
 * under the same name.
 */
package com.zalravan.oa.common;

public interface FinanceBusinessIdConstants {

    /**
     * 金证犬证书
     */
    final String GOLD_CERTIFIED = "1204";

}
