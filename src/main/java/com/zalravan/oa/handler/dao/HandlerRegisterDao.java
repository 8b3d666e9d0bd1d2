/*
 * MyBatis mapper for training, competition and exam registrations. It covers grade listing and
 * entry, image saving, matching, review-state changes and lookups by member code and show code.
 * Queries that take both a member code and a show code name each through @Param.
 */
package com.zalravan.oa.handler.dao;

import com.zalravan.oa.handler.entity.HandlerRegister;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 培训赛事和考试报名DAO接口
 * 
 */
@MyBatisDao
public interface HandlerRegisterDao extends CrudDao<HandlerRegister> {

	public List<HandlerRegister> findGradeList(HandlerRegister handlerRegister);

	public void mobilesave(HandlerRegister handlerRegister);

	public void saveImage(HandlerRegister handlerRegister);

	public List<HandlerRegister> getRegisterList(HandlerRegister handlerRegister);

	public void match(HandlerRegister handlerRegister);

	/**
	 * The int result is filled by MyBatis with the number of rows the mapped statement affected.
	 */
	public int inputGrade(HandlerRegister handlerRegister);

	public String getSchoolNameCn(String SchoolName);

	public int getRegisterCount();

	public List<HandlerRegister> getByRegister(@Param("memberCode") String memberCode, @Param("showCode") String showCode);

	// 检查是否可以二次报名
	public List<HandlerRegister> registerExaminerCheck(@Param("memberCode") String memberCode,
			@Param("showCode") String showCode);

	/**
	 * A list-returning select gives an empty list, not null, when the member has no registrations.
	 */
	public List<HandlerRegister> getHandlerRegister(@Param("memberCode") String memberCode);
	
	public List<HandlerRegister> getExaminerHandlerRegister(@Param("memberCode") String memberCode);
	
	public void changeReviewState(@Param("id") String id);
	
	public void changeExaminerReviewState(@Param("id") String id);
}
