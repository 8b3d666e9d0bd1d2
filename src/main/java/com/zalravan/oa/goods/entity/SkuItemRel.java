/*
 * Entity that links one goods record to one charging item by their two ids; every other field
 * comes from DataEntity.
 */
package com.zalravan.oa.goods.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 商品和收费项关联实体
 */
public class SkuItemRel extends DataEntity<SkuItemRel> {

    private static final long serialVersionUID = 1L;

    private String skuId;
    private String chargingItemId;

    public SkuItemRel() {
        super();
    }

    public SkuItemRel(String id) {
        super(id);
    }

    @Length(min = 1, max = 32, message = "SKUID长度必须介于 1 和 32 之间")
    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * Same rule as skuId: a null value passes, while a non-null value must be 1 to 32 characters
     * long.
     */
    @Length(min = 1, max = 32, message = "收费项ID长度必须介于 1 和 32 之间")
    public String getChargingItemId() {
        return chargingItemId;
    }

    public void setChargingItemId(String chargingItemId) {
        this.chargingItemId = chargingItemId;
    }

}
