package com.zalravan.oa.groomer.service;

import com.zalravan.oa.groomer.dao.GroomerShowRefereeDao;
import com.zalravan.oa.groomer.entity.GroomerShowReferee;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容展赛裁判管理Service
 */
@Service
@Transactional(readOnly = true)
public class GroomerShowRefereeService extends CrudService<GroomerShowRefereeDao, GroomerShowReferee> {

}
