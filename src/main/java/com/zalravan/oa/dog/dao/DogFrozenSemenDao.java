package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogFrozenSemen;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * (犬只冻精记录)DAO接口
 *
 */
@MyBatisDao
public interface DogFrozenSemenDao extends CrudDao<DogFrozenSemen> {

}
