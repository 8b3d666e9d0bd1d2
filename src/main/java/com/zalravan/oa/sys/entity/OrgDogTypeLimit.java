/*
 * Entity recording a dog-type restriction for an organisation as a pair of Strings, organisation
 * id and dog type, on top of DataEntity.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 机构犬种限制Entity
 */
public class OrgDogTypeLimit extends DataEntity<OrgDogTypeLimit> {

    private static final long serialVersionUID = 1L;
    private String orgId;		// 机构ID
    private String dogType;		// 犬种

    public OrgDogTypeLimit() {
        super();
    }

/**
 * Sets both parts of the pair in one call; either argument is stored as given, null included.
 */
public OrgDogTypeLimit(String orgId, String dogType) {
    super();
    this.orgId = orgId;
    this.dogType = dogType;
}

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDogType() {
        return dogType;
    }

    public void setDogType(String dogType) {
        this.dogType = dogType;
    }
}
