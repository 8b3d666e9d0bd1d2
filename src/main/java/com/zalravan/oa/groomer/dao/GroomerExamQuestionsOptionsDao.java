/*
 * Maps the answer options of written-exam questions, fetching the options of many questions in one
 * call from a list of question ids.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerExamQuestionsOptions;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 笔试题目选项DAO接口
 *
 */
@MyBatisDao
public interface GroomerExamQuestionsOptionsDao extends CrudDao<GroomerExamQuestionsOptions> {

	/**
	 * The id list reaches the statement as questionIds, and the options of every id come back
	 * mixed in one flat list.
	 */
	List<GroomerExamQuestionsOptions> queryQuestionsOptionsByQuestionIds(@Param("questionIds") List<String> questionIds);

	List<GroomerExamQuestionsOptions> queryQuestionsOptionsByQuestionIdsAndNoDelFlag(@Param("questionIds") List<String> questionIds);
}
