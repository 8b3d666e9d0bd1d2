/*
 * Handles payment records: setRecordRegister fills defaults without saving, newRecord runs
 * preInsert and inserts through the DAO, and getByRunningNumber reads one back.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.oa.finance.dao.PaymentRecordDao;
import com.zalravan.oa.finance.entity.PaymentRecord;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 缴费记录Service
 */
@Service
@Transactional(readOnly = true)
public class PaymentRecordService extends CrudService<PaymentRecordDao, PaymentRecord> {

	/**
	 * 根据流水号查询缴费记录
	 */
	public PaymentRecord getByRunningNumber(String runningNumber) {
		return dao.getByRunningNumber(runningNumber);
	}

	/**
	 * 补全登记信息（不保存）：收费项数量缺省为1，缴费时间缺省为当前时间。
	 * 登记人由保存时的preInsert取当前登录用户
	 */
	public void setRecordRegister(PaymentRecord paymentRecord) {
		// Only null is replaced; a record already carrying 0 or 3 keeps that value.
		if (paymentRecord.getChargingItemNum() == null) {
			paymentRecord.setChargingItemNum(1);
		}
		if (paymentRecord.getPaymentTime() == null) {
			paymentRecord.setPaymentTime(new Date());
		}
	}

	/**
	 * 生成缴费记录
	 */
	@Transactional(readOnly = false)
	public void newRecord(PaymentRecord paymentRecord) {
		// preInsert runs here because the DAO call bypasses save; setRecordRegister is not called,
		// so callers wanting its defaults call it first.
		paymentRecord.preInsert();
		dao.newRecord(paymentRecord);
	}

}
