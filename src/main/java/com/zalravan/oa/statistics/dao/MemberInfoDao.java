/*
 * Adds member queries to the generic CrudDao for MemberInfo: money held, regional and consumption
 * counts, and per-member counts.
 */
package com.zalravan.oa.statistics.dao;

import com.zalravan.oa.statistics.entity.MemberInfo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 会员Dao
 */
@MyBatisDao
public interface MemberInfoDao extends CrudDao<MemberInfo> {


    /**
     * Returns a primitive double, so the statement must produce a value. MyBatis raises an error
     * rather than return null for a primitive return type.
     */
    double getMoney(String memberCode);

    List<Map> countByRegion(@Param("province") String province);

    List<Map> countByConsumption(@Param("province") String province, @Param("startDate") String startDate, @Param("endDate") String endDate);

    /**
     * Takes the whole MemberInfo as its parameter object, so the filters come from its properties.
     */
    List<MemberInfo> countByMember(MemberInfo memberInfo);


    int countByMemberCount(@Param("memberCode") String memberCode, @Param("startDate") String startDate, @Param("endDate") String endDate);


    /**
     * Takes the date range as Date objects, while countByMemberCount takes the same range as
     * strings.
     */
    Map<String,String> countByMemberOnIn(@Param("memberCode") String memberCode, @Param("startDate") Date startDate, @Param("endDate") Date endDate);
}
