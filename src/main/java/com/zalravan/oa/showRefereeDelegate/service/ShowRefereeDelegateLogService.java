package com.zalravan.oa.showRefereeDelegate.service;

import com.zalravan.oa.showRefereeDelegate.dao.ShowRefereeDelegateLogDao;
import com.zalravan.oa.showRefereeDelegate.entity.ShowRefereeDelegateLog;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬展裁判委派记录Service
 * <p>
 * The delegation reads earlier delegations through the inherited findList (startDate set on the
 * filter: records from that date on).
 */
@Service
@Transactional(readOnly = true)
public class ShowRefereeDelegateLogService extends CrudService<ShowRefereeDelegateLogDao, ShowRefereeDelegateLog> {

}
