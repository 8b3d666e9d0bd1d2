/*
 * CRUD access to the records that link judge types to contest classes, delegating to the generic
 * base class. One extra query returns the judge types as a plain list of strings straight from the
 * DAO. Reads run read-only from the class-level annotation, and save and delete are writable.
 */
package com.zalravan.oa.contest.service;

import com.zalravan.oa.contest.dao.ContestJudgeTypeClassDao;
import com.zalravan.oa.contest.entity.ContestJudgeTypeClass;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 赛场评审种别分组代码Service
 */
@Service
@Transactional(readOnly = true)
public class ContestJudgeTypeClassService
    extends CrudService<ContestJudgeTypeClassDao, ContestJudgeTypeClass> {

  public ContestJudgeTypeClass get(String id) {
    return super.get(id);
  }

  public List<ContestJudgeTypeClass> findList(ContestJudgeTypeClass contestJudgeTypeClass) {
    return super.findList(contestJudgeTypeClass);
  }

  public Page<ContestJudgeTypeClass> findPage(Page<ContestJudgeTypeClass> page,
      ContestJudgeTypeClass contestJudgeTypeClass) {
    return super.findPage(page, contestJudgeTypeClass);
  }

  @Transactional(readOnly = false)
  public void save(ContestJudgeTypeClass contestJudgeTypeClass) {
    super.save(contestJudgeTypeClass);
  }

  @Transactional(readOnly = false)
  public void delete(ContestJudgeTypeClass contestJudgeTypeClass) {
    super.delete(contestJudgeTypeClass);
  }

  public List<String> getJudgeTypeList() {
    // Returns strings rather than entities, so callers get only the judge type values, without ids
    // or linked classes.
    return ((ContestJudgeTypeClassDao) dao).getJudgeTypeList();
  }
}
