package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogNoseResult;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * (犬鼻纹比对结果表)DAO接口
 *
 */
@MyBatisDao
public interface DogNoseResultDao extends CrudDao<DogNoseResult> {

}
