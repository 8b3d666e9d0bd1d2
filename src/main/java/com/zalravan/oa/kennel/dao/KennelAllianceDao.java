/*
 * MyBatis mapper for kennel alliance units, adding lookups by member code to the inherited CRUD
 * calls.
 */
package com.zalravan.oa.kennel.dao;

import com.zalravan.oa.kennel.entity.KennelAlliance;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 犬舍联盟单位DAO接口
 */
@MyBatisDao
public interface KennelAllianceDao extends CrudDao<KennelAlliance> {

    /**
     * 根据会员编号查询犬舍联盟
     *
     * @param memberCode
     * @return
     */
    KennelAlliance getByMemberCode(String memberCode);

    List<KennelAlliance> getByMemberCodes(@Param("memberCodes") List<String> memberCodes);
}
