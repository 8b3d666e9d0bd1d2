/*
 * Entity for a groomer numbering row keyed by year and level. SysCodeGroomerDao reads one row by
 * that pair and writes it back through updateCode, with code holding the base number.
 */
package com.zalravan.oa.sys.code;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 美容师编号管理Entity
 */
public class SysCodeGroomer extends DataEntity<SysCodeGroomer> {

    private static final long serialVersionUID = 1L;
    private String year;        // 年份
    private String code;        // 基数
    private String level;        // 级别

    public SysCodeGroomer() {
        super();
    }

    public SysCodeGroomer(String id) {
        super(id);
    }

    /**
     * Each of the three fields is a string limited to 255 characters, and an empty value passes
     * since min is 0.
     */
    @Length(min = 0, max = 255, message = "年份长度必须介于 0 和 255 之间")
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Length(min = 0, max = 255, message = "基数长度必须介于 0 和 255 之间")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Length(min = 0, max = 255, message = "级别长度必须介于 0 和 255 之间")
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

}
