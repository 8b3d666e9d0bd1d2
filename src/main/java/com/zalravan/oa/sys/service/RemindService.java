package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.dao.RemindDao;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.Remind;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.util.ZtSmsUtil;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.StringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员提醒Service
 * <p>
 * addRemind leaves an unread message in the member center; addMemberRemind texts the member.
 */
@Service
@Transactional(readOnly = true)
public class RemindService extends CrudService<RemindDao, Remind> {

	@Autowired
	private MemberDao memberDao;

	/**
	 * 新增会员中心提醒（未读）
	 */
	@Transactional(readOnly = false)
	public void addRemind(String content, String memberCode) {
		if (StringUtils.isBlank(memberCode) || StringUtils.isBlank(content)) {
			logger.warn("提醒未保存：会员号或内容为空");
			return;
		}
		Remind remind = new Remind();
		remind.setMemberCode(memberCode);
		remind.setContent(content);
		remind.setReadFlag("0");
		save(remind);
	}

	/**
	 * 短信提醒会员
	 * <p>
	 * Goes to the member's safe mobile, or to the mobile when no safe mobile is set. An unknown
	 * member or a failed send is only logged: the business that reminds is not undone.
	 */
	public void addMemberRemind(String content, String memberCode) {
		Member member = memberDao.getByMemberCode(memberCode);
		if (member == null) {
			logger.warn("短信提醒未发送：会员{}不存在", memberCode);
			return;
		}
		String mobile = StringUtils.isNotBlank(member.getSafeMobile()) ? member.getSafeMobile() : member.getMobile();
		if (StringUtils.isBlank(mobile)) {
			logger.warn("短信提醒未发送：会员{}没有手机号", memberCode);
			return;
		}
		ZtSmsUtil.sendNote(content, mobile);
	}

}
