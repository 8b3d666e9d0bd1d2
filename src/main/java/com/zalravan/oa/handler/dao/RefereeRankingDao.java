/*
 * MyBatis mapper for referee rankings, adding a batch insert and deletion by serial number.
 */
package com.zalravan.oa.handler.dao;

import com.zalravan.oa.handler.entity.RefereeRanking;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 裁判排名表DAO接口
 * 
 */
@MyBatisDao
public interface RefereeRankingDao extends CrudDao<RefereeRanking> {

	/**
	 * The result is the affected row count.
	 */
	int insertBatch(@Param("list") List<RefereeRanking> list);

	int deleteBySerialNum(@Param("serialNum") String serialNum);

}
