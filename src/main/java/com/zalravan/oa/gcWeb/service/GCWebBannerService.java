/*
 * Spring service for banner records offering lookup by id, list and paged searches, save and
 * delete. Each method hands its argument straight to CrudService, which works through the
 * GCWebBannerDao given as its type parameter. The class-level read-only transaction covers the
 * three queries.
 */
package com.zalravan.oa.gcWeb.service;

import com.zalravan.oa.gcWeb.dao.GCWebBannerDao;
import com.zalravan.oa.gcWeb.entity.GCWebBanner;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class GCWebBannerService extends CrudService<GCWebBannerDao, GCWebBanner> {

    @Override
    public GCWebBanner get(String id) {
        return super.get(id);
    }

    @Override
    public List<GCWebBanner> findList(GCWebBanner gcWebBanner) {
        return super.findList(gcWebBanner);
    }

    @Override
    public Page<GCWebBanner> findPage(Page<GCWebBanner> page, GCWebBanner gcWebBanner) {
        return super.findPage(page, gcWebBanner);
    }

    /**
     * The writable transaction here replaces the class-level read-only default, so the insert or
     * update can commit; delete below does the same.
     */
    @Override
    @Transactional(readOnly = false)
    public void save(GCWebBanner gcWebBanner) {
        super.save(gcWebBanner);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(GCWebBanner gcWebBanner) {
        super.delete(gcWebBanner);
    }

}
