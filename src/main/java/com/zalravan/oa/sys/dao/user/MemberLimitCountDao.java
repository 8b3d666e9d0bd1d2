/*
 * MyBatis data-access interface for member count limits, adding one lookup by member code to the
 * inherited CRUD calls.
 */
package com.zalravan.oa.sys.dao.user;

import com.zalravan.oa.sys.entity.user.MemberLimitCount;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 会员数量限制DAO接口
 *
 */
@MyBatisDao
public interface MemberLimitCountDao extends CrudDao<MemberLimitCount> {
    MemberLimitCount findByMemberCode(String memberCode);
}
