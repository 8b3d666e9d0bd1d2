/*
 * MyBatis mapper for show handlers, adding a lookup by member code.
 */
package com.zalravan.oa.handler.dao;

import com.zalravan.oa.handler.entity.ShowHandler;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 赛事训犬师DAO接口
 * 
 */
@MyBatisDao
public interface ShowHandlerDao extends CrudDao<ShowHandler> {

	/**
	 * Returns one record, so MyBatis fails if several rows match.
	 */
	ShowHandler getByMemberCode(@Param("memberCode") String memberCode);

}
