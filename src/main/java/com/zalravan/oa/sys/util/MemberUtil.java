package com.zalravan.oa.sys.util;

import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.entity.user.MemberType;

import java.util.Calendar;
import java.util.Date;

/**
 * 会员状态判断工具类
 * <p>
 * A membership counts as active through its whole end day: an end date of today is still active,
 * yesterday's is not. A null member or end date is never active.
 */
public class MemberUtil {

	private MemberUtil() {
	}

	/**
	 * 是否有效会员（会员有效期未过）
	 */
	public static boolean isActiveMember(Member member) {
		return member != null && notExpired(member.getMemberEndDate());
	}

	/**
	 * 是否有效美容师会员（美容师会员有效期未过）
	 */
	public static boolean isActiveGroomer(Member member) {
		return member != null && notExpired(member.getGroomerEndDate());
	}

	/**
	 * 是否基础会员
	 */
	public static boolean isBasicMember(Member member) {
		return member != null && MemberType.basic.toString().equals(member.getMemberType());
	}

	/**
	 * 是否专业会员
	 */
	public static boolean isProfessionalMember(Member member) {
		return member != null && MemberType.professional.toString().equals(member.getMemberType());
	}

	/**
	 * 是否有效专业会员
	 */
	public static boolean isActiveProfessionalMember(Member member) {
		return isProfessionalMember(member) && isActiveMember(member);
	}

	private static boolean notExpired(Date endDate) {
		if (endDate == null) {
			return false;
		}
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		return !endDate.before(today.getTime());
	}

}
