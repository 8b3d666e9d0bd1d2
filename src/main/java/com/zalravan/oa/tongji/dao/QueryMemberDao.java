/*
 * MyBatis mapper adding a sum query to the inherited CRUD operations for DemandSensitiveWord.
 */
package com.zalravan.oa.tongji.dao;

import com.zalravan.oa.sys.badword.entity.DemandSensitiveWord;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface QueryMemberDao extends CrudDao<DemandSensitiveWord> {

    Map getSum(@Param("chargingitemid") String chargingitemid, @Param("startTime") String startTime, @Param("endTime") String endTime);

}
