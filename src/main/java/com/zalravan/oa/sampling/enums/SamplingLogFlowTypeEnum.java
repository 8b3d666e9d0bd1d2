/*
 * Lists the flow steps a sampling kit log can record, each with an integer code and a display
 * message read through IEnum's code() and message().
 */
package com.zalravan.oa.sampling.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

public enum SamplingLogFlowTypeEnum implements IEnum<Integer> {

    /**
     * Codes run 0 through 8 in declaration order, matching each constant's ordinal.
     */
    ADD(0, "添加"),
    ORDER(1, "下单"),
    POST(2, "邮寄"),
    BIND(3, "绑定"),
    SEND(4, "送检"),
    RESULT(5, "结果"),
    LOGOUT(6, "注销"),
    UNBIND_DOG(7, "解绑犬只"),
    UNBIND_MEMBER(8, "解绑会员"),
    ;

    private Integer code;
    private String message;

    SamplingLogFlowTypeEnum(Integer code, String message) {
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
