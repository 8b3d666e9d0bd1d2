/*
 * Plain mutable bean for one event entry and its registration details, with no logic beyond
 * storing and returning each field. Its fields match the list entry in the sample response
 * documented on the handler controller. The getter names follow bean naming, so a bean-based JSON
 * serializer would expose each value under its field name.
 */
package com.zalravan.restful.v1.handler.model;

import java.util.Date;

public class RestHandlerShow {
    private String id;
    private String showCode;
    private String showName;
    private String showAddress;
    private String showType;
    private String testLevel;
    /**
     * Held as preformatted text rather than a Date, so its display format is whatever the code
     * filling it produced; the controller's sample shows it to the minute, while the two Date
     * fields below show seconds.
     */
    private String registerEndTime;
    /**
     * Date is mutable, and the getters and setters pass the same reference through without
     * copying, so changing a returned or supplied Date also changes this object.
     */
    private Date startTime;
    private Date endTime;
    private String registerImage;
    private String reviewImage;
    private String topicImage;
    private String referee;
    private String venueId;
    private String hotelId;
    private String fee;
    /**
     * Primitive, so it reads false until set; a caller that never decides eligibility reports the
     * event as not open for registration.
     */
    private boolean canRegister;  // 是否可报名
    private String showPhoto;
    /**
     * Wrapper type, so unlike canRegister it stays null when no count was set, and unboxing it
     * then would throw.
     */
    private Integer registerNum;
    /**
     * Kept as text, so comparing it with startTime or endTime needs parsing first.
     */
    private String currentTime;
    private String dictType;

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public Integer getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(Integer registerNum) {
        this.registerNum = registerNum;
    }

    /**
     * The is-prefix on a boolean getter is what makes bean-style tools see a property named
     * canRegister, matching the key in the controller's sample; renaming the method changes the
     * exposed name.
     */
    public boolean isCanRegister() {
        return canRegister;
    }

    public void setCanRegister(boolean canRegister) {
        this.canRegister = canRegister;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowAddress() {
        return showAddress;
    }

    public void setShowAddress(String showAddress) {
        this.showAddress = showAddress;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getRegisterEndTime() {
        return registerEndTime;
    }

    public void setRegisterEndTime(String registerEndTime) {
        this.registerEndTime = registerEndTime;
    }

    public String getShowCode() {
        return showCode;
    }

    public void setShowCode(String showCode) {
        this.showCode = showCode;
    }

    public String getTestLevel() {
        return testLevel;
    }

    public void setTestLevel(String testLevel) {
        this.testLevel = testLevel;
    }

    public String getRegisterImage() {
        return registerImage;
    }

    public String getReferee() {
        return referee;
    }

    public void setRegisterImage(String registerImage) {
        this.registerImage = registerImage;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getReviewImage() {
        return reviewImage;
    }

    public void setReviewImage(String reviewImage) {
        this.reviewImage = reviewImage;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getShowPhoto() {
        return showPhoto;
    }

    public void setShowPhoto(String showPhoto) {
        this.showPhoto = showPhoto;
    }
}
