/*
 * MyBatis mapper for NoseprintSwitchSettingLog rows, limited to the CRUD statements inherited from
 * CrudDao.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.NoseprintSwitchSettingLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface NoseprintSwitchSettingLogDao extends CrudDao<NoseprintSwitchSettingLog> {

}
