/*
 * MyBatis data-access interface that links system users to third-party IDs. It reads link rows by
 * one third ID, by a list of third IDs or by user ID, deletes links by third ID or by user ID, and
 * writes both link rows and user rows. Each method is bound by name to a mapped statement, and
 * each @Param value is the name that statement uses, so renaming one breaks the binding.
 */
package com.zalravan.oa.sys.dao.user;

import com.zalravan.oa.sys.entity.user.CabSysUser;
import com.zalravan.oa.sys.entity.user.CabSysUserThirdRef;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface CabSysUserThirdRefDao extends CrudDao<CabSysUserThirdRef> {

    /**
     * Returns a single row, so more than one link for the same third ID makes MyBatis throw;
     * selectAllByThirdId returns every match instead.
     */
    CabSysUserThirdRef selectByThirdId(@Param("thirdId") String thirdId);

    List<CabSysUserThirdRef> selectByThirdIds(@Param("thirdIds") List<String> thirdIds);

    List<CabSysUserThirdRef> selectAllByThirdId(@Param("thirdId") String thirdId);

    List<CabSysUserThirdRef> selectAllByUserId(@Param("userId") String userId);

    int deleteByThirdId(@Param("thirdId") String thirdId);

    int deleteUserById(@Param("userId") String userId);

    CabSysUser selectByMobile(@Param("mobile") String mobile);

    CabSysUser selectUserByThirdId(@Param("thirdId") String thirdId);

    /**
     * 用户和 第三方 绑定
     *
     * @param entity
     * @return 影响条数
     */
    int insertThirdRef(@Param("entity") CabSysUserThirdRef entity);

    /**
     * 新增用户
     *
     * @param entity
     * @return 影响条数
     */
    int insertSysUser(@Param("entity") CabSysUser entity);

    /**
     * 修改用户
     *
     * @param entity
     * @return 影响条数
     */
    int updateSysUser(@Param("entity") CabSysUser entity);

    /**
     * 修改用户鉴权信息
     *
     * @param entity
     * @return int
     */
    int updateSysUserAuthentication(@Param("entity") CabSysUser entity);
}
