/*
 * MyBatis mapper for kennel ownership change applications, adding a total count and lists of
 * applying changes looked up by member code.
 */
package com.zalravan.oa.kennel.dao;

import com.zalravan.oa.kennel.entity.KennelOwnerChange;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *犬舍变更DAO接口
 */
@MyBatisDao
public interface KennelOwnerChangeDao extends CrudDao<KennelOwnerChange> {

    int getOwnerChangeCount();
    /**
     * The original and new variants both take memberCode bound by that name.
     */
    List<KennelOwnerChange> getOriginApplyingChangeList(@Param("memberCode") String memberCode);
    List<KennelOwnerChange> getNewApplyingChangeList(@Param("memberCode") String memberCode);
}
