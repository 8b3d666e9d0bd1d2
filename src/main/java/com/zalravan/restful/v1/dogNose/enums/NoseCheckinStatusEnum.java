package com.zalravan.restful.v1.dogNose.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

/**
 * <p>
 * 鼻纹识别状态 0：失败，1：成功，2：重复采集
 * </p>
 */
public enum NoseCheckinStatusEnum implements IEnum<String> {

    /**
     * Declared in code order, so each constant's ordinal equals its numeric code.
     */
    FAIL("0", "失败"),

    SUCCESS("1", "成功"),

    REPEAT("2", "重复采集"),

    ;

    private String code;
    private String message;

    NoseCheckinStatusEnum(String code, String message) {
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
