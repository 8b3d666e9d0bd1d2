package com.zalravan.restful.v1.appreciation.model;

import com.zalravan.oa.sys.entity.user.IEnum;

/**
 * 鉴赏短信验证码类型（1:报名，2：登录）。
 * message() is the SMS text; the caller fills the code into its %s with String.format.
 */
public enum RestAppreciationValidCodeEnum implements IEnum<Integer> {

    APPLY(1, "您正在报名鉴赏课程，验证码是%s，请勿向他人泄露。如非本人操作，请忽略本短信。"),

    LOGIN(2, "您正在登录鉴赏课程，验证码是%s，请勿向他人泄露。如非本人操作，请忽略本短信。"),
    ;

    private Integer code;
    private String message;

    RestAppreciationValidCodeEnum(Integer code, String message) {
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
