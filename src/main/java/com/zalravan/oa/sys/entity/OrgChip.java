/*
 * Organisation-chip entity that adds only an organisation id to DataEntity; the id is a plain
 * String, so nothing here checks that the organisation exists.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 机构芯片Entity
 */
public class OrgChip extends DataEntity<OrgChip> {

    private static final long serialVersionUID = 1L;
    private String orgId;		// 机构ID

    public OrgChip() {
        super();
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
