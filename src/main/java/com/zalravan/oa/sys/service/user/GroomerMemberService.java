package com.zalravan.oa.sys.service.user;

import com.zalravan.core.ZAException;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.entity.user.MemberType;
import com.zalravan.oa.sys.util.MemberUtil;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.util.Calendar;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容师会员Service
 */
@Service
@Transactional(readOnly = true)
public class GroomerMemberService {

	@Autowired
	private MemberDao memberDao;

	/**
	 * 首次取得标准级美容师资格证书，开通一年美容师会员
	 * <p>
	 * An active groomer membership is extended by one year from its end date, an expired or missing
	 * one runs one year from today. A member without a groomer type becomes a basic groomer
	 * member. An unknown member code is refused with ZAException 1001.
	 */
	@Transactional(readOnly = false)
	public void updateMember(String memberCode) {
		Member member = memberDao.getByMemberCode(memberCode);
		if (member == null) {
			throw new ZAException(1001, "无此会员信息！");
		}
		Calendar calendar = Calendar.getInstance();
		if (MemberUtil.isActiveGroomer(member)) {
			calendar.setTime(member.getGroomerEndDate());
		} else {
			calendar.setTime(new Date());
		}
		calendar.add(Calendar.YEAR, 1);
		member.setGroomerEndDate(calendar.getTime());
		if (StringUtils.isBlank(member.getGroomerType())) {
			member.setGroomerType(MemberType.basic.toString());
		}
		member.preUpdate();
		memberDao.updateGroomerMember(member);
	}

}
