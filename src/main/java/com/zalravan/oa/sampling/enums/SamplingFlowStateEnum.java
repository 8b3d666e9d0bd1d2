package com.zalravan.oa.sampling.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

/**
 * 采样包流程状态
 * <p>
 * SamplingService compares the codes with {@code <} and {@code >=}: NO_USE, POST and SEND must keep
 * ascending codes, and the result and logout states must lie above SEND.
 */
public enum SamplingFlowStateEnum implements IEnum<Integer> {

    NO_USE(0, "未使用"),
    POST(1, "已邮寄"),
    SEND(2, "已送检"),
    SUCCESS(3, "检测成功"),
    FAILURE(4, "检测失败"),
    LOGOUT(5, "已注销"),
    ;

    private Integer code;
    private String message;

    SamplingFlowStateEnum(Integer code, String message) {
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
