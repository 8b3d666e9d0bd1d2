/*
 * Club-type enum of three constants whose code and message are the same text; IEnum.codeOf matches
 * codes exactly, case included, and returns empty for anything else.
 */
package com.zalravan.oa.sys.entity.user;

/**
 * 会员所属俱乐部类型（用户第三方关联的 thirdType）
 */
public enum MemberClubTypeEnum implements IEnum<String> {

    CKU("CKU", "CKU"),
    CKUMC("CKUMC", "CKUMC"),
    CKUDC("CKUDC", "CKUDC"),
    ;

    private String code;
    private String message;

    MemberClubTypeEnum(String code, String message) {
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
