/*
 * Spring CRUD service for the dog groups tied to judge certificates of child shows, with every
 * method delegating to the jeesite CrudService base. get, findList and findPage run under the
 * class-level read-only transaction. save and delete are marked readOnly = false, so their writes
 * run in a writable transaction.
 */
package com.zalravan.oa.show.service;

import com.zalravan.oa.show.dao.ShowJudgeCertificateDogGroupDao;
import com.zalravan.oa.show.entity.ShowJudgeCertificateDogGroup;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 子展览评委证书所属组别Service
 */
@Service
@Transactional(readOnly = true)
public class ShowJudgeCertificateDogGroupService extends CrudService<ShowJudgeCertificateDogGroupDao, ShowJudgeCertificateDogGroup> {

    public ShowJudgeCertificateDogGroup get(String id) {
        return super.get(id);
    }

    public List<ShowJudgeCertificateDogGroup> findList(ShowJudgeCertificateDogGroup showJudgeCertificateDogGroup) {
        return super.findList(showJudgeCertificateDogGroup);
    }

    public Page<ShowJudgeCertificateDogGroup> findPage(Page<ShowJudgeCertificateDogGroup> page, ShowJudgeCertificateDogGroup showJudgeCertificateDogGroup) {
        return super.findPage(page, showJudgeCertificateDogGroup);
    }

    @Transactional(readOnly = false)
    public void save(ShowJudgeCertificateDogGroup showJudgeCertificateDogGroup) {
        super.save(showJudgeCertificateDogGroup);
    }

    @Transactional(readOnly = false)
    public void delete(ShowJudgeCertificateDogGroup showJudgeCertificateDogGroup) {
        super.delete(showJudgeCertificateDogGroup);
    }

}
