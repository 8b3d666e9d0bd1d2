/*
 * Thin service over ShowMainJudgeInfoDao for records that link a show to its judges. Standard
 * reads, save and delete go through CrudService, and writes are lifted out of the class-level
 * read-only transaction. Two extra lookups call the DAO directly, one by show id and one by show
 * id plus judge id.
 */
package com.zalravan.oa.show.service;

import com.zalravan.oa.show.dao.ShowMainJudgeInfoDao;
import com.zalravan.oa.show.entity.ShowMainJudgeInfo;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬展审查员关联Service
 */
@Service
@Transactional(readOnly = true)
public class ShowMainJudgeInfoService extends CrudService<ShowMainJudgeInfoDao, ShowMainJudgeInfo> {

	public ShowMainJudgeInfo get(String id) {
		return super.get(id);
	}

	public List<ShowMainJudgeInfo> findList(ShowMainJudgeInfo showMainJudgeInfo) {
		return super.findList(showMainJudgeInfo);
	}

	public Page<ShowMainJudgeInfo> findPage(Page<ShowMainJudgeInfo> page, ShowMainJudgeInfo showMainJudgeInfo) {
		return super.findPage(page, showMainJudgeInfo);
	}
	
	@Transactional(readOnly = false)
	public void save(ShowMainJudgeInfo showMainJudgeInfo) {
		super.save(showMainJudgeInfo);
	}

	@Transactional(readOnly = false)
	public void delete(ShowMainJudgeInfo showMainJudgeInfo) {
		super.delete(showMainJudgeInfo);
	}

	public List<ShowMainJudgeInfo> findListByShowMainId(String showMainId) {
		return dao.findListByShowMainId(showMainId);
	}

	/**
	 * Looks up by both ids at once and passes both values to the DAO unchanged, returning a single
	 * record rather than a list.
	 */
	public ShowMainJudgeInfo findByShowMainIdAndshowJudgeId(String showMainId, String showJudgeId) {
		return dao.findByShowMainIdAndshowJudgeId(showMainId,showJudgeId);
	}
}
