package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.dao.ExpressQueueDao;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.ExpressQueue;
import com.zalravan.oa.sys.entity.user.Member;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 邮寄队列Service
 * <p>
 * Businesses push the items a member is to receive by post (certificates, cards, stickers …);
 * the express screens later bind queued items to a mailing (expressSendId). findList with only a
 * member code lists the member's items not yet bound, with an expressSendId the items of that
 * mailing.
 */
@Service
@Transactional(readOnly = true)
public class ExpressQueueService extends CrudService<ExpressQueueDao, ExpressQueue> {

	@Autowired
	private MemberDao memberDao;

	/**
	 * 推送邮寄项（不关联业务记录）
	 *
	 * @param content      邮寄内容名称，如 "美容师资格证书"
	 * @param contentValue 邮寄内容编号，如证书号
	 * @param chargeItemId 收费项ID，可为空
	 */
	@Transactional(readOnly = false)
	public void push(String memberCode, String runningNumber, String content, String contentValue, String chargeItemId) {
		push(memberCode, runningNumber, content, contentValue, null, null, chargeItemId);
	}

	/**
	 * 推送邮寄项
	 * <p>
	 * The receiver, phone and postcode are taken from the member as of now; the express form lets
	 * staff change them. A member code with no member still queues the item, without them.
	 *
	 * @param businessTable 业务表名，如 "dog_sticker_apply"，可为空
	 * @param businessId    业务记录ID，可为空
	 * @param chargeItemId  收费项ID，可为空
	 */
	@Transactional(readOnly = false)
	public void push(String memberCode, String runningNumber, String content, String contentValue,
			String businessTable, String businessId, String chargeItemId) {
		ExpressQueue queue = new ExpressQueue();
		queue.setMemberCode(memberCode);
		queue.setRunningNumber(runningNumber);
		queue.setContent(content);
		queue.setContentValue(contentValue);
		queue.setBusinessTable(businessTable);
		queue.setBusinessId(businessId);
		queue.setChargeItemId(chargeItemId);
		Member member = StringUtils.isBlank(memberCode) ? null : memberDao.getByMemberCode(memberCode);
		if (member != null) {
			queue.setMemberName(member.getName());
			queue.setReceiver(member.getName());
			queue.setPhone(StringUtils.isNotBlank(member.getMobile()) ? member.getMobile() : member.getSafeMobile());
			queue.setPostcode(member.getPostcode());
		}
		save(queue);
	}

	/**
	 * 按业务ID删除邮寄项（退款时撤回）
	 */
	@Transactional(readOnly = false)
	public void deleteByBusinessIds(Set<String> businessIds) {
		if (businessIds == null || businessIds.isEmpty()) {
			return;
		}
		dao.deleteByBusinessIds(businessIds);
	}

}
