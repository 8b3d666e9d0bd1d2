package com.zalravan.oa.groomer.service;

import com.zalravan.oa.groomer.dao.FciGroomerQualificationCertificateDao;
import com.zalravan.oa.groomer.entity.FciGroomerQualificationCertificate;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * FCI资格证Service
 * <p>
 * Saved together with its groomer certificate (GroomerQualificationCertificateService.save); the
 * inherited save inserts a new record and updates an existing one.
 */
@Service
@Transactional(readOnly = true)
public class FciGroomerQualificationCertificateService extends CrudService<FciGroomerQualificationCertificateDao, FciGroomerQualificationCertificate> {

}
