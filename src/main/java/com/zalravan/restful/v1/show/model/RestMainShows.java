/*
 * Represents one main show: where and when it runs, who organizes and judges it, its entry limit,
 * its scoring details, and flags for cancellation and carousel display. Every value, counts, flags
 * and times included, is a string behind a plain getter and setter with no validation, so callers
 * must parse and check formats themselves. The class declares no constructor, so Java supplies the
 * no-argument one and all fields start null.
 */
package com.zalravan.restful.v1.show.model;

public class RestMainShows {

    private String id;   //主键
    private String showLocation;  //展览所在地
    private String mainShowName;  //展览名称
    private String closingTime;   //截止时间
    private String organizer;     //主办方
    /**
     * 裁判
     */
    private String referee;
    private String register;      //注册处
    private String orgnizeType;   //组织类型
    /**
     * A numeric limit kept as text, so comparing it with a count needs parsing first.
     */
    private String dogNumMax;     //参展犬数上限
    private String branchShowDetail;  //年度分站赛积分详情
    /**
     * A flag held as text; this class does not define which values mean cancelled.
     */
    private String showCancel;    //取消展览
    /**
     * An id referring to a venue, not the venue itself.
     */
    private String venuesId;      //展览场馆
    private String attention;     //注意事项
    private String startTime;     //开始时间
    private String endTime;       //结束时间
    /**
     * A flag held as text, like showCancel.
     */
    private String isTop;         //是否手机轮播图
    /**
     * Sits alongside RestChildShows.showCode, but nothing here links the two.
     */
    private String showCode;
    private String showAddress;   //具体地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(String showLocation) {
        this.showLocation = showLocation;
    }

    public String getMainShowName() {
        return mainShowName;
    }

    public void setMainShowName(String mainShowName) {
        this.mainShowName = mainShowName;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getOrgnizeType() {
        return orgnizeType;
    }

    public void setOrgnizeType(String orgnizeType) {
        this.orgnizeType = orgnizeType;
    }

    public String getDogNumMax() {
        return dogNumMax;
    }

    public void setDogNumMax(String dogNumMax) {
        this.dogNumMax = dogNumMax;
    }

    public String getBranchShowDetail() {
        return branchShowDetail;
    }

    public void setBranchShowDetail(String branchShowDetail) {
        this.branchShowDetail = branchShowDetail;
    }

    public String getShowCancel() {
        return showCancel;
    }

    public void setShowCancel(String showCancel) {
        this.showCancel = showCancel;
    }

    public String getVenuesId() {
        return venuesId;
    }

    public void setVenuesId(String venuesId) {
        this.venuesId = venuesId;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    /**
     * Start and end times are strings, so nothing checks that the start comes before the end.
     */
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

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getShowCode() {
        return showCode;
    }

    public void setShowCode(String showCode) {
        this.showCode = showCode;
    }

    public String getShowAddress() {
        return showAddress;
    }

    /**
     * Stores the address unchanged, including null or empty values.
     */
    public void setShowAddress(String showAddress) {
        this.showAddress = showAddress;
    }
}
