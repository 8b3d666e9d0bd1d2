/*
 * Counts Whitelist rows matching a member code, a user id and a module, each bound by name for the
 * mapped statement.
 */
package com.zalravan.oa.breeder.dao;

import com.zalravan.oa.breeder.entity.Whitelist;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface WhitelistDao extends CrudDao<Whitelist> {
	public int getCount(@Param("memberCode")String memberCode,@Param("userId")String userId,@Param("module")String module);
}
