package com.zalravan.oa.statistics.dao;

import com.zalravan.oa.statistics.entity.RegionExport;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 地区DAO
 */
@MyBatisDao
public interface RegionExportDao extends CrudDao<RegionExport> {}
