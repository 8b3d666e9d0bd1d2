/*
 * Links one subject mapping, by mappingId, to one third-level charging item id, as a DataEntity
 * record.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 映射科目-收费项明细Entity
 */
public class SaFinanceSubjectMappingItem extends DataEntity<SaFinanceSubjectMappingItem> {
    private static final long serialVersionUID = 1L;
    private String mappingId;        // 映射id
    private String chargingItemId;        // 三级收费项id

    public SaFinanceSubjectMappingItem() {
        super();
    }

    /**
     * Passes the id to DataEntity; mappingId and chargingItemId start null.
     */
    public SaFinanceSubjectMappingItem(String id){
        super(id);
    }

    @Length(min=1, max=100, message="映射id长度必须介于 1 和 100 之间")
    public String getMappingId() {
        return mappingId;
    }

    public void setMappingId(String mappingId) {
        this.mappingId = mappingId;
    }

    @Length(min=1, max=100, message="三级收费项id长度必须介于 1 和 100 之间")
    public String getChargingItemId() {
        return chargingItemId;
    }

    public void setChargingItemId(String chargingItemId) {
        this.chargingItemId = chargingItemId;
    }

}
