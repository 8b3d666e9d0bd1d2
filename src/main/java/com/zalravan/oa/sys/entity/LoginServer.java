/*
 * Login-service entity carrying six String attributes on top of DataEntity: dog type, two flag
 * fields, member site, short user name and user type. Accessors store and return values unchanged,
 * with no validation, trimming or defaulting, so null stays null.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 登录服务Entity
 */
public class LoginServer extends DataEntity<LoginServer> {

    private static final long serialVersionUID = 1L;
    private String dogType;		// 犬只类型
    /**
     * Held as text rather than a boolean, so callers compare it as a string; the same holds for
     * isSupport.
     */
    private String isAlike;		// 是否相同
    private String isSupport;		// 是否支持
    private String memberSite;		// 会员站点
    private String userShortName;		// 用户简称
    private String userType;		// 用户类型

    public LoginServer() {
        super();
    }

    public String getDogType() {
        return dogType;
    }

    public void setDogType(String dogType) {
        this.dogType = dogType;
    }

    public String getIsAlike() {
        return isAlike;
    }

    public void setIsAlike(String isAlike) {
        this.isAlike = isAlike;
    }

    public String getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(String isSupport) {
        this.isSupport = isSupport;
    }

    public String getMemberSite() {
        return memberSite;
    }

    public void setMemberSite(String memberSite) {
        this.memberSite = memberSite;
    }

    public String getUserShortName() {
        return userShortName;
    }

    public void setUserShortName(String userShortName) {
        this.userShortName = userShortName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
