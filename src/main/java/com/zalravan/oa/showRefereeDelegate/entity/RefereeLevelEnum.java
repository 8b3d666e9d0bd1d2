/*
 * Referee levels A, B and C carry codes 1 to 3, which the comparators sort ascending.
 */
package com.zalravan.oa.showRefereeDelegate.entity;

public enum RefereeLevelEnum {
    A(1), B(2), C(3);

    private int code;

    RefereeLevelEnum(int code) {
        this.code = code;
    }

    /**
     * Matches the exact constant name, case-sensitively; any other string, or null, yields null.
     */
    public static RefereeLevelEnum getRefereeLevelByName(String name) {
        for (RefereeLevelEnum refereeLevelEnum : values()) {
            if (refereeLevelEnum.name().equals(name)) {
                return refereeLevelEnum;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }
}
