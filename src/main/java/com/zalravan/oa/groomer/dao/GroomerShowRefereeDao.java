/*
 * Maps groomer show referees, adding list reads, a name lookup and referee queries by English name
 * or a referee string. Some methods return the restful-layer RestGroomerShowReferee model instead
 * of the entity.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerShowReferee;
import com.zalravan.restful.v1.cab.groomer.model.RestGroomerShowReferee;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 美容展赛裁判管理DAO接口
 *
 */
@MyBatisDao
public interface GroomerShowRefereeDao extends CrudDao<GroomerShowReferee> {
    List<GroomerShowReferee> findAllShowReferee();

    List<GroomerShowReferee> findHanlerReferee();

    String findRefereeNameEn(String id);

    /**
     * The referee argument is a single String bound as ids, not a list, so the statement receives
     * it as one value.
     */
    List<RestGroomerShowReferee> getRefereeList(@Param("ids") String referee);

    GroomerShowReferee getGroomerShowReferee(@Param("nameEn") String nameEn);

    /**
     * Like getGroomerShowReferee, this returns one object, so MyBatis throws if the statement
     * matches more than one referee.
     */
    GroomerShowReferee getLikeGroomerShowReferee(@Param("referee") String referee);
}
