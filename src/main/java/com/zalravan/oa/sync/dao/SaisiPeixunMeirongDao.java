/*
 * MyBatis mapper for SaisiPeixunMeirong rows, adding one parameterless query, selectSaisi, to the
 * inherited CRUD operations.
 */
package com.zalravan.oa.sync.dao;

import com.zalravan.oa.sync.entity.SaisiPeixunMeirong;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

@MyBatisDao
public interface SaisiPeixunMeirongDao extends CrudDao<SaisiPeixunMeirong> {

	public List<SaisiPeixunMeirong> selectSaisi();
}
