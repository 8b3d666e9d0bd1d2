/*
 * Saves, looks up, pages and deletes score-board titles through the inherited CRUD service, with
 * reads in read-only transactions and writes in writable ones. Saving checks that year, group,
 * title and both times are present and that the start is not after the end. It then rejects a
 * second record for the same year and group, and only after both checks pass does it persist. Any
 * failed check throws ZAException with code -1.
 */
package com.zalravan.oa.show.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.show.dao.ShowScoreTitleDao;
import com.zalravan.oa.show.entity.ShowScoreTitle;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 积分榜标题Service
 */
@Service
@Transactional(readOnly = true)
public class ShowScoreTitleService extends CrudService<ShowScoreTitleDao, ShowScoreTitle> {

	public ShowScoreTitle get(String id) {
		return super.get(id);
	}
	
	public List<ShowScoreTitle> findList(ShowScoreTitle showScoreTitle) {
		return super.findList(showScoreTitle);
	}
	
	public Page<ShowScoreTitle> findPage(Page<ShowScoreTitle> page, ShowScoreTitle showScoreTitle) {
		return super.findPage(page, showScoreTitle);
	}
	
	@Transactional(readOnly = false)
	public void save(ShowScoreTitle showScoreTitle) {

		// Field checks run first, so the duplicate lookup never receives a blank year or group.
		validParam(showScoreTitle);

		validBusiness(showScoreTitle);

		super.save(showScoreTitle);
	}

	private void validParam(ShowScoreTitle showScoreTitle) {

		if(StringUtils.isBlank(showScoreTitle.getYear())){
			throw new ZAException(-1, "年份不能为空！");
		}

		if(StringUtils.isBlank(showScoreTitle.getAgeGroup())){
			throw new ZAException(-1, "组别不能为空！");
		}

		if(StringUtils.isBlank(showScoreTitle.getTitle())){
			throw new ZAException(-1, "标题不能为空！");
		}

		if(showScoreTitle.getStartTime() == null || showScoreTitle.getEndTime() == null){
			throw new ZAException(-1, "起止时间不能为空！");
		}

		// Equal times pass: a start of 1000 ms against an end of 1000 ms is not greater, so a
		// range may be a single instant.
		if(showScoreTitle.getStartTime().getTime() > showScoreTitle.getEndTime().getTime()){
			throw new ZAException(-1, "起始日期不能大于截止日期！");
		}
	}

	private void validBusiness(ShowScoreTitle showScoreTitle) {

		// Saving over the stored record itself passes because the ids match, while any other id
		// fails, including a new record with no id.
		ShowScoreTitle data = dao.getByYearAndGroup(showScoreTitle.getYear(),showScoreTitle.getAgeGroup());

		// a new record has no id yet, so compare from the stored record's side
		if(data != null && !data.getId().equals(showScoreTitle.getId())){
			throw new ZAException(-1, "相同年份和组别不可重复添加”！");
		}

	}
	
	@Transactional(readOnly = false)
	public void delete(ShowScoreTitle showScoreTitle) {
		super.delete(showScoreTitle);
	}
	
}
