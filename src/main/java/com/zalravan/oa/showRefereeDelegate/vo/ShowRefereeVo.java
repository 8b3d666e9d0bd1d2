/*
 * Flattens one Show into a display row for the referee delegation result. The copy constructor
 * takes the code, region, province, city, dates and referee count from the show. The referee names
 * are not copied: they are set afterwards through setReferee as one comma-separated string.
 */
package com.zalravan.oa.showRefereeDelegate.vo;

import com.zalravan.oa.showRefereeDelegate.entity.Show;

import java.util.Date;

/**
 * 犬展裁判委派结果（页面展示）：一场活动的基本信息，referee 为委派的裁判姓名（逗号分隔）。
 */
public class ShowRefereeVo {

    private String code;  // 编号
    private String regionStr;  // 大区
    private String province;  // 省份
    private String city;  // 城市
    private Date startDate;  // 开始日期
    private Date endDate;  // 结束日期
    /**
     * Number of referees the show needs, copied from Show.getCount; as an int it is 0 after the
     * no-arg constructor.
     */
    private int count;  // 裁判人数
    private String referee;  // 委派裁判姓名，逗号分隔

    /**
     * Leaves every reference field null and count 0; all values are then set through setters.
     */
    public ShowRefereeVo() {
        super();
    }

    /**
     * Copies every field except referee, which stays null until the caller fills it; a null show
     * throws NullPointerException.
     */
    public ShowRefereeVo(Show show) {
        this.code = show.getCode();
        this.regionStr = show.getRegionStr();
        this.province = show.getProvince();
        this.city = show.getCity();
        this.startDate = show.getStartDate();
        this.endDate = show.getEndDate();
        this.count = show.getCount();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRegionStr() {
        return regionStr;
    }

    public void setRegionStr(String regionStr) {
        this.regionStr = regionStr;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }
}
