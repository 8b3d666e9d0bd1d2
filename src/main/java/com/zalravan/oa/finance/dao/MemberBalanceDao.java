/*
 * MyBatis mapper for member balance records: paged listings, current and historical balance
 * totals, and three statistics lists that all take the entity as filter.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.MemberBalance;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

@MyBatisDao
public interface MemberBalanceDao extends CrudDao<MemberBalance> {
    List<MemberBalance> getListByMemberCodePage(MemberBalance memberBalance);

    List<MemberBalance> getListByMemberCodePageHistory(MemberBalance memberBalance);

    /**
     * Takes no arguments, so this total cannot be narrowed by any filter.
     */
    String totalMemberBalance();

    String totalMemberBalanceHistory(MemberBalance memberBalance);

    List<MemberBalance> getListStatisticsWithHZ(MemberBalance memberBalance);

    List<MemberBalance> getListStatisticsWithCommon(MemberBalance memberBalance);
    
    List<MemberBalance> getListStatisticsWithMRHZ(MemberBalance memberBalance);
}
