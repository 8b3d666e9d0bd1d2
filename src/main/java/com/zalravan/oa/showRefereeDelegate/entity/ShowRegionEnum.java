/*
 * Regions, each with a Chinese display name and an integer code, can be looked up by either one.
 * Both lookups return null when nothing matches.
 */
package com.zalravan.oa.showRefereeDelegate.entity;

import java.util.Arrays;

public enum ShowRegionEnum {
    NONE("无", 0),
    SouthChina("华南", 1),
    NorthEast("东北", 2),
    WestChina("华西", 3),
    NorthChina("华北", 4),
    EastChina("华东", 5),
    CentralChina("华中", 6),
    ;

    private String name;
    private Integer code;

    ShowRegionEnum(String name, Integer code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Compares against the display-name field rather than the constant name, so "华南" finds
     * SouthChina but "SouthChina" finds nothing.
     */
    public static ShowRegionEnum getShowRegionByNameCn(String name) {
        for (ShowRegionEnum showRegionEnum : values()) {
            if (showRegionEnum.name.equals(name)) {
                return showRegionEnum;
            }
        }
        return null;
    }

    public static ShowRegionEnum getShowRegionByCode(Integer code) {
        // Calls equals on each constant's non-null boxed code, so a null argument matches nothing
        // and returns null instead of throwing.
        return Arrays.stream(values()).filter(regionEnum -> regionEnum.code.equals(code)).findFirst().orElse(null);
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }
}
