/*
 * Spring service for contest records offering lookup by id, list and paged searches, save and
 * delete. Each override passes its arguments unchanged to CrudService, which runs them through
 * GCWebContestDao. Queries inherit the read-only transaction declared on the class.
 */
package com.zalravan.oa.gcWeb.service;

import com.zalravan.oa.gcWeb.dao.GCWebContestDao;
import com.zalravan.oa.gcWeb.entity.GCWebContest;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class GCWebContestService extends CrudService<GCWebContestDao, GCWebContest> {

    @Override
    public GCWebContest get(String id) {
        return super.get(id);
    }

    @Override
    public List<GCWebContest> findList(GCWebContest gcWebContest) {
        return super.findList(gcWebContest);
    }

    @Override
    public Page<GCWebContest> findPage(Page<GCWebContest> page, GCWebContest gcWebContest) {
        return super.findPage(page, gcWebContest);
    }

    /**
     * Marked writable because the class default is read-only; without this the save would run in a
     * read-only transaction. Delete is marked the same way.
     */
    @Override
    @Transactional(readOnly = false)
    public void save(GCWebContest gcWebContest) {
        super.save(gcWebContest);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(GCWebContest gcWebContest) {
        super.delete(gcWebContest);
    }

}
