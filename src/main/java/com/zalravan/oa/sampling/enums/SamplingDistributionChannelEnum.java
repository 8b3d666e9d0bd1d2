/*
 * Distribution channels for sampling packs. Each exposes an integer code and a display message
 * through IEnum, and Sampling stores the code in distributionChannel.
 */
package com.zalravan.oa.sampling.enums;

import com.zalravan.oa.sys.entity.user.IEnum;

/**
 * 采样包发放渠道
 */
public enum SamplingDistributionChannelEnum implements IEnum<Integer> {

    MEMBER(1, "会员"),
    ORG(2, "合作机构"),
    ;

    private Integer code;
    private String message;

    SamplingDistributionChannelEnum(Integer code, String message) {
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
