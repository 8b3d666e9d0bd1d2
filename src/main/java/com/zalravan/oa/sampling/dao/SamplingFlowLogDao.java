/*
 * Declares the MyBatis mapper for sampling flow-log rows, adding to CrudDao one batch insert whose
 * list is bound under the name logList.
 */
package com.zalravan.oa.sampling.dao;

import com.zalravan.oa.sampling.entity.SamplingFlowLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 采样包_流程记录表
 */
@MyBatisDao
public interface SamplingFlowLogDao extends CrudDao<SamplingFlowLog> {

	void batchInsert(@Param("logList") List<SamplingFlowLog> logList);
}
