/*
 * Records payment attempts per order. savePayLog adds a log when payment starts, and updatePayInfo
 * writes the gateway's transaction number and raw reply into the order's newest log.
 * updatePayState and updatePayType change fields by order id through dedicated DAO updates instead
 * of save.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.oa.finance.dao.PaymentPayLogDao;
import com.zalravan.oa.finance.entity.PaymentPayLog;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 支付日志Service
 * <p>
 * 支付类型 payType：1支付宝 24微信 30通联；支付状态 payState：2支付成功 3处理失败 4未完成/已关闭
 */
@Service
@Transactional(readOnly = true)
public class PaymentPayLogService extends CrudService<PaymentPayLogDao, PaymentPayLog> {

	/**
	 * 订单的全部支付日志
	 */
	public List<PaymentPayLog> findByOrderId(String orderId) {
		return dao.getByOrderId(orderId);
	}

	/**
	 * 发起支付时记录一条日志
	 */
	@Transactional(readOnly = false)
	public void savePayLog(String orderId, String payType) {
		PaymentPayLog log = new PaymentPayLog();
		log.setOrderId(orderId);
		log.setPayType(payType);
		save(log);
	}

	/**
	 * 记录支付平台回传的交易号和原始报文
	 */
	@Transactional(readOnly = false)
	public void updatePayInfo(String orderId, String transactionId, String payInfo) {
		// Passing null leaves the stored payType as it is.
		updatePayInfo(orderId, transactionId, payInfo, null);
	}

	/**
	 * 记录支付平台回传的交易号和原始报文，并更新支付类型（payType为空时不改）。
	 * 写入该订单最近的一条日志；订单没有日志时新增一条
	 */
	@Transactional(readOnly = false)
	public void updatePayInfo(String orderId, String transactionId, String payInfo, String payType) {
		PaymentPayLog log = latest(orderId);
		// Gateway data for an order that has no log is still stored, in a new log.
		if (log == null) {
			log = new PaymentPayLog();
			log.setOrderId(orderId);
		}
		log.setTransactionId(transactionId);
		log.setPayInfo(payInfo);
		if (StringUtils.isNotBlank(payType)) {
			log.setPayType(payType);
		}
		save(log);
	}

	/**
	 * 更新订单支付日志的支付状态，remarks记录原因（如失败的异常信息）
	 */
	@Transactional(readOnly = false)
	public void updatePayState(String orderId, String payState, String remarks) {
		// Builds a log carrying only order id, state and remarks; which stored logs change is left
		// to dao.updatePayState, which receives no log id.
		PaymentPayLog log = new PaymentPayLog();
		log.setOrderId(orderId);
		log.setPayState(payState);
		log.setRemarks(remarks);
		// preUpdate is run by hand because this goes straight to the DAO instead of through save.
		log.preUpdate();
		dao.updatePayState(log);
	}

	/**
	 * 更新订单支付日志的支付类型
	 */
	@Transactional(readOnly = false)
	public void updatePayType(String orderId, String payType) {
		PaymentPayLog log = new PaymentPayLog();
		log.setOrderId(orderId);
		log.setPayType(payType);
		log.preUpdate();
		dao.updatePayType(log);
	}

	/**
	 * 订单最近创建的一条日志
	 */
	private PaymentPayLog latest(String orderId) {
		List<PaymentPayLog> logs = dao.getByOrderId(orderId);
		if (logs == null || logs.isEmpty()) {
			return null;
		}
		// Compares createDate with nulls first, so a log without a date loses to any dated one; if
		// every log is undated, the first one listed is returned.
		return logs.stream().max(Comparator.comparing(PaymentPayLog::getCreateDate,
				Comparator.nullsFirst(Comparator.naturalOrder()))).orElse(null);
	}

}
