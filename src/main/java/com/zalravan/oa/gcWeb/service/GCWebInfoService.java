/*
 * Spring service for site information records offering lookup by id, list and paged searches, save
 * and delete, each forwarding unchanged to CrudService and, through it, to GCWebInfoDao. Queries
 * run under the class-level read-only transaction.
 */
package com.zalravan.oa.gcWeb.service;

import com.zalravan.oa.gcWeb.dao.GCWebInfoDao;
import com.zalravan.oa.gcWeb.entity.GCWebInfo;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 网站信息表Service
 */
@Service
@Transactional(readOnly = true)
public class GCWebInfoService extends CrudService<GCWebInfoDao, GCWebInfo> {

    @Override
    public GCWebInfo get(String id) {
        return super.get(id);
    }

    @Override
    public List<GCWebInfo> findList(GCWebInfo gcWebInfo) {
        return super.findList(gcWebInfo);
    }

    @Override
    public Page<GCWebInfo> findPage(Page<GCWebInfo> page, GCWebInfo gcWebInfo) {
        return super.findPage(page, gcWebInfo);
    }

    /**
     * Save and delete both switch to a writable transaction, because the class default is
     * read-only.
     */
    @Override
    @Transactional(readOnly = false)
    public void save(GCWebInfo webInfo) {
        super.save(webInfo);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(GCWebInfo gcWebInfo) {
        super.delete(gcWebInfo);
    }

}
