/*
 * Entity for one login record, holding the remote IP address and user agent, each limited to 255
 * characters when bean validation runs; id and the other common fields come from DataEntity.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 登录记录Entity
 */


public class SysUserLoginLog extends DataEntity<SysUserLoginLog> {

    private static final long serialVersionUID = 1L;
    private String remoteAddr;		// 操作IP地址
    private String userAgent;		// 用户代理

    public SysUserLoginLog() {
        super();
    }

    public SysUserLoginLog(String id){
        super(id);
    }

    /**
     * Both min=0 and null pass, so a missing address is valid; anything longer than 255 fails.
     */
    @Length(min=0, max=255, message="操作IP地址长度必须介于 0 和 255 之间")
    public String getRemoteAddr() {
        return remoteAddr;
    }

    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    @Length(min=0, max=255, message="用户代理长度必须介于 0 和 255 之间")
    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }


}
