/*
 * Spring service for business-service categories built on the generic CRUD flow. findAllList
 * queries the DAO directly. delete first asks SysBusinessServiceService for the services in the
 * category and throws ZAException 1001 instead of deleting when it finds any. Reads run under the
 * class-level read-only transaction, and save and delete run writable.
 */
package com.zalravan.oa.goods.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.goods.dao.SysBusinessCateDao;
import com.zalravan.oa.goods.entity.SysBusinessCate;
import com.zalravan.oa.goods.entity.SysBusinessService;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
@Transactional(readOnly = true)
public class SysBusinessCateService extends CrudService<SysBusinessCateDao, SysBusinessCate> {

    @Autowired
    private SysBusinessServiceService sysBusinessServiceService;

    @Override
    public SysBusinessCate get(String id) {
        return super.get(id);
    }

    @Override
    public List<SysBusinessCate> findList(SysBusinessCate sysBusinessCate) {
        return super.findList(sysBusinessCate);
    }

    @Override
    public Page<SysBusinessCate> findPage(Page<SysBusinessCate> page, SysBusinessCate sysBusinessCate) {
        return super.findPage(page, sysBusinessCate);
    }

    /**
     * Passes a freshly made SysBusinessCate to the DAO, so the caller supplies no filter values.
     */
    public List<SysBusinessCate> findAllList() {
        return dao.findAllList(new SysBusinessCate());
    }

    @Override
    @Transactional(readOnly = false)
    public void save(SysBusinessCate sysBusinessCate) {
        super.save(sysBusinessCate);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(SysBusinessCate sysBusinessCate) {
        // The category must carry a non-blank id: findListByCate throws ZAException 1001 for a
        // blank id, so nothing is deleted in that case.
        List<SysBusinessService> businessServiceList = sysBusinessServiceService.findListByCate(sysBusinessCate.getId());
        // A null or empty result lets the delete go ahead; a single matching service is enough to
        // block it.
        if (!CollectionUtils.isEmpty(businessServiceList)) {
            throw new ZAException(1001, "已有服务使用此分类");
        }
        super.delete(sysBusinessCate);
    }

}
