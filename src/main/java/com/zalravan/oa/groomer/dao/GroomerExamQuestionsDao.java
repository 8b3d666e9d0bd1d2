/*
 * Maps written-exam questions, adding two list queries by exam paper that share the examPaperId
 * parameter.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerExamQuestions;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 笔试题目DAO接口
 *
 */
@MyBatisDao
public interface GroomerExamQuestionsDao extends CrudDao<GroomerExamQuestions> {

	List<GroomerExamQuestions> getByExamPaperId(@Param("examPaperId") String examPaperId);

	/**
	 * Differs from getByExamPaperId only in its mapped statement; both return a list, empty rather
	 * than null when no row matches.
	 */
	List<GroomerExamQuestions> getByExamPaperIdAndNoDelFlag(@Param("examPaperId") String examPaperId);
}
