/*
 * MyBatis mapper for shows, adding show-code lookup, status and registration-count updates, an
 * examiner review listing and paged listings of open and closed main shows.
 */
package com.zalravan.oa.handler.dao;

import com.zalravan.oa.handler.entity.HandlerShow;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 后台赛事编辑DAO接口
 * 
 */
@MyBatisDao
public interface HandlerShowDao extends CrudDao<HandlerShow> {

	public List<String> getShowAddress();

	public HandlerShow getShow(String id);

	// 根据赛事编号查询赛事
	public List<HandlerShow> getByShowCode(@Param("showCode") String showCode);

	// 查询到时间的赛事
	public List<HandlerShow> findEndHandler();

	/**
	 * Takes a whole list of shows in one call; the int result is the affected row count.
	 */
	public int updateShowStatus(List<HandlerShow> handlerShows);

	// 赛事审核
	public List<HandlerShow> findExaminerPage(HandlerShow handlerShow);

	/**
	 * num is a primitive int, so it can never be null.
	 */
	public int updateRegisterNum(@Param("showCode") String showCode, @Param("num") int num);

	// 【分页】查询赛事
	List<HandlerShow> findUnEndMainShows(@Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize);
	/**
	 * Gives the total for paging alongside findUnEndMainShows, so both must select the same rows.
	 */
	int countUnEndMainShows();

	// 【分页】查询赛事
	List<HandlerShow> findCloseMainShows(@Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize);
	int countCloseMainShows();
}
