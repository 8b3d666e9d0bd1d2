/*
 * Counts Blacklist rows for a member code and module; BlacklistService treats any count above zero
 * as blacklisted.
 */
package com.zalravan.oa.breeder.dao;

import com.zalravan.oa.breeder.entity.Blacklist;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface BlacklistDao extends CrudDao<Blacklist> {
	public int getCount(@Param("memberCode")String memberCode,@Param("module")String module);
}
