/*
 * Spring service for talent records offering lookup by id, list and paged searches, save and
 * delete. Each method passes its arguments directly to CrudService, which works through
 * GCWebTalentDao. The three queries share the read-only transaction declared on the class.
 */
package com.zalravan.oa.gcWeb.service;

import com.zalravan.oa.gcWeb.dao.GCWebTalentDao;
import com.zalravan.oa.gcWeb.entity.GCWebTalent;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class GCWebTalentService extends CrudService<GCWebTalentDao, GCWebTalent> {

    @Override
    public GCWebTalent get(String id) {
        return super.get(id);
    }

    @Override
    public List<GCWebTalent> findList(GCWebTalent gcWebTalent) {
        return super.findList(gcWebTalent);
    }

    @Override
    public Page<GCWebTalent> findPage(Page<GCWebTalent> page, GCWebTalent gcWebTalent) {
        return super.findPage(page, gcWebTalent);
    }

    /**
     * The writable transaction replaces the read-only class default so the insert or update can
     * commit; delete is marked the same way.
     */
    @Override
    @Transactional(readOnly = false)
    public void save(GCWebTalent gcWebTalent) {
        super.save(gcWebTalent);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(GCWebTalent gcWebTalent) {
        super.delete(gcWebTalent);
    }

}
