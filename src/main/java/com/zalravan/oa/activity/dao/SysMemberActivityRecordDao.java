/*
 * MyBatis data-access interface for member activity records that adds lookups by member, order,
 * activity type and date range to the CRUD operations inherited from CrudDao. Each method binds by
 * name to a mapped statement. The @Param annotations give the arguments the names those statements
 * refer to.
 */
package com.zalravan.oa.activity.dao;

import com.zalravan.oa.activity.entity.SysMemberActivityRecord;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 会员活动记录表DAO接口
 */
@MyBatisDao
public interface SysMemberActivityRecordDao extends CrudDao<SysMemberActivityRecord> {


    int saveRecord(SysMemberActivityRecord record);

    SysMemberActivityRecord getOneEntity(SysMemberActivityRecord record);

    List<SysMemberActivityRecord> getListByMemberId(@Param("id") String id);

    /**
     * Like the other single-record methods, this one makes MyBatis throw an error rather than
     * choose a row if the statement matches more than one row.
     */
    SysMemberActivityRecord getOneByActivityTypeAndmemberCode(@Param("activityType") String activityType, @Param("memberCode") String memberCode);

    /**
     * The date bounds arrive as plain strings, so their format is whatever the caller and the
     * mapped statement agree on.
     */
    List<SysMemberActivityRecord> selectGroomerPromotion(@Param("memberCode") String memberCode,@Param("startDate") String startDate,@Param("endDate") String endDate);

    List<SysMemberActivityRecord> selectPromotion(@Param("memberCode") String memberCode,@Param("orderCode") String orderCode,@Param("startDate") String startDate,@Param("endDate") String endDate);

    SysMemberActivityRecord getOneByOrderCode(@Param("orderCode") String orderCode);

    SysMemberActivityRecord getFirstOne(@Param("memberCode") String memberCode);

    SysMemberActivityRecord getPKOne(@Param("memberCode") String memberCode);
}
