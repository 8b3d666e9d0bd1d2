/*
 * Maps a business refund marker to a finance subject name; both are plain strings on top of the
 * inherited DataEntity fields, and the class has no logic.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 财务科目映射Entity
 */
public class SaFinanceSubjectMapping extends DataEntity<SaFinanceSubjectMapping> {

    private static final long serialVersionUID = 1L;
    /**
     * Kept as text; this class puts no restriction on which values it holds.
     */
    private String businessRefund;		// 业务退费标记
    private String subjectName;		// 科目名称

    public SaFinanceSubjectMapping() {
        super();
    }

    public String getBusinessRefund() {
        return businessRefund;
    }

    public void setBusinessRefund(String businessRefund) {
        this.businessRefund = businessRefund;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
