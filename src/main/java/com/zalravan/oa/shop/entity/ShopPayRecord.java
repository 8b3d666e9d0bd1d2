package com.zalravan.oa.shop.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 商城支付记录Entity
 */
public class ShopPayRecord extends DataEntity<ShopPayRecord> {

    private static final long serialVersionUID = 1L;

    public ShopPayRecord() {
        super();
    }
}
