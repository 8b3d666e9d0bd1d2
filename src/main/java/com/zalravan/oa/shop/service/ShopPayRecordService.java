/*
 * Service for shop order payment records that forwards each call to CrudService with
 * ShopPayRecordDao; the class-level read-only transaction covers the lookups.
 */
package com.zalravan.oa.shop.service;

import com.zalravan.oa.shop.dao.ShopPayRecordDao;
import com.zalravan.oa.shop.entity.ShopPayRecord;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商城商品订单支付Service
 *
 */
@Service
@Transactional(readOnly = true)
public class ShopPayRecordService extends CrudService<ShopPayRecordDao, ShopPayRecord> {
    @Override
    public ShopPayRecord get(String id) {
        return super.get(id);
    }

    @Override
    public List<ShopPayRecord> findList(ShopPayRecord shopPayRecord) {
        return super.findList(shopPayRecord);
    }

    @Override
    public Page<ShopPayRecord> findPage(Page<ShopPayRecord> page, ShopPayRecord shopPayRecord) {
        return super.findPage(page, shopPayRecord);
    }

    /**
     * readOnly = false is required here, or the class default would run this write in a read-only
     * transaction.
     */
    @Override
    @Transactional(readOnly = false)
    public void save(ShopPayRecord shopPayRecord) {
        super.save(shopPayRecord);
    }

    /**
     * Like save, delete must reopen the transaction as writable, overriding the class-level
     * read-only setting.
     */
    @Override
    @Transactional(readOnly = false)
    public void delete(ShopPayRecord shopPayRecord) {
        super.delete(shopPayRecord);
    }
}
