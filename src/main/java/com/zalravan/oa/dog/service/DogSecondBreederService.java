package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogSecondBreederDao;
import com.zalravan.oa.dog.entity.DogSecondBreeder;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 二繁交配信息Service
 */
@Service
@Transactional(readOnly = true)
public class DogSecondBreederService extends CrudService<DogSecondBreederDao, DogSecondBreeder> {

}
