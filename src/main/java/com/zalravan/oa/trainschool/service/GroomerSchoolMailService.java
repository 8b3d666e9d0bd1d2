/*
 * Spring service for GroomerSchoolMail whose overrides each only call the CrudService superclass
 * with GroomerSchoolMailDao and add no logic. Reads run in the class-level read-only transaction.
 * Save and delete redeclare @Transactional(readOnly = false), so their inserts, updates and
 * deletes run in writable transactions.
 */
package com.zalravan.oa.trainschool.service;

import com.zalravan.oa.trainschool.dao.GroomerSchoolMailDao;
import com.zalravan.oa.trainschool.entity.GroomerSchoolMail;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容师学校之间信件管理Service
 */
@Service
@Transactional(readOnly = true)
public class GroomerSchoolMailService extends CrudService<GroomerSchoolMailDao, GroomerSchoolMail> {


    @Override
    public GroomerSchoolMail get(String id) {
        return super.get(id);
    }

    @Override
    public List<GroomerSchoolMail> findList(GroomerSchoolMail groomerSchoolMail) {
        return super.findList(groomerSchoolMail);
    }

    @Override
    public Page<GroomerSchoolMail> findPage(Page<GroomerSchoolMail> page, GroomerSchoolMail groomerSchoolMail) {
        return super.findPage(page, groomerSchoolMail);
    }

    /**
     * The method-level annotation takes precedence over the class one, which is what lets this
     * write commit.
     */
    @Transactional(readOnly = false)
    @Override
    public void save(GroomerSchoolMail groomerSchoolMail) {
        super.save(groomerSchoolMail);
    }

    @Transactional(readOnly = false)
    @Override
    public void delete(GroomerSchoolMail groomerSchoolMail) {
        super.delete(groomerSchoolMail);
    }
}
