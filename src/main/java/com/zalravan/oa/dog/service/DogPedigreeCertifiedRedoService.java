package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogPedigreeCertifiedRedoDao;
import com.zalravan.oa.dog.entity.DogPedigreeCertifiedRedo;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 血统证书重新生成Service
 */
@Service
@Transactional(readOnly = true)
public class DogPedigreeCertifiedRedoService extends CrudService<DogPedigreeCertifiedRedoDao, DogPedigreeCertifiedRedo> {

}
