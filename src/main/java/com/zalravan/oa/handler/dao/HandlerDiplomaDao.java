/*
 * MyBatis mapper for handler diplomas that adds code generation, review, print reset, listing and
 * counting, with a similar set of calls for training certificates. Each method runs the mapped
 * statement with the same id. Single-argument methods pass their argument directly, while the two
 * multi-argument queries name each value through @Param.
 */
package com.zalravan.oa.handler.dao;

import com.zalravan.oa.handler.entity.HandlerDiploma;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 训犬师证书DAO接口
 * 
 */
@MyBatisDao
public interface HandlerDiplomaDao extends CrudDao<HandlerDiploma> {
	public void review(HandlerDiploma HandleDiploma);

	public void createCode(HandlerDiploma handlerDiploma);

	public List<HandlerDiploma> getDiplomaList();

	public List<HandlerDiploma> getHandlerList(HandlerDiploma handlerDiploma);

	public void resetPrint(HandlerDiploma handlerDiploma);

	public List<String> getDiplomaLevel(String memberCode);

	public int getHandlerDiplomaCount();

	public List<HandlerDiploma> findTrainList(HandlerDiploma handlerDiploma);

	public List<HandlerDiploma> findTrainListByApp(HandlerDiploma handlerDiploma);

	public void resetTarinPrint(HandlerDiploma handlerDiploma);

	public List<HandlerDiploma> getTrainList(HandlerDiploma handlerDiploma);

	public void createCodeTrain(HandlerDiploma handlerDiploma);

	public List<HandlerDiploma> getTrainDiplomaList();

	public int getTrainDiplomaCount();

	/**
	 * No access modifier is written, but interface methods are implicitly public, so this matches
	 * the others.
	 */
	int getCount(String certificatetype);

	public List<HandlerDiploma> getByKey(@Param("key") String key, @Param("handlerType") String handlerType);

	public int countBySchoolId(@Param("schoolId") String schoolId, @Param("endDate") String endDate);
}
