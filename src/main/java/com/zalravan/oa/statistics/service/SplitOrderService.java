/*
 * Splits the income of one payment, keyed by its running number, into rows of the income split
 * table. initSplit takes the order details or, when there are none, the single payment record, and
 * fills a base row with the shared order fields. It hands each charge item to split, which looks
 * up the item's CKU and CAB counterparts, shares the amount among them and writes each row through
 * insert. initSplitAsync queues the same work on a single daemon thread. When a transaction is
 * active, the work is queued only after that transaction commits.
 */
package com.zalravan.oa.statistics.service;

import com.zalravan.oa.finance.cab.dao.CABFinanceStatisticsDao;
import com.zalravan.oa.finance.dao.PaymentOrderDao;
import com.zalravan.oa.finance.dao.PaymentOrderDetailDao;
import com.zalravan.oa.finance.dao.PaymentRecordDao;
import com.zalravan.oa.finance.dao.SaPaymentDetailTotalDao;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.entity.PaymentRecord;
import com.zalravan.oa.finance.entity.SaPaymentDetailTotal;
import com.thinkgem.jeesite.common.utils.SpringContextHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;

/**
 * 订单收入拆分Service
 * <p>
 * 按收费项与CKU/CAB收费项的对应关系，把一笔订单（或缴费记录）拆成收入拆分明细（sa_payment_detail_total）。
 * 对应的收费项依次按 单价×数量 分得金额，最后一项分得余额；没有对应关系的收费项整笔记为original。
 */
@Service
@Transactional(readOnly = true)
public class SplitOrderService {

	private static final Logger logger = LoggerFactory.getLogger(SplitOrderService.class);

	/**
	 * Type tags written into each split row. cku and cab mark a share moved to a mapped CKU or CAB
	 * charge item. original marks an item with no mapping, kept whole.
	 */
	private static final String TYPE_CKU = "cku";
	private static final String TYPE_CAB = "cab";
	private static final String TYPE_ORIGINAL = "original";

	/**
	 * 异步拆分使用的单线程
	 */
	private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "split-order");
		// The thread is a daemon, so it never holds up JVM exit; tasks still queued at exit are
		// dropped without running.
		thread.setDaemon(true);
		return thread;
	});

	@Autowired
	private PaymentOrderDao paymentOrderDao;
	@Autowired
	private PaymentOrderDetailDao paymentOrderDetailDao;
	@Autowired
	private PaymentRecordDao paymentRecordDao;
	@Autowired
	private SaPaymentDetailTotalDao saPaymentDetailTotalDao;
	/**
	 * Supplies the charge-item relationship map and the CKU and CAB unit prices used by split and
	 * targetPrice.
	 */
	@Autowired
	private CABFinanceStatisticsDao cabFinanceStatisticsDao;

	/**
	 * 拆分流水号对应的订单：有订单明细时按明细拆分，否则按同流水号的缴费记录拆分。
	 * 已有拆分明细的流水号不再拆分
	 */
	@Transactional(readOnly = false)
	public void initSplit(String runningNumber) {
		// A blank running number is ignored, so callers may pass an unchecked value.
		if (StringUtils.isBlank(runningNumber)) {
			return;
		}
		// Any existing split row for this running number stops the whole call, so a repeat call
		// after a completed split writes nothing.
		if (!CollectionUtils.isEmpty(saPaymentDetailTotalDao.getByRunningNumber(runningNumber))) {
			logger.info("流水号{}已拆分", runningNumber);
			return;
		}
		// The record is read even when details exist, because its id is still stored on every
		// detail row.
		PaymentRecord record = paymentRecordDao.getByRunningNumber(runningNumber);
		String payMemberCode = getPayMemberCodeByOrder(runningNumber);
		List<PaymentOrderDetail> details = paymentOrderDetailDao.findByOrderCode(runningNumber);
		// Order details win over the payment record; the record is used alone only when no detail
		// exists.
		if (!CollectionUtils.isEmpty(details)) {
			PaymentOrder order = paymentOrderDao.getByorderCode(runningNumber);
			for (PaymentOrderDetail detail : details) {
				SaPaymentDetailTotal base = new SaPaymentDetailTotal();
				base.setRunningNumber(runningNumber);
				base.setOrderId(detail.getId());
				base.setMemberCode(detail.getMemberCode());
				base.setChargeGroupId(detail.getBusinessId());
				// The charge date prefers the order's add time, and falls back to the detail's own
				// when the order or its time is missing.
				base.setChargeDate(order != null && order.getAddTime() != null ? order.getAddTime() : detail.getAddTime());
				if (order != null) {
					base.setPaymentTime(order.getPaymentTime());
					base.setPaymentWay(order.getPaymentWay());
				}
				base.setRecordId(record == null ? null : record.getId());
				// When no paying member is found, the detail's own member code is used.
				base.setPayMemberCode(StringUtils.defaultIfBlank(payMemberCode, detail.getMemberCode()));
				// toNum turns a missing, unparseable or non-positive count into 1, so split never
				// divides by zero.
				split(base, detail.getChargingItemId(), toNum(detail.getNum()), toAmount(detail.getTotalPrice()));
			}
		} else if (record != null) {
			SaPaymentDetailTotal base = new SaPaymentDetailTotal();
			base.setRunningNumber(runningNumber);
			base.setMemberCode(record.getMemberCode());
			base.setChargeGroupId(record.getBusinessId());
			base.setChargeDate(record.getPaymentTime());
			base.setPaymentTime(record.getPaymentTime());
			base.setPaymentWay(record.getPaymentWay());
			base.setRecordId(record.getId());
			base.setPayMemberCode(StringUtils.defaultIfBlank(payMemberCode, record.getMemberCode()));
			Integer num = record.getChargingItemNum();
			// A null or non-positive item count becomes 1 for the same reason.
			split(base, record.getChargingItemId(), num == null || num <= 0 ? 1 : num,
					toAmount(record.getPaymentAmount()));
		} else {
			// With neither details nor a record, nothing is written and only a warning is logged.
			logger.warn("流水号{}没有订单明细和缴费记录，不拆分", runningNumber);
		}
	}

	/**
	 * 当前事务提交后在后台线程拆分订单；没有事务时立即提交到后台线程
	 */
	public void initSplitAsync(String orderCode) {
		// Exceptions are caught and logged here, so a failed split reaches no caller and leaves
		// only the log entry.
		Runnable task = () -> {
			try {
				// 经Spring代理调用，使拆分在自己的事务中执行
				SpringContextHolder.getBean(SplitOrderService.class).initSplit(orderCode);
			} catch (Exception e) {
				logger.error("订单" + orderCode + "拆分失败", e);
			}
		};
		// Inside an active transaction the task waits for afterCommit, so the split reads the
		// order rows only once they are committed. If that transaction rolls back, the task is
		// never queued.
		if (TransactionSynchronizationManager.isSynchronizationActive()) {
			TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
				@Override
				public void afterCommit() {
					EXECUTOR.execute(task);
				}
			});
		} else {
			// Without transaction synchronization the task is queued at once.
			EXECUTOR.execute(task);
		}
	}

	/**
	 * 订单的实际付款会员号；查不到时取订单的会员号
	 */
	public String getPayMemberCodeByOrder(String orderCode) {
		if (StringUtils.isBlank(orderCode)) {
			return null;
		}
		// The real payer from the payment record wins and the order's own member code is the
		// fallback; the result may still be null.
		String memberCode = paymentRecordDao.getRealMemberByOrder(orderCode);
		if (StringUtils.isBlank(memberCode)) {
			PaymentOrder order = paymentOrderDao.getByorderCode(orderCode);
			memberCode = order == null ? null : order.getMemberCode();
		}
		return memberCode;
	}

	/**
	 * 拆分一个收费项的金额（可为负数，如冲销记录）
	 */
	private void split(SaPaymentDetailTotal base, String chargingItemId, int num, BigDecimal amount) {
		List<String[]> targets = new ArrayList<>();
		String dept = null;
		// A blank charge item skips the lookup and falls through to a single original row.
		Map<String, ?> ship = StringUtils.isBlank(chargingItemId) ? null
				: cabFinanceStatisticsDao.relationShipGetById(chargingItemId);
		if (ship != null) {
			dept = str(ship, "dept");
			// CKU targets are added before CAB targets, and this order decides which target is
			// last and takes the remainder.
			addTargets(targets, TYPE_CKU, str(ship, "CKU"));
			addTargets(targets, TYPE_CAB, str(ship, "CAB"));
		}
		// With no mapped target, one original row keeps the whole amount. Its unit price is
		// rounded half-up to two places: 100 over 3 gives a price of 33.33 while the money stays
		// 100.
		if (targets.isEmpty()) {
			BigDecimal unitPrice = amount.divide(new BigDecimal(num), 2, RoundingMode.HALF_UP);
			insert(base, chargingItemId, TYPE_ORIGINAL, chargingItemId, dept, unitPrice, num, amount);
			return;
		}
		// 按绝对值分配，最后再还原符号
		boolean negative = amount.signum() < 0;
		BigDecimal remaining = amount.abs();
		Map<String, BigDecimal> prices = new HashMap<>();
		for (int i = 0; i < targets.size(); i++) {
			String type = targets.get(i)[0];
			String chargeItemId = targets.get(i)[1];
			// Prices are cached per type and id within this call, so a repeated id queries the DAO
			// once.
			BigDecimal price = prices.computeIfAbsent(type + chargeItemId, k -> targetPrice(type, chargeItemId));
			boolean last = i == targets.size() - 1;
			// Each target before the last takes price×num, capped by what is left, and the last
			// takes the rest, larger or smaller. Example: amount 250, num 2, CKU price 80, then
			// CAB price 60. The rows get 160 and 90, and for -250 they get -160 and -90.
			BigDecimal share = last ? remaining : price.multiply(new BigDecimal(num)).min(remaining);
			remaining = remaining.subtract(share);
			// A target before the last whose share is zero writes no row, but the last always
			// writes one. With amount 100 in the example above, the first share is capped to 100
			// and the last row gets 0.
			if (!last && share.signum() == 0) {
				continue;
			}
			// The row's price is the target's unit price, not share divided by num, so price×num
			// need not equal the row's money.
			insert(base, chargingItemId, type, chargeItemId, dept, price, num, negative ? share.negate() : share);
		}
	}

	private void addTargets(List<String[]> targets, String type, String ids) {
		if (StringUtils.isBlank(ids)) {
			return;
		}
		// Ids are split on commas and trimmed, and blanks are dropped; a duplicate id stays and
		// gets its own row.
		for (String id : ids.split(",")) {
			if (StringUtils.isNotBlank(id)) {
				targets.add(new String[] { type, id.trim() });
			}
		}
	}

	/**
	 * CKU或CAB收费项的单价，查不到时为0
	 */
	private BigDecimal targetPrice(String type, String chargeItemId) {
		String price = TYPE_CKU.equals(type) ? cabFinanceStatisticsDao.ckuChargeItemPriceById(chargeItemId)
				: cabFinanceStatisticsDao.cabChargeItemPriceById(chargeItemId);
		// A missing price reads as zero, and abs keeps the share positive before split restores
		// the sign. A non-numeric price string throws NumberFormatException.
		return toAmount(price).abs();
	}

	private void insert(SaPaymentDetailTotal base, String sourceCharge, String type, String chargeItemId,
			String dept, BigDecimal price, int num, BigDecimal money) {
		SaPaymentDetailTotal row = new SaPaymentDetailTotal();
		row.setRunningNumber(base.getRunningNumber());
		row.setOrderId(base.getOrderId());
		row.setMemberCode(base.getMemberCode());
		row.setPayMemberCode(base.getPayMemberCode());
		row.setChargeGroupId(base.getChargeGroupId());
		row.setChargeDate(base.getChargeDate());
		row.setPaymentTime(base.getPaymentTime());
		row.setPaymentWay(base.getPaymentWay());
		row.setRecordId(base.getRecordId());
		row.setSourceCharge(sourceCharge);
		row.setType(type);
		row.setChargeItemId(chargeItemId);
		row.setDeptId(dept);
		// toPlainString writes the number without an exponent, so 1E+2 becomes 100.
		row.setPrice(price.toPlainString());
		row.setPaymentNum(String.valueOf(num));
		row.setPaymentMoney(money.toPlainString());
		row.preInsert();
		saPaymentDetailTotalDao.insert(row);
	}

	private static String str(Map<String, ?> map, String key) {
		Object value = map.get(key);
		// A value of any type, such as a number from the database, is turned into its string form.
		return value == null ? null : value.toString();
	}

	private static int toNum(String num) {
		try {
			// Parsing through BigDecimal accepts text like 2.0, and intValue drops any fraction,
			// so 2.9 becomes 2.
			int n = new BigDecimal(StringUtils.trim(num)).intValue();
			// Zero and negative counts become 1. So does null, because the trim of null stays null
			// and the constructor then throws.
			return n <= 0 ? 1 : n;
		} catch (RuntimeException e) {
			return 1;
		}
	}

	private static BigDecimal toAmount(String amount) {
		if (StringUtils.isBlank(amount)) {
			return BigDecimal.ZERO;
		}
		// Blank means zero; other text is trimmed and parsed, and non-numeric text throws
		// NumberFormatException to the caller.
		return new BigDecimal(amount.trim());
	}

}
