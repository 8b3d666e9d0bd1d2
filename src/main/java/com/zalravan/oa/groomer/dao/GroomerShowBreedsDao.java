package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerShowBreeds;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 美容展赛品种管理DAO接口
 *
 */
@MyBatisDao
public interface GroomerShowBreedsDao extends CrudDao<GroomerShowBreeds> {

}
