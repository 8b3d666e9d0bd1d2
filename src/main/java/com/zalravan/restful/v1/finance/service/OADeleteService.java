/*
 * Takes a not-yet-paid business item out of the payment data when the admin side deletes it.
 * deleteUnpay first removes the item from the cart. If the item was ordered, it deletes the order
 * details that containsId matches and lets releaseBusiness free what each of them held. It then
 * either deletes the emptied order together with its business order, or rewrites the order total
 * from the remaining details. Payment state "2" stops the call with ZAException: before any change
 * when the business reports it, and after the cart removal when only the order reports it.
 */
package com.zalravan.restful.v1.finance.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogAppraisalDao;
import com.zalravan.oa.finance.dao.PaymentCartDao;
import com.zalravan.oa.finance.dao.PaymentOrderDao;
import com.zalravan.oa.finance.dao.PaymentOrderDetailDao;
import com.zalravan.oa.finance.entity.PaymentCart;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.order.service.BusinessOrderService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 管理端删除未缴费业务时清理其订单和购物车数据
 */
@Service
@Transactional(readOnly = true)
public class OADeleteService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private PaymentOrderDao paymentOrderDao;
	@Autowired
	private PaymentOrderDetailDao paymentOrderDetailDao;
	@Autowired
	private PaymentCartDao paymentCartDao;
	@Autowired
	private BusinessOrderService businessOrderService;
	@Autowired
	private DogChipDeleteService dogChipDeleteService;
	@Autowired
	private DogAppraisalDao dogAppraisalDao;

	/**
	 * 删除未缴费业务的订单数据：移除购物车中的该业务；已下单的移除该业务的订单明细，
	 * 订单不再有明细时删除订单，否则按剩余明细重算订单金额。已缴费的不允许删除
	 *
	 * @param paymentState  业务的缴费状态
	 * @param tableName     业务表
	 * @param id            业务id
	 * @param runningNumber 业务的订单号，未下单时为空
	 */
	@Transactional(readOnly = false)
	public void deleteUnpay(String paymentState, String tableName, String id, String runningNumber) {
		// A business already marked paid is refused before the cart is touched.
		if ("2".equals(paymentState)) {
			throw new ZAException(1001, "该订单已缴费，不允许删除");
		}
		PaymentCart cart = new PaymentCart();
		cart.setBusinessTable(tableName);
		cart.setBusinessIds(id);
		// The cart entry is removed whether or not the item was ever ordered.
		paymentCartDao.deleteByBusinessId(cart);

		if (StringUtils.isBlank(runningNumber)) {
			return;
		}
		PaymentOrder order = paymentOrderDao.getByorderCode(runningNumber);
		if (order == null) {
			return;
		}
		// The order's own state is checked as well, so a paid order is refused even when the
		// caller passed another state.
		if ("2".equals(order.getPaymentState())) {
			throw new ZAException(1001, "该订单已缴费，不允许删除");
		}

		List<PaymentOrderDetail> details = paymentOrderDetailDao.findByOrderCode(runningNumber);
		List<PaymentOrderDetail> remain = new ArrayList<>();
		// The new total sums only the remaining details. Blank prices count as zero, so remaining
		// prices 100, 50.5 and blank give 150.5.
		BigDecimal total = BigDecimal.ZERO;
		for (PaymentOrderDetail detail : details) {
			// A matching detail is deleted as a whole, along with any other ids it lists.
			if (tableName.equals(detail.getBusinessTable()) && containsId(detail.getBusinessIds(), id)) {
				paymentOrderDetailDao.delete(detail);
				releaseBusiness(detail);
			} else {
				remain.add(detail);
				if (StringUtils.isNotBlank(detail.getTotalPrice())) {
					total = total.add(new BigDecimal(detail.getTotalPrice()));
				}
			}
		}
		// Nothing matched, so the order is left exactly as it was, not even re-totalled.
		if (remain.size() == details.size()) {
			return;
		}
		// Once the last detail is gone, the order and its business order under the same code are
		// deleted.
		if (remain.isEmpty()) {
			logger.info("删除未缴费业务{}:{}，删除订单{}", tableName, id, runningNumber);
			paymentOrderDao.delete(order);
			businessOrderService.deleteByOrderCode(runningNumber);
		} else {
			// toPlainString keeps the stored total free of exponent notation.
			order.setTotalPrice(total.toPlainString());
			order.preUpdate();
			paymentOrderDao.update(order);
		}
	}

	/**
	 * 释放业务在下单时占用的数据（同删除订单时的处理）
	 */
	private void releaseBusiness(PaymentOrderDetail detail) {
		String tableName = detail.getBusinessTable();
		String businessIds = detail.getBusinessIds();
		// dog_chip also clears the birth certificate add-user through DogChipDeleteService.
		if ("dog_chip".equals(tableName)) {
			paymentOrderDao.deleteDogChipTempMember(businessIds);
			dogChipDeleteService.deleteDogBirthCertificateAddUser(tableName, businessIds);
		} else if ("dog_appraisal".equals(tableName)) {
			dogAppraisalDao.updateVideoById(businessIds);
		} else if (("show_apply".equals(tableName) || "show_champion_login".equals(tableName))
				&& businessIds.contains("#")) {
			// 报名占用的优惠券
			String[] parts = businessIds.split("#");
			// Only the text between the first and second # goes as the third argument: "7#AB12"
			// passes AB12, and "7#" passes an empty string.
			paymentOrderDao.clearCouponShowItem(tableName, businessIds, parts.length > 1 ? parts[1] : "");
		}
	}

	/**
	 * 明细的业务id（逗号分隔，报名为 id#血统证书号）是否包含该业务
	 */
	private static boolean containsId(String businessIds, String id) {
		if (StringUtils.isBlank(businessIds) || StringUtils.isBlank(id)) {
			return false;
		}
		for (String businessId : businessIds.split(",")) {
			// Only the trimmed part before # is compared, and it must match exactly: "12#X, 3"
			// contains 12 and 3 but not 1.
			if (id.equals(businessId.split("#")[0].trim())) {
				return true;
			}
		}
		return false;
	}

}
