/*
 * Serializable holder, not a DataEntity, that pairs a User with a verification key and a date for
 * changing a password by SMS; accessors store and return values unchanged.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.modules.sys.entity.User;

import java.io.Serializable;
import java.util.Date;

/**
 * 短信修改密码
 */
public class SMSChangePassword implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * No expiry is computed here; the Date reference is stored as given.
     */
    private Date date;		// 日期
    private String key;		// 验证码
    private User user;		// 用户

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
