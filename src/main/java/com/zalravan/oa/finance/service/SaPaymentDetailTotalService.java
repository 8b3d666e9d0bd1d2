/*
 * Stamps income split lines. financeConfirmTime updates every line of one running number by id.
 * revenueRecognition walks the comma-separated ids of unconfirmed lines and updates each with one
 * shared timestamp.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.oa.finance.dao.SaPaymentDetailTotalDao;
import com.zalravan.oa.finance.entity.SaPaymentDetailTotal;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 收入拆分明细Service
 */
@Service
@Transactional(readOnly = true)
public class SaPaymentDetailTotalService extends CrudService<SaPaymentDetailTotalDao, SaPaymentDetailTotal> {

	/**
	 * 业务办结时确认订单的收入：该流水号下的每条拆分明细记录财务确认时间
	 */
	@Transactional(readOnly = false)
	public void financeConfirmTime(String runningNumber) {
		// A blank running number returns at once without querying the DAO.
		if (StringUtils.isBlank(runningNumber)) {
			return;
		}
		List<SaPaymentDetailTotal> list = dao.getByRunningNumber(runningNumber);
		for (SaPaymentDetailTotal detail : list) {
			dao.financeConfirmTime(detail.getId());
		}
	}

	/**
	 * 收入确认（定时任务）：对未完成收入确认的拆分明细设置确认状态和确认时间
	 *
	 * @return 确认的条数
	 */
	@Transactional(readOnly = false)
	public int revenueRecognition() {
		// 未完成收入确认的明细id，逗号分隔；没有时为null
		String ids = dao.getAllUncompletedIncome();
		if (StringUtils.isBlank(ids)) {
			return 0;
		}
		// One timestamp for the whole run, so all lines confirmed together share it.
		Date now = new Date();
		int count = 0;
		for (String id : ids.split(",")) {
			if (StringUtils.isNotBlank(id)) {
				// Adds what each update reports, so the result counts rows changed; "a,,b" yields
				// two updates.
				count += dao.updateRevenueRecognition(id.trim(), now);
			}
		}
		return count;
	}

}
