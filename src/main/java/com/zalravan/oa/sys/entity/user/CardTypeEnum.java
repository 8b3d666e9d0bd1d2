/*
 * Card-type enum with one constant, DEFAULT_CARD coded 0; IEnum.codeOf with code 0 returns it, and
 * any other code, null included, returns empty.
 */
package com.zalravan.oa.sys.entity.user;

/**
 * 会员卡类型（会员的 memberCardType 为空时按默认卡）
 */
public enum CardTypeEnum implements IEnum<Integer> {

    DEFAULT_CARD(0, "默认卡"),
    ;

    private Integer code;
    private String message;

    CardTypeEnum(Integer code, String message) {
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
