/*
 * Flattens a Show and the referees delegated to it into one export row. The Show constructor
 * copies the show's fields and joins the referee names with commas. The getters' ExcelField
 * annotations set eight columns in sort order 10 to 80. The no-argument constructor and the
 * setters let the row be rebuilt from JSON before it is written out.
 */
package com.zalravan.oa.showRefereeDelegate.entity;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.Date;
import java.util.stream.Collectors;

/**
 * 裁判委派结果导出行：一场犬展（或美容活动）及委派给它的裁判。
 * Also read back from the result page as JSON before it is written to Excel.
 */
public class ShowExport {

    private String code;  // 犬展编号
    private String regionStr;  // 大区
    private String province;  // 省份
    private String city;  // 城市
    private Date startDate;  // 开始日期
    private Date endDate;  // 结束日期
    /**
     * A plain int; the Show it is copied from has already mapped a missing count to 0.
     */
    private int count;  // 裁判人数
    private String referee;  // 委派裁判姓名，逗号分隔

    public ShowExport() {
        super();
    }

    public ShowExport(Show show) {
        this.code = show.getCode();
        // Copies the region text as it was read, not the enum, so a region that Show mapped to
        // NONE keeps its original text here.
        this.regionStr = show.getRegionStr();
        this.province = show.getProvince();
        this.city = show.getCity();
        this.startDate = show.getStartDate();
        this.endDate = show.getEndDate();
        this.count = show.getCount();
        // A null referee list leaves referee null, while an empty list gives an empty string.
        if (show.getRefereeList() != null) {
            // Names are joined in list order with no trailing comma, for example two referees
            // named X and Y give "X,Y". This is the same form Show's log constructor splits back
            // into referees.
            this.referee = show.getRefereeList().stream().map(Referee::getName).collect(Collectors.joining(","));
        }
    }

    @ExcelField(title="犬展编号", align=2, sort=10)
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @ExcelField(title="大区", align=2, sort=20)
    public String getRegionStr() {
        return regionStr;
    }

    public void setRegionStr(String regionStr) {
        this.regionStr = regionStr;
    }

    @ExcelField(title="省份", align=2, sort=30)
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @ExcelField(title="城市", align=2, sort=40)
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @ExcelField(title="开始日期", align=2, sort=50)
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @ExcelField(title="结束日期", align=2, sort=60)
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @ExcelField(title="裁判人数", align=2, sort=70)
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @ExcelField(title="委派裁判", align=2, sort=80)
    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }
}
