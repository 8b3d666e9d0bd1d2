package com.zalravan.restful.v1.show.service;

import com.zalravan.oa.finance.dao.PaymentOrderDetailDao;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.show.dao.ShowApplyDao;
import com.zalravan.oa.show.entity.MainShows;
import com.zalravan.oa.show.entity.ShowApply;
import com.zalravan.oa.show.service.MainShowsService;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬展报名（会员APP）Service
 */
@Service
@Transactional(readOnly = true)
public class RestShowApplyService {

	/** 犬展报名的业务表 */
	private static final String SHOW_APPLY_TABLE = "show_apply";

	@Autowired
	private PaymentOrderDetailDao paymentOrderDetailDao;

	@Autowired
	private ShowApplyDao showApplyDao;

	@Autowired
	private MainShowsService mainShowsService;

	/**
	 * 是否为已过报名截止时间的犬展报名订单（支付页不再收款，显示订单过期）
	 * <p>
	 * True when a detail of the order belongs to show_apply and the main show of one of those
	 * applications is past its closing time. Business ids are comma separated and may carry
	 * "#pedigreeCertified" after the id.
	 *
	 * @param order 收费订单
	 * @return true 犬展报名已截止
	 */
	public boolean isShowApplyOrder(PaymentOrder order) {
		if (order == null || StringUtils.isBlank(order.getOrderCode())) {
			return false;
		}
		List<PaymentOrderDetail> details = paymentOrderDetailDao.findByOrderCode(order.getOrderCode());
		if (details == null) {
			return false;
		}
		Date now = new Date();
		for (PaymentOrderDetail detail : details) {
			if (!SHOW_APPLY_TABLE.equals(detail.getBusinessTable()) || StringUtils.isBlank(detail.getBusinessIds())) {
				continue;
			}
			for (String businessId : detail.getBusinessIds().split(",")) {
				String showApplyId = businessId.split("#")[0];
				if (StringUtils.isBlank(showApplyId)) {
					continue;
				}
				ShowApply showApply = showApplyDao.get(showApplyId);
				if (showApply == null || StringUtils.isBlank(showApply.getMainShowId())) {
					continue;
				}
				MainShows mainShows = mainShowsService.get(showApply.getMainShowId());
				if (mainShows != null && mainShows.getClosingTime() != null && now.after(mainShows.getClosingTime())) {
					return true;
				}
			}
		}
		return false;
	}

}
