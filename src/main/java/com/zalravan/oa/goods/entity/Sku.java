/*
 * Holds one sellable goods item with hand-written accessors: the charge items it bundles, its
 * on-sale flag and a service name.
 */
package com.zalravan.oa.goods.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 商品Entity
 */
public class Sku extends DataEntity<Sku> {

    private static final long serialVersionUID = 1L;
    /**
     * Holds a comma-separated list, the same form that SkuItemRelService.save splits, trims and
     * deduplicates into relation rows.
     */
    private String itemIds;		// 收费项ID（逗号分隔）
    /**
     * This is a boxed Integer, so it is null until it is set.
     */
    private Integer saleFlag;		// 上架标记
    private String serviceName;		// 服务名称

    public Sku() {
        super();
    }

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public Integer getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(Integer saleFlag) {
        this.saleFlag = saleFlag;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
