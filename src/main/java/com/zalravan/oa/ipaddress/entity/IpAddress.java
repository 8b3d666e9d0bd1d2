/*
 * IP address record type with no fields of its own; all of its state comes from DataEntity.
 */
package com.zalravan.oa.ipaddress.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * IP地址Entity
 */
public class IpAddress extends DataEntity<IpAddress> {

    private static final long serialVersionUID = 1L;

    public IpAddress() {
        super();
    }
}
