/*
 * MyBatis mapper for member organisations. It looks an org up by member code (with or without the
 * audit-status filter), by user id or by org id. It also updates addresses and admin codes,
 * searches by city and keyword or by chip, lists orgs paged or unpaged with a matching count, and
 * updates the nose-detection settings.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.Org;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 会员DAO接口
 */
@MyBatisDao
public interface OrgDao extends CrudDao<Org> {

    /**
     * The Java parameter MemberCode is bound under the lowercase name memberCode, which is the
     * name the mapped statement sees.
     */
    Org getOrgByMemberCode(@Param("memberCode") String MemberCode);//根据会员代码获取会员

    Org getALLOrgByMemberCode(@Param("memberCode") String memberCode);//根据会员代码获取会员,不过滤审核状态

    void updateAddress(Org org);//更新收件地址

    void updateAdminCode(Org org);

    List<Org> getClubNameByChip(@Param("chip") String chip);

    List<Org> getByCityAndKey(@Param("city") String city, @Param("key") String key);

    Org getOrgByUserId(@Param("userId") String userId);//根据登录用户ID查询所属会员

    Org findByUserId(@Param("userId") String userId);

    /**
     * Paging is passed explicitly as pageNo and pageSize; use getOrgCount with the same three
     * filters to get the total for the paged list.
     */
    List<Org> getOrg(@Param("orgType") String orgType, @Param("province") String province, @Param("orgSite") String orgSite, @Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize);//获取常规会员列表

    List<Org> getOrgList(@Param("orgType") String orgType, @Param("province") String province, @Param("orgSite") String orgSite);//获取常规会员列表

    /**
     * Takes the same three filters as getOrg and getOrgList, so a count and a page can come from
     * identical criteria.
     */
    Long getOrgCount(@Param("orgType") String orgType, @Param("province") String province, @Param("orgSite") String orgSite);

    List<Org> findProvince(@Param("orgType") String orgType);//获取存在会员的省份数据

    Org selectByOrgId(@Param("orgId") String orgId);

    List<Org> findAll();//获取会员全集

    /**
     * Returns the row count the update reports, zero when no org has the member code.
     */
    int updateDogNoseEdit(@Param("memberCode") String memberCode, @Param("dogNoseRepeatedDetection") String dogNoseRepeatedDetection, @Param("dogNoseLivenessDetection") String dogNoseLivenessDetection);
}
