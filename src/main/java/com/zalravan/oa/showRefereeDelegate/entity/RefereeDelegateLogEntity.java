/*
 * Shared base for records of past referee delegations: where and when an event took place, how
 * many referees it needed, and who was sent. Subclasses fix the type parameter T for DataEntity.
 * Show's constructor reads all eight fields to rebuild an earlier delegation. It turns an unknown
 * region into NONE, a null city into an empty string and a null count into 0, and gives one
 * Referee per non-blank name.
 */
package com.zalravan.oa.showRefereeDelegate.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 裁判委派记录（犬展、美容活动共用的字段）
 * 一条记录对应一场已委派的活动；startDate 也用作查询条件（取此日期以后的记录）。
 */
public abstract class RefereeDelegateLogEntity<T> extends DataEntity<T> {

    private static final long serialVersionUID = 1L;
    private String code;  // 活动编号
    private String region;  // 大区（中文名，如"华北"）
    private String province;  // 省份
    private String city;  // 城市
    private Date startDate;  // 开始日期
    private Date endDate;  // 结束日期
    /**
     * An Integer that may be null; Show maps a null count to 0.
     */
    private Integer count;  // 裁判人数
    /**
     * Read back by splitting on commas and trimming each name, with blank entries skipped, so "X,
     * Y," yields two referees.
     */
    private String referee;  // 委派裁判姓名，逗号分隔

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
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

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }
}
