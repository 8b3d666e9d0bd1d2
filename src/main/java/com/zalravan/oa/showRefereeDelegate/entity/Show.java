package com.zalravan.oa.showRefereeDelegate.entity;

import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 委派用的犬展（或美容活动）：导入模板第一张表的一行，或一条已委派记录。
 * Import/template columns (by sort): 犬展编号、裁判人数、大区、开始日期、结束日期、城市、省份.
 */
public class Show {

    private String code;  // 犬展编号
    private int count;  // 裁判人数
    private String regionStr;  // 大区（中文名）
    private ShowRegionEnum region;  // 大区
    private Date startDate;  // 开始日期
    private Date endDate;  // 结束日期
    private String city;  // 城市
    private String province;  // 省份
    private List<Referee> refereeList;  // 已委派的裁判

    public Show() {
        super();
    }

    /**
     * An earlier delegation (of a dog show or a groomer show), so it takes part in the date, city, region and batch
     * checks of a new run.
     */
    public Show(RefereeDelegateLogEntity<?> log) {
        this(log.getCode(), log.getRegion(), log.getProvince(), log.getCity(), log.getStartDate(),
                log.getEndDate(), log.getCount(), log.getReferee());
    }

    /**
     * Region and city are never null here (an unknown region becomes NONE, a missing city ""),
     * because the callers group earlier shows by them. The referees are built from the
     * comma-separated names.
     */
    private Show(String code, String regionStr, String province, String city, Date startDate, Date endDate,
            Integer count, String referee) {
        this.code = code;
        this.regionStr = regionStr;
        ShowRegionEnum regionEnum = ShowRegionEnum.getShowRegionByNameCn(regionStr);
        this.region = regionEnum == null ? ShowRegionEnum.NONE : regionEnum;
        this.province = province;
        this.city = city == null ? "" : city;
        this.startDate = startDate;
        this.endDate = endDate;
        this.count = count == null ? 0 : count;
        this.refereeList = new ArrayList<>();
        if (StringUtils.isNotBlank(referee)) {
            for (String name : referee.split(",")) {
                if (StringUtils.isNotBlank(name)) {
                    Referee r = new Referee();
                    r.setName(name.trim());
                    this.refereeList.add(r);
                }
            }
        }
    }

    /**
     * Prepares the show for a delegation attempt: gives it an empty referee list when it has none.
     */
    public void init() {
        if (refereeList == null) {
            refereeList = new ArrayList<>();
        }
    }

    @ExcelField(title="犬展编号", align=2, sort=10)
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @ExcelField(title="裁判人数", align=2, sort=20)
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @ExcelField(title="大区", align=2, sort=30)
    public String getRegionStr() {
        return regionStr;
    }

    public void setRegionStr(String regionStr) {
        this.regionStr = regionStr;
    }

    public ShowRegionEnum getRegion() {
        return region;
    }

    public void setRegion(ShowRegionEnum region) {
        this.region = region;
    }

    @ExcelField(title="开始日期", align=2, sort=40)
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @ExcelField(title="结束日期", align=2, sort=50)
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @ExcelField(title="城市", align=2, sort=60)
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @ExcelField(title="省份", align=2, sort=70)
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<Referee> getRefereeList() {
        return refereeList;
    }

    public void setRefereeList(List<Referee> refereeList) {
        this.refereeList = refereeList;
    }
}
