/*
 * Flat transfer object for one image record: an Integer id, small and large image URLs, string ids
 * linking it to a match, hotel, referee, venue, dog class, groomer venue and handler venue, plus
 * creation time, remarks and display-position text. Apart from imageId, every field is a String.
 * The two URL setters are the only ones that alter their input. RestfulGroomerVenue carries a list
 * of these objects.
 */
package com.zalravan.cab.editor.groomervenue.entity;

public class RestfulCkuImage {
    private Integer imageId;
    private String imageMinUrl;
    private String imageMaxUrl;
    private String matchId;
    private String matchHotelId;
    private String matchRefereeId;
    private String matchVenueId;
    /**
     * Kept as already-formatted text, so its format is whatever the code that fills it supplies.
     */
    private String createTime;
    private String remarks;
    private String dogClassId;
    private String showLocation;
    /**
     * Stored as raw text and never parsed here, so any value is accepted.
     */
    private String showLocationIsTop;
    private String groomerVenueId;
    private String handlerVenueId;

    public String getShowLocationIsTop() {
        return showLocationIsTop;
    }

    public void setShowLocationIsTop(String showLocationIsTop) {
        this.showLocationIsTop = showLocationIsTop;
    }

    public Integer getImageId() {
        return imageId;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public String getImageMinUrl() {
        return imageMinUrl;
    }

    public void setImageMinUrl(String imageMinUrl) {
        // Trims surrounding whitespace, so " a.jpg " is stored as "a.jpg", while null stays null
        // instead of throwing.
        this.imageMinUrl = imageMinUrl == null ? null : imageMinUrl.trim();
    }

    public String getImageMaxUrl() {
        return imageMaxUrl;
    }

    public void setImageMaxUrl(String imageMaxUrl) {
        // Same trimming as the small URL: null passes through and padding is stripped.
        this.imageMaxUrl = imageMaxUrl == null ? null : imageMaxUrl.trim();
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        // Unlike the URL setters, no trimming is done, so padding is stored as given.
        this.createTime = createTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(String showLocation) {
        this.showLocation = showLocation;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchHotelId() {
        return matchHotelId;
    }

    public String getMatchRefereeId() {
        return matchRefereeId;
    }

    public String getMatchVenueId() {
        return matchVenueId;
    }

    public String getDogClassId() {
        return dogClassId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchHotelId(String matchHotelId) {
        this.matchHotelId = matchHotelId;
    }

    public void setMatchRefereeId(String matchRefereeId) {
        this.matchRefereeId = matchRefereeId;
    }

    public void setMatchVenueId(String matchVenueId) {
        this.matchVenueId = matchVenueId;
    }

    public void setDogClassId(String dogClassId) {
        this.dogClassId = dogClassId;
    }

    public String getGroomerVenueId() {
        return groomerVenueId;
    }

    public String getHandlerVenueId() {
        return handlerVenueId;
    }

    public void setGroomerVenueId(String groomerVenueId) {
        this.groomerVenueId = groomerVenueId;
    }

    public void setHandlerVenueId(String handlerVenueId) {
        this.handlerVenueId = handlerVenueId;
    }
}
