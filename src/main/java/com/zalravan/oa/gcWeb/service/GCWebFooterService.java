/*
 * Spring service for footer records offering lookup by id, list and paged searches, save and
 * delete. Every override forwards its arguments as they are to CrudService, which performs the
 * work through GCWebFooterDao. The read-only transaction on the class applies to the queries.
 */
package com.zalravan.oa.gcWeb.service;

import com.zalravan.oa.gcWeb.dao.GCWebFooterDao;
import com.zalravan.oa.gcWeb.entity.GCWebFooter;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class GCWebFooterService extends CrudService<GCWebFooterDao, GCWebFooter> {

    @Override
    public GCWebFooter get(String id) {
        return super.get(id);
    }

    @Override
    public List<GCWebFooter> findList(GCWebFooter gcWebFooter) {
        return super.findList(gcWebFooter);
    }

    @Override
    public Page<GCWebFooter> findPage(Page<GCWebFooter> page, GCWebFooter gcWebFooter) {
        return super.findPage(page, gcWebFooter);
    }

    /**
     * Overrides the read-only class transaction so this write can commit; delete below follows the
     * same rule.
     */
    @Override
    @Transactional(readOnly = false)
    public void save(GCWebFooter gcWebFooter) {
        super.save(gcWebFooter);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(GCWebFooter gcWebFooter) {
        super.delete(gcWebFooter);
    }

}
