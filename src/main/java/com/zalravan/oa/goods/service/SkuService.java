/*
 * Spring service for goods records that puts input guards and a side effect around the generic
 * CRUD flow. The two list queries reject empty input with ZAException 1001 before reaching SkuDao.
 * save writes the goods record and then syncs its charging-item links through SkuItemRelService in
 * the same writable transaction. delete refuses goods whose sale flag is 1.
 */
package com.zalravan.oa.goods.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.goods.dao.SkuDao;
import com.zalravan.oa.goods.entity.Sku;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 商品Service
 */
@Service
@Transactional(readOnly = true)
public class SkuService extends CrudService<SkuDao, Sku> {

    @Autowired
    private SkuItemRelService skuItemRelService;

    @Override
    public Sku get(String id) {
        return super.get(id);
    }

    @Override
    public List<Sku> findList(Sku sku) {
        return super.findList(sku);
    }

    @Override
    public Page<Sku> findPage(Page<Sku> page, Sku sku) {
        return super.findPage(page, sku);
    }

    // ID列表 in 查询
    public List<Sku> findListByIdList(List<String> idList) {
        // A null list and an empty list both fail this check, so an empty list throws code 1001
        // instead of returning no rows.
        if (CollectionUtils.isEmpty(idList)) {
            throw new ZAException(1001, "商品ID列表为空");
        }
        return dao.findListByIdList(idList);
    }

    public List<Sku> findListByBusiness(String businessId) {
        // Blank covers null, empty and whitespace-only ids, and all of them throw before the query
        // runs.
        if (StringUtils.isBlank(businessId)) {
            throw new ZAException(1001, "业务服务ID为空");
        }
        return dao.findListByBusiness(businessId);
    }

    @Override
    @Transactional(readOnly = false)
    public void save(Sku sku) {
        super.save(sku);
        // 同步商品收费项
        skuItemRelService.save(sku.getId(), sku.getItemIds());
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(Sku sku) {
        // 1 表示已上架
        if (1 == sku.getSaleFlag().intValue()) {
            throw new ZAException(1001, "已上架商品不允许删除");
        }
        super.delete(sku);
    }

}
