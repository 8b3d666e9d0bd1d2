/*
 * Completes an online shop payment: clientPay reloads the order, moves it from unpaid to paid and
 * saves a matching ShopPayRecord, running as a write transaction that overrides the class-level
 * read-only default.
 */
package com.zalravan.oa.shop.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.shop.dao.ShopOrderDao;
import com.zalravan.oa.shop.entity.ShopOrder;
import com.zalravan.oa.shop.entity.ShopPayRecord;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商城订单Service
 */
@Service
@Transactional(readOnly = true)
public class ShopOrderService extends CrudService<ShopOrderDao, ShopOrder> {

	@Autowired
	private ShopPayRecordService shopPayRecordService;

	/**
	 * 商城订单在线支付成功：订单置为已支付并记录支付记录。已支付的订单不重复处理
	 *
	 * @param shopOrder 商城订单，调用方已设置支付方式
	 */
	@Transactional(readOnly = false)
	public void clientPay(ShopOrder shopOrder) {
		// Reloads by id so the state check uses the stored row, not whatever the caller's object
		// carries.
		ShopOrder po = dao.get(shopOrder.getId());
		if (po == null) {
			throw new ZAException(1001, "商城订单不存在");
		}
		// A repeat notice for an order already past "1" logs and returns, so no second pay record
		// is written.
		if (!"1".equals(po.getPaymentState())) {
			logger.info("商城订单" + po.getId() + "已处理");
			return;
		}
		// One timestamp is shared by the order row, the caller's object and the record, so all
		// three match.
		Date now = new Date();
		po.setPaymentState("2");
		po.setPaymentWay(shopOrder.getPaymentWay());
		po.setPaymentTime(now);
		po.preUpdate();
		dao.update(po);
		shopOrder.setPaymentState(po.getPaymentState());
		shopOrder.setPaymentTime(now);

		ShopPayRecord record = new ShopPayRecord();
		record.setOrderId(po.getId());
		record.setPaymentWay(po.getPaymentWay());
		record.setPrice(po.getPrice());
		record.setPaymentTime(now);
		shopPayRecordService.save(record);
	}

}
