/*
 * Maps foreign groomer registrations using only the CRUD methods inherited from CrudDao.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerForeignRegister;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface GroomerForeignRegisterDao extends CrudDao<GroomerForeignRegister> {

}
