/*
 * Describes one sub-show of a main show: identifiers, rules, certification type, timing, fees,
 * scoring state and judge details. Judge data appears twice, as single referee, refereeName and
 * citizenship fields and as a list of RestRefereeInfo entries, and nothing in the class keeps the
 * two in step. All values are strings, so times, fee and discount get no parsing or validation
 * here.
 */
package com.zalravan.restful.v1.show.model;

import java.util.List;

public class RestChildShows {
    private String id;
    /**
     * Links to the owning main show by id; the eight-argument constructor does not set it.
     */
    private String mainShowId;
    private String showRules;//章程
    private String cacType;//认证类别
    private String showCode;
    private String startTime;
    private String endTime;
    private String showName;//展览名称
    private String fee;
    private String discount;
    private String statisticsState;//积分状态
    private String refereeName;
    private String referee;
    private String shortName;//犬种简称
    private String citizenship;

    /**
     * Set only through its setter; both constructors leave it null.
     */
    private List<RestRefereeInfo> refereeInfoList;

    /**
     * Fills eight of the fields. mainShowId, showRules, cacType, showCode, fee, discount,
     * statisticsState and the referee list stay null. Parameters come in a different order from
     * the field declarations, and referee and refereeName are both strings, so swapping them still
     * compiles. Check the order id, showName, shortName, startTime, endTime, referee, refereeName,
     * citizenship at each call.
     */
    public RestChildShows(String id, String showName, String shortName, String startTime, String endTime, String referee, String refereeName, String citizenship) {
        this.id = id;
        this.referee = referee;
        this.showName = showName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.refereeName = refereeName;
        this.shortName = shortName;
        this.citizenship = citizenship;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this object.
     */
    public List<RestRefereeInfo> getRefereeInfoList() {
        return refereeInfoList;
    }

    public void setRefereeInfoList(List<RestRefereeInfo> refereeInfoList) {
        this.refereeInfoList = refereeInfoList;
    }

    /**
     * Leaves every field null; values then arrive through setters.
     */
    public RestChildShows() {
    }

    public String getCitizenship() {
        return citizenship;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainShowId() {
        return mainShowId;
    }

    public void setMainShowId(String mainShowId) {
        this.mainShowId = mainShowId;
    }

    public String getShowRules() {
        return showRules;
    }

    public void setShowRules(String showRules) {
        this.showRules = showRules;
    }

    public String getCacType() {
        return cacType;
    }

    public void setCacType(String cacType) {
        this.cacType = cacType;
    }

    public String getShowCode() {
        return showCode;
    }

    public void setShowCode(String showCode) {
        this.showCode = showCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getStatisticsState() {
        return statisticsState;
    }

    /**
     * Stored as given; no check ties it to any fixed set of states.
     */
    public void setStatisticsState(String statisticsState) {
        this.statisticsState = statisticsState;
    }
}
