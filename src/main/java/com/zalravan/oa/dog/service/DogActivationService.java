/*
 * Runs offline activation jobs for registration cards: two bulk updates delegated to the DAO, a
 * logical delete by id, and an SMS reminder batch. The reminder loads due records for a day count
 * and the current time, resolves each birth certificate by its code, then its member, picks a
 * phone number and sends a text. The class defaults to read-only transactions; the three write
 * methods opt into write transactions, while the reminder only reads and sends.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogActivationDao;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.entity.DogActivation;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.util.ZtSmsUtil;
import com.thinkgem.jeesite.common.service.CrudService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 线下激活Service
 */
@Service
@Transactional(readOnly = true)
public class DogActivationService extends CrudService<DogActivationDao, DogActivation> {

	/**
	 * 登记卡寄出后需在此天数内激活，超过视为超期未激活（与出生纸业务状态的判断一致）
	 */
	public static final int ACTIVATION_DAYS_AFTER_SEND = 151;

	@Autowired
	private DogBirthCertificateDao dogBirthCertificateDao;

	@Autowired
	private MemberDao memberDao;

	/**
	 * 自动下架已上架的犬只
	 * @return 下架条数
	 */
	@Transactional(readOnly = false)
	public int autoOffSell() {
		return dao.autoOffSell();
	}

	/**
	 * 自动下降授权状态
	 * @return 下降条数
	 */
	@Transactional(readOnly = false)
	public int autoStateDown() {
		return dao.autoStateDown();
	}

	/**
	 * 删除激活记录（逻辑删除，记录仍可按id读取）
	 */
	@Transactional(readOnly = false)
	public void deleteById(String id) {
		// Only the id is set because the DAO delete takes an entity, so a bare instance carries
		// the key.
		DogActivation dogActivation = new DogActivation();
		dogActivation.setId(id);
		dao.delete(dogActivation);
	}

	/**
	 * 激活提醒：登记卡寄出满指定天数仍未激活的，短信提醒犬主
	 * <p>
	 * Returns the number of messages sent. Records whose card or member cannot be found are
	 * skipped, and a failed send is logged and not counted, so one failure does not stop the
	 * batch.
	 * @param dayAfterSend 寄出后天数
	 */
	public int dogActivationRemind(Integer dayAfterSend) {
		int count = 0;
		// The DAO receives both the day count and now; which records match is decided by its
		// query, and an empty list sends nothing and returns 0.
		List<DogActivation> list = dao.getRemindBirthCode(dayAfterSend, new Date());
		logger.info("寄出" + dayAfterSend + "天未激活提醒数量为" + list.size());
		// A new formatter per call keeps the non-thread-safe SimpleDateFormat out of shared state.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		for (DogActivation dogActivation : list) {
			DogBirthCertificate certificate = dogBirthCertificateDao.getByBirthCerRegCode(dogActivation.getBirthCode());
			// A blank member code is treated like a missing certificate, since no member can be
			// looked up without it.
			if (certificate == null || StringUtils.isBlank(certificate.getMemberCode())) {
				continue;
			}
			Member member = memberDao.getByMemberCode(certificate.getMemberCode());
			if (member == null) {
				continue;
			}
			// 安全手机优先
			String mobile = StringUtils.isNotBlank(member.getSafeMobile()) ? member.getSafeMobile() : member.getMobile();
			if (StringUtils.isBlank(mobile)) {
				continue;
			}
			// With no send date the phrase is empty and the code runs straight into the deadline;
			// otherwise the date follows the pattern with year, month and day characters.
			String sendDate = certificate.getSendDate() == null ? "" : "已于" + sdf.format(certificate.getSendDate()) + "寄出，";
			// The stated limit is always ACTIVATION_DAYS_AFTER_SEND, 151, whatever dayAfterSend
			// is, so reminders run at 30 or 120 days quote the same deadline.
			String content = "尊敬的" + member.getName() + "会员您好，您的新生犬登记卡" + certificate.getBirthCerRegCode()
					+ sendDate + "请在寄出后" + ACTIVATION_DAYS_AFTER_SEND + "天内完成激活，逾期将视为超期未激活。";
			try {
				String result = ZtSmsUtil.sendNoteYX(content, mobile);
				// A blank result counts as not sent and is not logged; only exceptions reach the
				// warning below.
				if (StringUtils.isNotBlank(result)) {
					count++;
				}
			} catch (Exception e) {
				logger.warn("给会员号为" + member.getMemberCode() + "的会员发送激活提醒短信失败", e);
			}
		}
		return count;
	}

}
