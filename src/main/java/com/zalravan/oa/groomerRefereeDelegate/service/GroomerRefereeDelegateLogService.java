package com.zalravan.oa.groomerRefereeDelegate.service;

import com.zalravan.oa.groomerRefereeDelegate.dao.GroomerRefereeDelegateLogDao;
import com.zalravan.oa.groomerRefereeDelegate.entity.GroomerRefereeDelegateLog;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容活动裁判委派记录Service
 * <p>
 * The delegation reads earlier delegations through the inherited findList (startDate set on the
 * filter: records from that date on).
 */
@Service
@Transactional(readOnly = true)
public class GroomerRefereeDelegateLogService extends CrudService<GroomerRefereeDelegateLogDao, GroomerRefereeDelegateLog> {

}
