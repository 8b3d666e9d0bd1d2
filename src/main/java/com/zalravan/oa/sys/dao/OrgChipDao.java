/*
 * MyBatis mapper for chip records tied to member organisations. It covers history lookups, lookups
 * by one or many chip codes, per-org registration counts returned as string maps, and batch
 * deletion.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.OrgChip;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface OrgChipDao extends CrudDao<OrgChip> {

    /**
     * Takes the whole OrgChip, whose fields the mapped statement reads as parameters.
     */
    List<OrgChip> getPutOutHistory(OrgChip orgChip);

    /**
     * Keyed by org id and chip code together, and returns a single row, or null when none matches.
     */
    OrgChip getByOrgAndIdflag(@Param("orgId") String orgId, @Param("chipCode") String chipCode);

    /**
     * Returns a list, unlike the org-scoped lookup above, which returns one row.
     */
    List<OrgChip> getByChipCode(@Param("chipCode") String chipCode);

    //获取会员的普通芯片注册数量，共用数量，无血芯片注册数量
    public Map<String, String> getChipCountByOrg(@Param("orgId") String orgId);

    //获取会员的血统芯片注册数量，共用数量，无血芯片注册数量
    public Map<String, String> getBloodCountByOrg(@Param("orgId") String orgId);

    //删除注册芯片批次信息
    void deleteList(OrgChip orgChip);

    //根据芯片串码信息查询微芯片
    List<OrgChip> getByChipCodes(@Param("chipCodes") List<String> chipCodes);
}
