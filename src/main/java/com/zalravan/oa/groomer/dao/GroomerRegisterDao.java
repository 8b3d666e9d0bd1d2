/*
 * Maps groomer show registrations. Besides inherited CRUD, it lists registrations by filter
 * object, member, show code or member list. It also writes grades, leave flags, images, review
 * state and refund data, and counts registrations. Multi-argument methods bind each argument by
 * its @Param name.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerRegister;
import com.zalravan.oa.sys.entity.user.Member;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 美容报名DAO接口
 *
 */
@MyBatisDao
public interface GroomerRegisterDao extends CrudDao<GroomerRegister> {

    List<GroomerRegister> findGradePage(GroomerRegister groomerRegister);

    String getSchoolNameCn(String id);

    /**
     * The int is the count MyBatis reports for the statement, such as rows written.
     */
    int inputGrade(GroomerRegister groomerRegister);

    void updateLeaveFlag(GroomerRegister groomerRegister);

    List<GroomerRegister> getRegisterList(GroomerRegister groomerRegister);

    void saveImage(GroomerRegister groomerRegister);

    /**
     * Neither count takes an argument; with a primitive return, a null result makes MyBatis throw.
     */
    int getRegisterCount();

    int getRegisterMatchCount();

    List<GroomerRegister> getRegister(String key);

    /**
     * Keyed by memberCode and showCode, the same pair findListByMember uses with a member list in
     * place of the single code.
     */
    List<GroomerRegister> getByRegister(@Param("memberCode") String memberCode, @Param("showCode") String showCode);

    List<GroomerRegister> getGroomerRegister(@Param("memberCode") String memberCode);

    void changeReviewState(@Param("id") String id);

    List<GroomerRegister> findListWrite(GroomerRegister entity);

    /**
     * 退款操作会员参赛品种DB
     * @param vo
     */
    void refundGroomerRegister(@Param("vo") GroomerRegister vo, @Param("ids") Set<String> ids);

	/**
	 * 获取会员号暗号
	 * @param memberList
	 */
    List<GroomerRegister> findListByMember(@Param("memberList") List<Member> memberList, @Param("showCode") String showCode);
}
