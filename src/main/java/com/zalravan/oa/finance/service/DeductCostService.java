/*
 * Renews basic and professional members by paying their yearly registration fee out of the account
 * balance. aotoRenew runs renew for each listed member in its own REQUIRES_NEW transaction and
 * counts the true results. renew reloads the member, picks the charging item by member type and
 * checks the balance. It then writes an order detail and an order under one order code and hands
 * the order to balPay and then afterPay.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.oa.finance.dao.PaymentChargingItemDao;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.entity.user.MemberType;
import com.zalravan.restful.v1.finance.service.RestOrderService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 会员费自动扣费Service
 * <p>
 * 会员到期后，系统按会员类型从账户余额中扣除会员年度登记费完成续费（到期前五天短信提醒）。
 */
@Service
@Transactional(readOnly = true)
public class DeductCostService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	/** 基础会员年度登记费 */
	private static final String MEMBER_BASIC_CHARGE_ID = "1";
	/** 专业会员年度登记费 */
	private static final String MEMBER_PRO_CHARGE_ID = "3";

	@Autowired
	private MemberDao memberDao;
	@Autowired
	private PaymentChargingItemDao paymentChargingItemDao;
	@Autowired
	private PaymentOrderService paymentOrderService;
	@Autowired
	private RestOrderService restOrderService;
	@Autowired
	private PlatformTransactionManager transactionManager;

	/**
	 * 自动续费：续费期内（到期后一个月内）的基础、专业会员，余额足够时扣除年度登记费并续期一年。
	 * 每个会员在独立事务中处理，一个会员失败不影响其他会员
	 *
	 * @return 续费成功的会员数
	 */
	@Transactional(readOnly = false)
	public int aotoRenew() {
		// This list is the whole batch; an empty list skips the loop and the method returns 0.
		List<Member> members = memberDao.getExpireMemberOneMonthIn();
		logger.info("自动续费待处理会员数：" + members.size());
		TransactionTemplate template = new TransactionTemplate(transactionManager);
		// REQUIRES_NEW suspends the outer transaction and gives each member a transaction of its
		// own, so one member's rollback does not undo members already committed.
		template.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		int count = 0;
		for (Member expired : members) {
			try {
				Boolean renewed = template.execute(status -> renew(expired.getMemberCode()));
				if (Boolean.TRUE.equals(renewed)) {
					count++;
				}
			} catch (Exception e) {
				// Any exception, such as a NumberFormatException from a malformed price or
				// balance, arrives here after that member's transaction rolled back; count is not
				// raised and the loop goes on.
				logger.error("会员" + expired.getMemberCode() + "自动续费失败", e);
			}
		}
		return count;
	}

	/**
	 * 为一个会员生成年度登记费订单，用余额支付并办理续期；不满足条件时返回false
	 */
	private boolean renew(String memberCode) {
		Member member = memberDao.getByMemberCode(memberCode);
		// Reads the member again inside the new transaction instead of using the listed object; a
		// missing member or freeze flag "1" is skipped with nothing written.
		if (member == null || "1".equals(member.getFreezeFlag())) {
			return false;
		}
		String chargingItemId;
		// Only the two member types map to a charging item; any other type, including null,
		// returns false.
		if (MemberType.basic.toString().equals(member.getMemberType())) {
			chargingItemId = MEMBER_BASIC_CHARGE_ID;
		} else if (MemberType.professional.toString().equals(member.getMemberType())) {
			chargingItemId = MEMBER_PRO_CHARGE_ID;
		} else {
			return false;
		}
		PaymentChargingItem item = paymentChargingItemDao.get(chargingItemId);
		if (item == null || StringUtils.isBlank(item.getPrice())) {
			logger.warn("收费项" + chargingItemId + "不存在或无单价");
			return false;
		}
		BigDecimal price = new BigDecimal(item.getPrice());
		// A blank balance counts as zero, so such a member passes the check only when the price is
		// zero or less.
		BigDecimal balance = StringUtils.isBlank(member.getAccountBalance()) ? BigDecimal.ZERO
				: new BigDecimal(member.getAccountBalance());
		// Equal amounts pass: balance 500 against price 500 renews, while balance 499.99 does not.
		if (balance.compareTo(price) < 0) {
			logger.info("会员" + memberCode + "余额不足，未自动续费");
			return false;
		}

		Date now = new Date();
		String orderCode = SysCodeUtil.getPayRunningNumberWithMemberCode(memberCode);
		PaymentOrderDetail detail = new PaymentOrderDetail();
		detail.setOrderCode(orderCode);
		detail.setAddTime(now);
		detail.setProccessState("0");
		detail.setChargingItemId(item.getId());
		detail.setChargingItemName(item.getName());
		// toPlainString keeps plain digits; a price parsed from "1E+3" is written as "1000", where
		// toString would give "1E+3".
		detail.setPrice(price.toPlainString());
		detail.setNum("1");
		detail.setTotalPrice(price.toPlainString());
		detail.setMemberCode(memberCode);
		detail.setMemberName(member.getName());
		paymentOrderService.addOrderDetail(detail);

		PaymentOrder order = new PaymentOrder();
		order.setOrderCode(orderCode);
		order.setSource("oa");
		order.setAddTime(now);
		order.setLocked("0");
		order.setTotalPrice(price.toPlainString());
		order.setPaymentState("1");
		order.setMemberCode(memberCode);
		order.setMemberName(member.getName());
		order.setReceiver(member.getName());
		order.setReceiveAddress(member.getAddress());
		order.setReceiveCity(member.getCity());
		order.setReceiveProvince(member.getProvince());
		order.setReceiveDel(member.getMobile());
		order.setReceivePostCode(member.getPostcode());
		order.setRemarks("会员到期自动续费");
		paymentOrderService.addOrder(order);

		// 余额扣费后按已支付订单办理（续期、缴费记录、收入拆分）
		paymentOrderService.balPay(order);
		// Runs only after balPay returns normally; an exception from either call rolls back this
		// member's transaction, including the detail and order just added.
		restOrderService.afterPay(order);
		logger.info("会员" + memberCode + "自动续费成功，订单号" + orderCode);
		return true;
	}

}
