/*
 * Fixed search labels, each holding a display label, a type code and a value code, read through
 * getters only.
 */
package com.zalravan.restful.v1.breeder.model;

/**
 * 配种标签
 */
public enum StudDogSearchLabelEnum {

    BIANMU("边牧","1","297"),
    JINMAO("金毛","1","111"),
    LABULADUO("拉布拉多","1","122"),
    /**
     * For the four type "0" entries, value equals that of the same-labelled
     * StudDogSearchLabelOtherEnum entry, so "6" here resolves through its getByValue to
     * ZHONGGONG5SUI.
     */
    ZHONGGONG5SUI("5岁种公","0","6"),
    TONGCHENG("同城","3",""),
    GUOWAIYINGJIN("国外引进","0","5"),
    PEIGUO("配过","0","2"),
    DUOTUZHANGSHI("多图展示","0","3");

    private final String label;
    private final String type;
    private final String value;

    StudDogSearchLabelEnum(String label, String type, String value) {
        this.label = label;
        this.type = type;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
