/*
 * MyBatis mapper for handler competition score rankings, adding grouped, front-end and simplified
 * listings, a per-show header query and a grouped delete.
 */
package com.zalravan.oa.handler.dao;

import com.zalravan.oa.handler.entity.HandlerScoreRanking;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * 训犬师比赛成绩排名表DAO接口
 * 
 */
@MyBatisDao
public interface HandlerScoreRankingDao extends CrudDao<HandlerScoreRanking> {

	public List<HandlerScoreRanking> findGroupedList(HandlerScoreRanking handlerScoreRanking);

	/**
	 * Returns the affected row count, so zero means nothing matched the given ranking's criteria.
	 */
	public int deleteGroup(HandlerScoreRanking handlerScoreRanking);

	public List<HandlerScoreRanking> findFrontList(HandlerScoreRanking handlerScoreRanking);

	public List<HandlerScoreRanking> getHandlerScoreRankingHead(String showCode);

	public List<HandlerScoreRanking> findFrontSimpleList(HandlerScoreRanking handlerScoreRanking);

}
