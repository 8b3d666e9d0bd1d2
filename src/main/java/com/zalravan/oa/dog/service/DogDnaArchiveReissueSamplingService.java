package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogDnaArchiveReissueSamplingDao;
import com.zalravan.oa.dog.entity.DogDnaArchiveReissueSampling;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * DNA存档补寄采样包Service
 * <p>
 * The mailing screens read one record through the inherited get(id).
 */
@Service
@Transactional(readOnly = true)
public class DogDnaArchiveReissueSamplingService extends CrudService<DogDnaArchiveReissueSamplingDao, DogDnaArchiveReissueSampling> {

}
