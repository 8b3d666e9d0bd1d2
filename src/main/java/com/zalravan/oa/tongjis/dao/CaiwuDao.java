/*
 * MyBatis mapper for Caiwu; besides the inherited CRUD, the statistics controller uses these three
 * lookups to list every child under a parent level.
 */
package com.zalravan.oa.tongjis.dao;

import com.zalravan.oa.tongjis.entity.Caiwu;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 类别DAO接口
 */
@MyBatisDao
public interface CaiwuDao extends CrudDao<Caiwu> {

	List<Caiwu>  findByYiji();
	List<Caiwu>  findByerji(@Param(value="erji") String erji);
	List<Caiwu>  findBySanji(@Param(value="sanji") String sanji);
}
