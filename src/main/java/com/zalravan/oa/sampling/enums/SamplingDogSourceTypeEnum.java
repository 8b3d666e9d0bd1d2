/*
 * Kinds of dog number a sampling pack can be bound by. Each has an integer code from 1 to 3 and a
 * display message through IEnum. Sampling keeps the code in dogSourceType and the number itself in
 * dogCode.
 */
package com.zalravan.oa.sampling.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

/**
 * 采样包绑定犬只的来源类型（犬只编号的种类）
 */
public enum SamplingDogSourceTypeEnum implements IEnum<Integer> {

    PEDIGREE_CERTIFIED(1, "血统证书号"),
    BIRTH_CODE(2, "出生纸编号"),
    OVERSEAS_PEDIGREE_CERTIFIED(3, "海外血统证书号"),
    ;

    private Integer code;
    private String message;

    SamplingDogSourceTypeEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String message() {
        return message;
    }
}
