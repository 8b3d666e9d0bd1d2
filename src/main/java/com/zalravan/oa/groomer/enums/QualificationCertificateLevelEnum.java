package com.zalravan.oa.groomer.enums;

/**
 * 美容师资格证书级别，code() 为证书的 levelEn 取值。
 */
public enum QualificationCertificateLevelEnum {

    /** 教师级 */
    MASTER("MASTER"),
    /** A级 */
    A("A"),
    /** B级 */
    B("B"),
    /** C级 */
    C("C"),
    ;

    private final String code;

    QualificationCertificateLevelEnum(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }
}
