/*
 * Holds one judge entry (citizenship, name and referee value) and is the element type of the judge
 * list in RestChildShows.
 */
package com.zalravan.restful.v1.show.model;

public class RestRefereeInfo {
    private String citizenship;
    private String refereeName;
    private String referee;

    /**
     * This is the only constructor, so every instance must be built with all three values. The
     * order is citizenship, refereeName, referee, unlike RestChildShows, where referee comes
     * before refereeName.
     */
    public RestRefereeInfo(String citizenship, String refereeName, String referee) {
        this.referee = referee;
        this.refereeName = refereeName;
        this.citizenship = citizenship;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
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
}
