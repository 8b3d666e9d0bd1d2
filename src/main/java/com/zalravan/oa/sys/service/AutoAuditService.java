package com.zalravan.oa.sys.service;

import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.dao.DogNewbornDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogNewborn;
import com.zalravan.oa.dog.service.DogBirthCertificateService;
import com.zalravan.oa.sys.dao.WorkdayDao;
import com.zalravan.oa.sys.entity.Workday;
import com.thinkgem.jeesite.common.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 自动审核Service（定时作业）
 * <p>
 * Applications paid more than AUTO_AUDIT_WORKDAYS working days ago and still not reviewed are
 * audited by the system. Working days follow the workday calendar: a stored day counts by its
 * offDay flag, any other day is a working day from Monday to Friday.
 */
@Service
@Transactional(readOnly = true)
public class AutoAuditService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	/** 缴费后多少个工作日未审核即自动审核 */
	public static final int AUTO_AUDIT_WORKDAYS = 3;

	@Autowired
	private DogBirthCertificateDao dogBirthCertificateDao;
	@Autowired
	private DogBirthCertificateService dogBirthCertificateService;
	@Autowired
	private DogNewbornDao dogNewbornDao;
	@Autowired
	private DogDao dogDao;
	@Autowired
	private WorkdayDao workdayDao;

	/**
	 * 出生证明自动审核
	 * <p>
	 * Each record is audited in its own transaction by DogBirthCertificateService.autoAudit, which
	 * passes or rejects it by the same checks as a manual audit. A record that fails to save is
	 * logged and skipped.
	 *
	 * @return 审核的条数
	 */
	@Transactional(readOnly = false)
	public int dogBirthCertificateAutoAudit() {
		List<String> ids = dogBirthCertificateDao.findUnReviewByPayDate(getPayDeadline());
		int count = 0;
		for (String id : ids) {
			DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.get(id);
			if (dogBirthCertificate == null) {
				continue;
			}
			try {
				dogBirthCertificateService.autoAudit(dogBirthCertificate);
				count++;
			} catch (Exception e) {
				logger.error("出生证明自动审核失败：" + id, e);
			}
		}
		return count;
	}

	/**
	 * 配种证明自动审核
	 * <p>
	 * Passes ("1") when both parent dogs are on record and neither is barred from breeding,
	 * otherwise rejects ("2") with the reason in the remarks.
	 *
	 * @return 审核的条数
	 */
	@Transactional(readOnly = false)
	public int dogNewbornAutoAudit() {
		List<DogNewborn> list = dogNewbornDao.findUnReviewByPayDate(getPayDeadline());
		int count = 0;
		for (DogNewborn dogNewborn : list) {
			String reason = checkNewborn(dogNewborn);
			if (reason == null) {
				dogNewborn.setReviewState("1");
				dogNewborn.setRemarks("系统自动审核-通过");
			} else {
				dogNewborn.setReviewState("2");
				dogNewborn.setRemarks("系统自动审核-不通过：" + reason);
			}
			dogNewborn.preUpdate();
			dogNewbornDao.changeStatus(dogNewborn);
			count++;
		}
		return count;
	}

	//配种证明校验，通过时返回null
	private String checkNewborn(DogNewborn dogNewborn) {
		Dog father = dogDao.getByPedigreeCertifiedCode(dogNewborn.getMalePedigreeCertified());
		Dog mother = dogDao.getByPedigreeCertifiedCode(dogNewborn.getFemalePedigreeCertified());
		if (father == null) {
			return "父犬信息不存在";
		}
		if (mother == null) {
			return "母犬信息不存在";
		}
		if ("1".equals(father.getBusinessBan())) {
			return "父犬为禁止繁殖状态";
		}
		if ("1".equals(mother.getBusinessBan())) {
			return "母犬为禁止繁殖状态";
		}
		return null;
	}

	/**
	 * The moment AUTO_AUDIT_WORKDAYS working days before now; applications paid before it are due.
	 */
	private Date getPayDeadline() {
		Calendar calendar = Calendar.getInstance();
		int workdays = 0;
		while (workdays < AUTO_AUDIT_WORKDAYS) {
			calendar.add(Calendar.DAY_OF_MONTH, -1);
			if (isWorkday(calendar)) {
				workdays++;
			}
		}
		return calendar.getTime();
	}

	private boolean isWorkday(Calendar calendar) {
		Workday workday = workdayDao.selectByDateStr(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
		if (workday != null && workday.getOffDay() != null) {
			return !workday.getOffDay();
		}
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		return dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY;
	}

}
