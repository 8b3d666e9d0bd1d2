/*
 * Fixed search labels keyed by unique value codes "1" to "6", each also carrying a display label
 * and a camelCase parameter name; getByValue maps a value code back to its constant.
 */
package com.zalravan.restful.v1.breeder.model;

/**
 * 配种标签 other
 */
public enum StudDogSearchLabelOtherEnum {

    KESHANGMEN("可上门","1","doorToDoorFlag"),
    PEIGUO("配过","2","dogNewbornCount"),
    DUOTUZHANGSHI("多图展示","3","lotsImg"),
    GUANGJUNDENGLU("冠军登录","4","championLogin"),
    WAIGUOYINGJIN("国外引进","5","dogPedigreeCertifiedChange"),
    ZHONGGONG5SUI("5岁种公","6","ageFive");

    private final String label;
    private final String value;
    private final String parameter;

    StudDogSearchLabelOtherEnum(String label, String value, String parameter) {
        this.label = label;
        this.value = value;
        this.parameter = parameter;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getParameter() {
        return parameter;
    }

    /**
     * Linear scan of values() returning the first constant whose value equals the argument; an
     * unknown or null argument matches nothing and yields null, so callers must check the result.
     */
    public static StudDogSearchLabelOtherEnum getByValue(String value){
        for(StudDogSearchLabelOtherEnum e : StudDogSearchLabelOtherEnum.values()){
            if(e.getValue().equals(value)){
                return e;
            }
        }
        return null;
    }

}
