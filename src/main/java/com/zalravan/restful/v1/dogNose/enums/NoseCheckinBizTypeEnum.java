/*
 * Lists the business types a nose-print check-in can belong to. Each constant pairs a string code
 * with a Chinese label, and both are exposed through the IEnum code() and message() accessors.
 */
package com.zalravan.restful.v1.dogNose.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

/**
 * <p>
 * 业务类型
 * </p>
 */
public enum NoseCheckinBizTypeEnum implements IEnum<String> {

    BIRTH_CERTIFICATE("10", "出生纸"),

    PEDIGREE_CERTIFIED("20", "血统证书"),

    PEDIGREE_CERTIFIED_NESTFUL("30", "血统证书整窝"),

    DOG_INPUT("40", "犬只补录"),

    VIDEO_APPRAISAL("50", "视频鉴定"),

    PET_PASSPORT("60", "宠爱护照"),

    /**
     * The lone semicolon closes the constant list so that fields can follow, and the trailing
     * comma before it is legal Java.
     */
    ;

    private String code;
    private String message;

    NoseCheckinBizTypeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String message() {
        return message;
    }
}
