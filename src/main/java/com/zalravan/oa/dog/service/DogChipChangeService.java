package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogChipChangeDao;
import com.zalravan.oa.dog.entity.DogChipChange;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 芯片变更Service
 * <p>
 * Callers use the inherited findList and save; save inserts a record without id and updates one
 * with id.
 */
@Service
@Transactional(readOnly = true)
public class DogChipChangeService extends CrudService<DogChipChangeDao, DogChipChange> {

}
