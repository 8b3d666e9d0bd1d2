package com.zalravan.oa.clubdog.dao;

import com.zalravan.oa.clubdog.entity.TcbDogChip;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 有证犬芯片_新表DAOInterface
 */
@MyBatisDao
public interface TcbDogChipDao extends CrudDao<TcbDogChip> {

}
