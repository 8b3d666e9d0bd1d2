/*
 * Declares the MyBatis mapper for apply records, which adds apply-specific queries and updates to
 * the generic CRUD methods it inherits from CrudDao. Arguments marked @Param are bound under those
 * names for the mapped statements, and the other methods take the whole entity.
 */
package com.zalravan.oa.appreciation.dao;

import com.zalravan.oa.appreciation.entity.AppreciationApply;
import com.zalravan.oa.appreciation.entity.AppreciationCertificate;
import com.zalravan.oa.appreciation.entity.AppreciationUser;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 表彰管理-报名管理DAO接口
 *
 */
@MyBatisDao
public interface AppreciationApplyDao extends CrudDao<AppreciationApply> {

    /**
     * The return type is a boxed Integer, so callers must handle a null result when the query
     * finds nothing.
     */
    Integer getMaxApplyCode();

    Integer updateCourseId(AppreciationApply apply);

    Integer updateCourseIds(@Param("ids") List<String> ids, @Param("cid") String cid);

    /**
     * The ids arrive as a Set, so duplicate course ids are already collapsed before they are
     * bound.
     */
    List<AppreciationApply> getCoursesApplyNum(@Param("ids") Set<String> ids);

    AppreciationApply getCoursesApplyNumById(@Param("id") String courseId);

    List<AppreciationApply> getPaidByMobile(@Param("mobile") String mobile);

    List<AppreciationUser> getByMobileWithMember(@Param("mobile") String mobile);

    List<AppreciationCertificate> getByMemberCodeOrCertificateCode(@Param("memberCode") String memberCode,
                                                                   @Param("certificateCode") String certificateCode);

    Integer countByMemberCode(@Param("memberCode") String memberCode);

    Integer updateCertificate(AppreciationApply apply);

    /**
     * 整理报名表数据
     */
    Integer clean(AppreciationApply clsAppreciationApply);
}
