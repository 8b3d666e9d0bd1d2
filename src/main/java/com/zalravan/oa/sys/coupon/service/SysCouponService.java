package com.zalravan.oa.sys.coupon.service;

import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.coupon.dao.SysCouponDao;
import com.zalravan.oa.sys.coupon.entity.SysCoupon;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 优惠券Service
 */
@Service
@Transactional(readOnly = true)
public class SysCouponService extends CrudService<SysCouponDao, SysCoupon> {

	/** 优惠券状态：未使用 */
	public static final String STATE_UNUSED = "0";

	/**
	 * 查询会员的优惠券数量，state 为空时统计全部
	 */
	public String findCouponCount(String memberCode, String state) {
		return dao.findCouponCount(memberCode, state);
	}

	/**
	 * 查询会员指定状态的优惠券
	 */
	public List<SysCoupon> findCouponList(String memberCode, String state) {
		return dao.findCouponList(memberCode, state);
	}

	/**
	 * 发放优惠券
	 * <p>
	 * Issues count unused coupons to the member, each with its own coupon code, valid from
	 * effectiveDate through validDate. target/targetId name what the coupon applies to (a business
	 * such as "member" or "dogChip", and optionally one item of it, e.g. a pedigree certificate
	 * number). A count of 0 or less issues nothing.
	 *
	 * @param couponType 1代金券 2抵扣券 3参赛券 4满减券
	 */
	@Transactional(readOnly = false)
	public void saveCoupon(String memberCode, String couponName, String facePrice, Date validDate, Date effectiveDate,
			String target, String targetId, String explains, int count, String couponType) {
		for (int i = 0; i < count; i++) {
			SysCoupon coupon = new SysCoupon();
			coupon.setMemberCode(memberCode);
			coupon.setCouponCode(SysCodeUtil.getCouponCode());
			coupon.setCouponName(couponName);
			coupon.setCouponType(couponType);
			coupon.setFacePrice(facePrice);
			coupon.setEffectiveDate(effectiveDate);
			coupon.setValidDate(validDate);
			coupon.setTarget(target);
			coupon.setTargetId(targetId);
			coupon.setExplains(explains);
			coupon.setState(STATE_UNUSED);
			save(coupon);
		}
	}

}
