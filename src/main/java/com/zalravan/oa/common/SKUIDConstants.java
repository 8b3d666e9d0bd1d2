/*
 * SKU ids for gold certificates, DNA archive and parent comparison, written-exam redo fees and
 * groomer qualification certificates, kept as interface constants. Code elsewhere compares against
 * these exact strings.
 */
package com.zalravan.oa.common;

/**
 * Several names also appear in PaymentItemIdConstants, but the values here differ, so a SKU id and
 * a payment item id of the same name cannot be swapped. The groomer names ending in C, B, A and
 * MASTER carry doc comments for levels G, F, E and B. The HK conversion ids are kept apart by
 * source level: M, A and B each have their own id converting to B, and C has one for C to C. The
 * FCI grades have separate ids for A, B and C.
 */
public interface SKUIDConstants {

    /**
     * 后805初级金证犬
     */
    final String GOLD_CERTIFIED_LT1 = "b5e8a82192a84bb2aa77377cb6a60181";
    /**
     * 初级金证犬
     */
    final String GOLD_CERTIFIED_GT1 = "af53765a0d824637b625de352cb39189";

    /**
     * 重做金证犬
     */
    final String GOLD_CERTIFIED_REDO = "5302d0d4cbc14b05a38f027170644c72";

    /**
     * 280档案建档
     */
    final String DNA_ARCHIVE_280 = "2c71256ef7354cbbaf0245b83c4722e9";

    /**
     * 500档案建档
     */
    final String DNA_ARCHIVE_500 = "c62e39526a0145b88d07d24518e2bbb9";


    /**
     * 父母犬DNA比对
     */
    final String DNA_PARENTS_COMPARE = "5c1bbb046aed4037938d0b5d2fb0bdb9";


    /**
     * 笔试重做费用
     */
    final String GROOMER_WRITTEN_EXAM_INFO_RE = "111176dc7a624ac7ac0f391673e03632";

    /**
     * G等级
     */
    final String GROOMER_QUALIFICATION_CERTIFICATE_C = "f84105541193460d96658f23896648b9";

    /**
     * F等级
     */
    final String GROOMER_QUALIFICATION_CERTIFICATE_B = "62667b3629234cfb90e262e29a4f64bf";

    /**
     * E等级
     */
    final String GROOMER_QUALIFICATION_CERTIFICATE_A = "40f4b1b7ac144da5b676cf92642e58c4";

    /**
     * B等级
     */
    final String GROOMER_QUALIFICATION_CERTIFICATE_MASTER = "fbd568ca8ce149c08fbd0d74af4dee37";

    /**
     * FCI(华人)等级,无
     */
    final String GROOMER_QC_CHANG_FCI_C = "b70d2b9a9a5342eeb269ff608f4b2fe5";

    /**
     * FCI(华人)等级，转换
     */
    final String GROOMER_QC_CHANG_FCI_B = "09f50eda883a45e89b57e03a81079bc9";

    /**
     * HK(华人)等级，转换
     */
    final String GROOMER_QC_CHANG_HK_M_TO_B = "af53b4f078174f6f9a4d7afe05f6287c";

    /**
     * HK(华人)等级，转换
     */
    final String GROOMER_QC_CHANG_HK_A_TO_B = "1ad316e7ac1b48f986f344d62fb950cf";

    /**
     * HK(华人)等级，转换
     */
    final String GROOMER_QC_CHANG_HK_B_TO_B = "8d0518512dba45c0a38e42d503053a2c";

    /**
     * HK(华人)等级，不能转换
     */
    final String GROOMER_QC_CHANG_HK_C_TO_C = "d9df76f2d29b4729a8d8cc9d7ef185b9";

    /**
     * PDG C等级
     */
    final String GROOMER_QUALIFICATION_CERTIFICATE_PDG = "e2068041f3df4d77ad0414b870839b74";

    /**
     * FCI A等级
     *
     */
    final String FCI_GROOMER_QUALIFICATION_CERTIFICATE_A_LEVEL = "6fd51da68270456d8a3ad5a897ae3341";

    /**
     * FCI B等级
     *
     */
    final String FCI_GROOMER_QUALIFICATION_CERTIFICATE_B_LEVEL = "af2ce2e92e554cac8421b8dc959a908a";

    /**
     * FCI C等级
     *
     */
    final String FCI_GROOMER_QUALIFICATION_CERTIFICATE_C_LEVEL = "27e06bdda0684124aff547a5415469c8";

}
