/*
 * Holds the display details of one referee as nine independent text fields, each with a plain
 * getter and setter and no validation. All getters come first and all setters follow, and every
 * field stays null until its setter is called.
 */
package com.zalravan.restful.v1.cab.groomer.model;

public class RestGroomerShowReferee {

    /**
     * The Chinese and English names are separate fields, and neither is used in place of the other
     * when one is empty.
     */
    private String refereeNameCn;

    private String refereeNameEn;

    private String refereeSex;

    private String refereeCitizenship;

    private String refereePicture;

    /**
     * Both refereeType and type are stored as separate fields, and nothing in this class keeps
     * them consistent with each other.
     */
    private String refereeType;

    private String refereeTitle;

    /**
     * Kept as a String, so any ordering on it compares text: "10" sorts before "2" unless the
     * caller parses it.
     */
    private String refereeLinkOrder;

    private String type;

    public String getRefereeNameCn() {
        return refereeNameCn;
    }

    public String getRefereeNameEn() {
        return refereeNameEn;
    }

    public String getRefereeSex() {
        return refereeSex;
    }

    public String getRefereeCitizenship() {
        return refereeCitizenship;
    }

    public String getRefereePicture() {
        return refereePicture;
    }

    public String getRefereeType() {
        return refereeType;
    }

    public String getRefereeTitle() {
        return refereeTitle;
    }

    /**
     * Returns the stored text as it is, with no conversion to a number.
     */
    public String getRefereeLinkOrder() {
        return refereeLinkOrder;
    }

    public String getType() {
        return type;
    }

    public void setRefereeNameCn(String refereeNameCn) {
        this.refereeNameCn = refereeNameCn;
    }

    public void setRefereeNameEn(String refereeNameEn) {
        this.refereeNameEn = refereeNameEn;
    }

    public void setRefereeSex(String refereeSex) {
        this.refereeSex = refereeSex;
    }

    public void setRefereeCitizenship(String refereeCitizenship) {
        this.refereeCitizenship = refereeCitizenship;
    }

    public void setRefereePicture(String refereePicture) {
        this.refereePicture = refereePicture;
    }

    public void setRefereeType(String refereeType) {
        this.refereeType = refereeType;
    }

    public void setRefereeTitle(String refereeTitle) {
        this.refereeTitle = refereeTitle;
    }

    public void setRefereeLinkOrder(String refereeLinkOrder) {
        this.refereeLinkOrder = refereeLinkOrder;
    }

    public void setType(String type) {
        this.type = type;
    }
}
