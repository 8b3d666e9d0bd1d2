package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogBirthCertificateTransferDao;
import com.zalravan.oa.dog.entity.DogBirthCertificateTransfer;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 新生犬登记卡转让记录Service
 * <p>
 * Callers use the inherited findList (a card may be transferred once) and save.
 */
@Service
@Transactional(readOnly = true)
public class DogBirthCertificateTransferService extends CrudService<DogBirthCertificateTransferDao, DogBirthCertificateTransfer> {

}
