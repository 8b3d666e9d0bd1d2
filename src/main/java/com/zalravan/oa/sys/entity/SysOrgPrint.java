/*
 * Organisation print entity holding the organisation's code and id, a remaining print code and a
 * validity date on top of DataEntity, with plain accessors and no checks.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * 机构打印Entity
 */
public class SysOrgPrint extends DataEntity<SysOrgPrint> {

    private static final long serialVersionUID = 1L;
    private String orgCode;		// 机构编号
    private String orgId;		// 机构ID
    /**
     * Kept as a String, so any count or code it carries must be parsed by the caller; nothing here
     * decrements it.
     */
    private String restPrintCode;		// 剩余打印码
    /**
     * The Date reference is stored as given, so no validity comparison happens in this class.
     */
    private Date validDate;		// 有效期

    public SysOrgPrint() {
        super();
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getRestPrintCode() {
        return restPrintCode;
    }

    public void setRestPrintCode(String restPrintCode) {
        this.restPrintCode = restPrintCode;
    }

    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }
}
