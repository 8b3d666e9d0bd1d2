package com.zalravan.oa.showRefereeDelegate.entity;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 委派用的裁判：导入模板第二张表的一行。
 * Import/template columns (by sort): 裁判姓名、级别、可参加次数、请假日期、新进标识.
 * Two referees are equal when their names are equal, so a referee of an earlier delegation (built
 * from its name only) matches the imported one.
 */
public class Referee {

    private String name;  // 裁判姓名
    private String levelStr;  // 级别（A/B/C）
    private RefereeLevelEnum level;  // 级别
    private int joinCount;  // 可参加次数
    private String leaveStr;  // 请假日期：多段用","分隔，起止用"&"连接
    private String newFlag;  // 新进审查员为"N"
    private String group;  // 分组，同组裁判不同时出勤
    private int delegateCount;  // 本次已委派次数
    private String shows;  // 本次委派的犬展编号，逗号结尾
    private List<Date> existDate;  // 不可出勤的日期（历史委派及请假）
    private Map<String, Long> existCity;  // 已出勤城市次数
    private Map<ShowRegionEnum, Long> existRegion;  // 已出勤大区次数
    private int weight;  // 权重，排序时大者优先
    private int sort;  // 排序值，权重相同时大者优先

    public Referee() {
        super();
    }

    /**
     * Clears what an earlier delegation attempt left: delegations, busy dates, city and region
     * counts, and the sort value.
     */
    public void init() {
        this.delegateCount = 0;
        this.shows = null;
        this.existDate = new ArrayList<>();
        this.existCity = new HashMap<>();
        this.existRegion = new HashMap<>();
        this.sort = 0;
    }

    /**
     * Draws a new random sort value before each sorting pass, so referees that tie on every other
     * key are taken in a different order each time.
     */
    public void resetSort() {
        this.sort = ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE);
    }

    @ExcelField(title="裁判姓名", align=2, sort=10)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @ExcelField(title="级别", align=2, sort=20)
    public String getLevelStr() {
        return levelStr;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public RefereeLevelEnum getLevel() {
        return level;
    }

    public void setLevel(RefereeLevelEnum level) {
        this.level = level;
    }

    @ExcelField(title="可参加次数", align=2, sort=30)
    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    @ExcelField(title="请假日期", align=2, sort=40)
    public String getLeaveStr() {
        return leaveStr;
    }

    public void setLeaveStr(String leaveStr) {
        this.leaveStr = leaveStr;
    }

    @ExcelField(title="新进标识", align=2, sort=50)
    public String getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(String newFlag) {
        this.newFlag = newFlag;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getDelegateCount() {
        return delegateCount;
    }

    public void setDelegateCount(int delegateCount) {
        this.delegateCount = delegateCount;
    }

    public String getShows() {
        return shows;
    }

    public void setShows(String shows) {
        this.shows = shows;
    }

    public List<Date> getExistDate() {
        return existDate;
    }

    public void setExistDate(List<Date> existDate) {
        this.existDate = existDate;
    }

    public Map<String, Long> getExistCity() {
        return existCity;
    }

    public void setExistCity(Map<String, Long> existCity) {
        this.existCity = existCity;
    }

    public Map<ShowRegionEnum, Long> getExistRegion() {
        return existRegion;
    }

    public void setExistRegion(Map<ShowRegionEnum, Long> existRegion) {
        this.existRegion = existRegion;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Referee)) {
            return false;
        }
        return Objects.equals(name, ((Referee) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
