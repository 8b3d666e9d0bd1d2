/*
 * MyBatis mapper for judges, adding an unfiltered list and a lookup by many ids.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowJudge;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 评委Dao
 *
 */
@MyBatisDao
public interface ShowJudgeDao extends CrudDao<ShowJudge> {

    List<ShowJudge> findAllShowJudge();

    /**
     * The SQL receives the id list under the name idsList.
     */
    List<ShowJudge> findByIds(@Param("idsList") List<String> idsList);



}
