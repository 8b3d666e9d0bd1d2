/*
 * Entity for a named calendar date, with the date stored as a string and a flag saying whether it
 * is a rest day.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 工作日Entity
 */

public class Workday extends DataEntity<Workday> {

    private static final long serialVersionUID = 1L;
    private String name;		// 名称
    private String dateStr;		// 日期值
    private Boolean offDay;		// 是否休息日


    public Workday() {
        super();
    }

    public Workday(String id){
        super(id);
    }

    /**
     * min=1 rejects an empty name, but null still passes, because the length check skips null.
     */
    @Length(min=1, max=100, message="日期名称长度必须介于 1 和 100 之间")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Length(min=0, max=64, message="日期名称长度必须介于 0 和 64 之间")
    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    /**
     * Boolean wrapper, so it may be null; unboxing it into a boolean then throws
     * NullPointerException.
     */
    public Boolean getOffDay() {
        return offDay;
    }

    public void setOffDay(Boolean offDay) {
        this.offDay = offDay;
    }
}
