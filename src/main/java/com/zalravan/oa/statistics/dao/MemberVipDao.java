/*
 * Adds three member count queries to the generic CrudDao for MemberVip.
 */
package com.zalravan.oa.statistics.dao;

import com.zalravan.oa.statistics.entity.MemberVip;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 会员Dao
 */
@MyBatisDao
public interface MemberVipDao extends CrudDao<MemberVip> {


    /**
     * Each count reads its filters from a MemberVip and returns a boxed Integer, so a null result
     * reaches the caller unchanged.
     */
    Integer findCashBackPedigreeCertifiedCompleteCount(MemberVip memberVip);

    Integer findPrepaidPedigreeCertifiedCompleteCount(MemberVip memberVip);

    Integer findNewMemberCount(MemberVip memberVip);
}
