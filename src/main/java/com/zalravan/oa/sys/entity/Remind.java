/*
 * Reminder entity addressed to a member by member code, holding the reminder text and a read flag
 * on top of DataEntity.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 提醒Entity
 */
public class Remind extends DataEntity<Remind> {

    private static final long serialVersionUID = 1L;
    private String memberCode;		// 会员号
    private String content;		// 提醒内容
    private String readFlag;		// 是否已阅读（0：未读，1：已读）

    public Remind() {
        super();
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReadFlag() {
        return readFlag;
    }

    /**
     * Stores any string given; nothing restricts the flag to the two values listed on the field,
     * and null is kept as is.
     */
    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }
}
