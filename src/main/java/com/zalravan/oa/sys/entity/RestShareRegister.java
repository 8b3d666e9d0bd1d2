/*
 * Plain data holder for a share-and-register payload: share URL and code, a top image, activity
 * rule HTML, and a list of share members. It does not extend DataEntity, so it carries none of the
 * inherited entity fields.
 */
package com.zalravan.oa.sys.entity;

import java.util.List;

public class RestShareRegister {
    private String shareUrl;
    private String shareCode;
    private String shareTopImage;
    private String activityRuleHtml;
    private List<RestShareMember> shareList;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    /**
     * The getter and setter pass the same list reference, so edits on either side show in the
     * other; the list is null until set.
     */
    public List<RestShareMember> getShareList() {
        return shareList;
    }

    public void setShareList(List<RestShareMember> shareList) {
        this.shareList = shareList;
    }

    public String getShareTopImage() {
        return shareTopImage;
    }

    public void setShareTopImage(String shareTopImage) {
        this.shareTopImage = shareTopImage;
    }

    public String getActivityRuleHtml() {
        return activityRuleHtml;
    }

    public void setActivityRuleHtml(String activityRuleHtml) {
        this.activityRuleHtml = activityRuleHtml;
    }
}
