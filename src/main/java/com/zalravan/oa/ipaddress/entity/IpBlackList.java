/*
 * Blacklist entry entity holding an IP string and a one-character status, where 0 forbids and 1
 * opens access; the Length annotations on the getters let Hibernate Validator cap ip at 32
 * characters and status at 1.
 */
package com.zalravan.oa.ipaddress.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * ip黑名单Entity
 */
public class IpBlackList extends DataEntity<IpBlackList> {

    private static final long serialVersionUID = 1L;
    private String ip; // ip
    private String status; // 0:禁止  1:开放
    
    public IpBlackList() {
        super();
    }

    public IpBlackList(String id){
        super(id);
    }

    @Length(min=0, max=32, message="ip长度必须介于 0 和 32 之间")
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
    
    @Length(min=0, max=1, message="0:禁止 1:开放长度必须介于 0 和 1 之间")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
