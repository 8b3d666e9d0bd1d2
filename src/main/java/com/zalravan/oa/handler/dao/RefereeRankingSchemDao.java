/*
 * MyBatis mapper for referee ranking standards, adding month and year listings, status updates,
 * and lookup and deletion by serial number.
 */
package com.zalravan.oa.handler.dao;

import com.zalravan.oa.handler.entity.RefereeRankingSchem;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 裁判排名标准表DAO接口
 * 
 */
@MyBatisDao
public interface RefereeRankingSchemDao extends CrudDao<RefereeRankingSchem> {

	public List<String> getAllMonth();

	public List<String> getAllYear();

	int updateStatus(@Param("id") String id, @Param("status") String status);

	int deleteBySerialNum(@Param("serialNum") String serialNum);

	/**
	 * Returns a single record, so the mapped query must match at most one row per serial number.
	 */
	RefereeRankingSchem getBySerialNum(@Param("serialNum") String serialNum);

}
