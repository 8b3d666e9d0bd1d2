/*
 * Payment item ids for gold certificates and groomer qualification levels, kept as interface
 * constants.
 */
package com.zalravan.oa.common;

/**
 * Constant names end in C, B, A and MASTER, while their doc comments give levels G, F, E and B.
 * The values differ from the same-named SKU ids in SKUIDConstants.
 */
public interface PaymentItemIdConstants {

    /**
     * 后805初级金证犬
     */
    final String GOLD_CERTIFIED_LT1 = "cf701ff5b169405bb4dab90623728042";
    /**
     * 初级金证犬
     */
    final String GOLD_CERTIFIED_GT1 = "971e1864b6a54525ba3f66e56b3c10e5";

    /**
     * G等级
     */
    final String GROOMER_QUALIFICATION_CERTIFICATE_C = "35";

    /**
     * F等级
     */
    final String GROOMER_QUALIFICATION_CERTIFICATE_B = "34";

    /**
     * E等级
     */
    final String GROOMER_QUALIFICATION_CERTIFICATE_A = "33";

    /**
     * B等级
     */
    final String GROOMER_QUALIFICATION_CERTIFICATE_MASTER = "101";


}
