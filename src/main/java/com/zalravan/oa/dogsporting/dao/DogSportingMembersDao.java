/*
 * MyBatis DAO for dog sporting members that adds lookups by member code and by mobile number, and
 * a count for a card number paired with a member code.
 */
package com.zalravan.oa.dogsporting.dao;

import com.zalravan.oa.dogsporting.entity.DogSportingMembers;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 犬运动会员信息DAO接口
 *
 *
 */
@MyBatisDao
public interface DogSportingMembersDao extends CrudDao<DogSportingMembers> {
    public int getCardNoCountByMemberCode(@Param("cardNo")String cardNo,@Param("memberCode")String memberCode);

    public DogSportingMembers getByMemberCode(@Param("memberCode")String memberCode);

    DogSportingMembers getByMemberMobile(@Param("mobile") String mobile);
}
