/*
 * Spring service for business services that adds a category lookup and a guarded delete to the
 * generic CRUD flow. SysBusinessCateService calls findListByCate before it deletes a category.
 * delete in turn calls SkuService.findListByBusiness and refuses with ZAException 1001 while any
 * goods still point at the service. Queries run read-only and writes run in writable transactions.
 */
package com.zalravan.oa.goods.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.goods.dao.SysBusinessServiceDao;
import com.zalravan.oa.goods.entity.Sku;
import com.zalravan.oa.goods.entity.SysBusinessService;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
@Transactional(readOnly = true)
public class SysBusinessServiceService extends CrudService<SysBusinessServiceDao, SysBusinessService> {

    /**
     * Used only by delete, to find the goods that still reference a service.
     */
    @Autowired
    private SkuService skuService;

    @Override
    public SysBusinessService get(String id) {
        return super.get(id);
    }

    @Override
    public List<SysBusinessService> findList(SysBusinessService sysBusinessService) {
        return super.findList(sysBusinessService);
    }

    @Override
    public Page<SysBusinessService> findPage(Page<SysBusinessService> page, SysBusinessService sysBusinessService) {
        return super.findPage(page, sysBusinessService);
    }

    public List<SysBusinessService> findListByCate(String catId) {
        // A null, empty or whitespace-only category id throws code 1001 instead of querying.
        if (StringUtils.isBlank(catId)) {
            throw new ZAException(1001, "业务分类ID为空");
        }
        return dao.findListByCate(catId);
    }

    public List<SysBusinessService> findAllList() {
        // Hands the DAO a freshly made SysBusinessService, so the caller supplies no filter
        // values.
        return dao.findAllList(new SysBusinessService());
    }

    @Override
    @Transactional(readOnly = false)
    public void save(SysBusinessService sysBusinessService) {
        super.save(sysBusinessService);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(SysBusinessService sysBusinessService) {
        // The service must have a non-blank id: findListByBusiness throws ZAException 1001 for a
        // blank id before any delete happens.
        List<Sku> skuList = skuService.findListByBusiness(sysBusinessService.getId());
        if (!CollectionUtils.isEmpty(skuList)) {
            throw new ZAException(1001, "已有商品使用此分类");
        }
        super.delete(sysBusinessService);
    }

}
