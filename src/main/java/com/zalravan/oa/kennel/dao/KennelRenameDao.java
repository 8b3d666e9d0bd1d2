/*
 * MyBatis mapper for kennel rename applications, adding a print reset, a lookup by member code and
 * a review count query.
 */
package com.zalravan.oa.kennel.dao;

import com.zalravan.oa.kennel.entity.KennelRename;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 *犬舍更名DAO接口
 */
@MyBatisDao
public interface KennelRenameDao extends CrudDao<KennelRename> {

  void resetPrint(KennelRename rename);

  KennelRename findByMemberCode(@Param("memberCode") String memberCode);

  int findByKennelReviewCount();
}
