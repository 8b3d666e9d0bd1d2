package com.zalravan.oa.tcb.dao;

import com.zalravan.oa.tcb.entity.TcbKennel;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 犬舍 DAO
 */
@MyBatisDao
public interface TcbKennelDao extends CrudDao<TcbKennel> {

	// 按会员号统计犬舍数
    int countByMemberCode(@Param("memberCode") String memberCode);

	// 按合同号统计犬舍数
	int countByContractCode(@Param("contractCode") String contractCode);

	/**
	 * 根据会员号获取犬舍信息
	 *
	 * @param memberCode 会员号
	 * @return 犬舍信息
	 */
	TcbKennel getByMemberCode(@Param("memberCode") String memberCode);

	/**
	 * 根据多个会员号获取犬舍信息
	 *
	 * @param memberCodes 会员号集合
	 * @return 会员犬舍信息集合
	 */
	List<TcbKennel> getByMemberCodes(@Param("memberCodes") List<String> memberCodes);
}
