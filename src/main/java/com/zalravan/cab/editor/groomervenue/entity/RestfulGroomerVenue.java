/*
 * Response shape for one groomer venue: id, name, coordinates as strings, address, phone, creation
 * time as text, display position, and a list of related image records.
 * GroomerVenueService.getVenue builds it from a GroomerVenue and returns it under "data". It has
 * no logic beyond getters and setters.
 */
package com.zalravan.cab.editor.groomervenue.entity;

import java.util.List;

public class RestfulGroomerVenue {
    private String id;
    private String venueName;
    private String venueLongitude;
    private String venueLatitude;
    private String venueAddress;
    private String venuePhone;
    /**
     * Text, not a Date; getVenue fills this object with the date pattern yyyy-MM-dd.
     */
    private String createTime;
    private String showLocation;
    /**
     * Starts null, and nothing in this class creates it; the getter returns the stored list
     * itself, so changes made through it show up here.
     */
    private List<RestfulCkuImage> ckuImage;

    public String getId() {
        return id;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueLongitude() {
        return venueLongitude;
    }

    public String getVenueLatitude() {
        return venueLatitude;
    }

    public String getVenueAddress() {
        return venueAddress;
    }

    public String getVenuePhone() {
        return venuePhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShowLocation() {
        return showLocation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setVenueLongitude(String venueLongitude) {
        this.venueLongitude = venueLongitude;
    }

    public void setVenueLatitude(String venueLatitude) {
        this.venueLatitude = venueLatitude;
    }

    public void setVenueAddress(String venueAddress) {
        this.venueAddress = venueAddress;
    }

    public void setVenuePhone(String venuePhone) {
        this.venuePhone = venuePhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setShowLocation(String showLocation) {
        this.showLocation = showLocation;
    }

    public List<RestfulCkuImage> getCkuImage() {
        return ckuImage;
    }

    public void setCkuImage(List<RestfulCkuImage> ckuImage) {
        this.ckuImage = ckuImage;
    }
}
