/*
 * Business service record that adds only a service name to what DataEntity provides, read and
 * written through plain accessors.
 */
package com.zalravan.oa.goods.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 业务服务Entity
 */
public class SysBusinessService extends DataEntity<SysBusinessService> {

    private static final long serialVersionUID = 1L;
    private String serviceName;		// 服务名称

    public SysBusinessService() {
        super();
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
