/*
 * Holds payment item keys as string constants. Each value joins two parts with "@", such as
 * "dog_chip" and "infoMatch". Code elsewhere refers to a payment item by these exact strings, so
 * changing a value changes which item is meant.
 */
package com.zalravan.oa.common;

/**
 * 支付管理的支付项
 */
public class PaymentItemConstant {

    //非会员复合类型-培训考试
    public static final String ARCHIVES_COMPOSE_10 = "user_coupon_compose@Compose10";
    //会员复合类型-培训考试
    public static final String ARCHIVES_COMPOSE_30 = "user_coupon_compose@Compose30";

    //芯片类型改变@改到当前类型费用
    public static final String CHIP_COMPOSE = "dog_chip_change@chipFee";

    //补录审核
    public static final String INFOR_COMPOSE = "dog_chip@infoMatch";//信息匹配

    //返签与匹配审核(鼻线)
    public static final String DOG_NOSE_COMPOSE = "dog_chip@noseline";//鼻纹扫描
    /**
     * Shares the "dog_chip@" prefix with INFOR_COMPOSE and DOG_NOSE_COMPOSE and differs only in
     * the part after "@".
     */
    public static final String CKU_COMPOSE = "dog_chip@pedigreeCertified";//血统认证

    //返签审核(扫描)
    public static final String CERTIFICATE_ARCHIVES_COMPOSE_5 = "user_coupon_compose@saveInfo_compose5";

    //返签审核(扫描)
    public static final String CERTIFICATE_ARCHIVES_COMPOSE_10 = "user_coupon_compose@saveInfo_compose10";


}
