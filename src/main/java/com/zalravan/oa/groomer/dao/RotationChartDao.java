package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.RotationChart;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 美容赛程管理DAO接口
 *
 */
@MyBatisDao
public interface RotationChartDao extends CrudDao<RotationChart> {

}
