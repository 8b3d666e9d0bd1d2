/*
 * Declares the MyBatis mapper for coupon records. On top of the CRUD operations inherited from
 * CrudDao, it adds lookups by member, state, target, group, order and id lists, two refund
 * updates, reads and writes for coupon combinations, a grouped query and an expired-count query.
 * The SQL for each method comes from the MyBatis mapping bound to this interface, and that mapping
 * refers to the @Param names as placeholders, so renaming one breaks the binding. Methods without
 * @Param take a whole SysCoupon, whose properties the mapping references directly.
 */
package com.zalravan.oa.sys.coupon.dao;

import com.zalravan.oa.sys.coupon.entity.SysCoupon;
import com.zalravan.oa.sys.coupon.entity.UserCouponCompose;
import com.zalravan.oa.sys.coupon.vo.CouponGroupVO;
import com.zalravan.oa.sys.coupon.vo.SysCouponEntityVO;
import com.zalravan.restful.v1.sys.model.RestCouponCompose;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * @description： 优惠券表管理DAO接口
**/
@MyBatisDao
public interface SysCouponDao extends CrudDao<SysCoupon> {

	List<SysCoupon> findCouponList(@Param("memberCode") String memberCode, @Param("state") String state);
	
	void updateMemberCode(SysCoupon sysCoupon);
	
	/**
	 * The coupon is bound as vo here, but refundCouponById binds it as coupon, so their mapped
	 * statements cannot share parameter references.
	 */
	void refundCoupon(@Param("vo") SysCoupon sysCoupon, @Param("targetIds") Set<String> set);
	
	/**
	 * The result comes back as a String, so callers that need arithmetic must parse it.
	 */
	String findCouponCount( @Param("memberCode") String member, @Param("state") String state);
	
	List<SysCoupon> getCouponList(@Param("memberCode") String memberCode, @Param("state") String state, @Param("target") String target);
	
	List<SysCoupon> getByGroupId(@Param("groupId") String groupId);
	
	List<SysCoupon> getByTargetId(@Param("targetId") String targetId);
	
	List<SysCouponEntityVO> findAvailableListCouponList(@Param("memberCode") String memberCode);
	
	/**
	 * @description: 查询优惠卷(作用于某个商品的)
	 **/
	List<SysCoupon> findCouponListByTarget(@Param("memberCode") String memberCode, @Param("state") String state, @Param("target") String target);
	
	/**
	 * @description: 根据订单号查询优惠券
	 **/
	List<SysCoupon> getCouponXNList(@Param("orderCode") String orderCode);
	
	/**
	 * Takes a plain array bound as ids, whereas getListByIds takes a List together with the member
	 * code.
	 */
	List<SysCoupon> getListByCouponDefId(@Param("ids") String[] ids);
	
	/**
	* @description: 按目标退还优惠券
	**/
	void refundCouponById(@Param("coupon") SysCoupon vo, @Param("targetIds") Set<String> targetIds);
	
	/**
	* @description: 查询优惠卷组合列表
	**/
	List<RestCouponCompose> composeList(@Param("composeType") String composeType);
	
	/**
	* @description: 保存用户与组合的关系
	**/
	void saveCouponCompose(@Param("vo") UserCouponCompose vo);
	
	/**
	 * @description: 获取 组合的信息
	 **/
	RestCouponCompose getComposeById(@Param("id") String id);
	
	/**
	 * @description: 获取 用户与组合的关系信息
	 **/
	UserCouponCompose getUserComposeById(@Param("id") String id);
	
	/**
	* @description: 分组查询优惠券
	**/
	List<CouponGroupVO> findGroupList(SysCoupon sysCoupon);
	
	/**
	 * @description: 按ids查询
	 **/
	List<SysCoupon> getListByIds(@Param("memberCode") String memberCode, @Param("ids") List<String> ids);
	
	/**
	 * @description: 获取过期的优惠券数量
	 **/
	Integer findExpireNum(SysCoupon sysCoupon);
	
}
