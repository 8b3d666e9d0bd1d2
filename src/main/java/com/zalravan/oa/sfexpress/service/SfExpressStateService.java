package com.zalravan.oa.sfexpress.service;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.oa.finance.dao.SaPaymentDetailTotalDao;
import com.zalravan.oa.finance.entity.SaPaymentDetailTotal;
import com.zalravan.oa.sfexpress.dao.SfExpressStateDao;
import com.zalravan.oa.sfexpress.entity.ExpressPushEntity;
import com.zalravan.oa.sfexpress.entity.RoutePushRequest;
import com.zalravan.oa.sfexpress.entity.RouteResponse;
import com.zalravan.oa.sfexpress.entity.RoutesResponse;
import com.zalravan.oa.sfexpress.entity.SfExpressState;
import com.zalravan.oa.sfexpress.entity.SfExpressStateVo;
import com.zalravan.oa.sfexpress.entity.WaybillRoute;
import com.zalravan.oa.sys.dao.ExpressQueueDao;
import com.zalravan.oa.sys.dao.ExpressSendDao;
import com.zalravan.oa.sys.entity.ExpressQueue;
import com.zalravan.oa.sys.entity.ExpressSend;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 顺丰快递状态Service
 * <p>
 * Keeps one row per event SF reports for a mailing: routes (opcode, time, place, remark) and
 * order states (state code, courier, outlet). orderNo is our order number given to SF, which is
 * the mailing's expressNo; waybillNo is SF's waybill number.
 * <p>
 * A route with opcode "50" (picked up) recognises the revenue of the mailed items; "80" or "8000"
 * (signed for) records the receive date of the mailing.
 */
@Service
@Transactional(readOnly = true)
public class SfExpressStateService extends CrudService<SfExpressStateDao, SfExpressState> {

	/** 路由操作码：顺丰已收件 */
	public static final String OPCODE_PICKED_UP = "50";
	/** 路由操作码：已签收 */
	public static final String OPCODE_SIGNED = "80";
	/** 路由操作码：已签收（新版接口） */
	public static final String OPCODE_SIGNED_NEW = "8000";

	@Autowired
	private ExpressSendDao expressSendDao;
	@Autowired
	private ExpressQueueDao expressQueueDao;
	@Autowired
	private SaPaymentDetailTotalDao saPaymentDetailTotalDao;

	/**
	 * 查询快递的路由与状态记录
	 */
	public List<SfExpressStateVo> findStateList(SfExpressState sfExpressState) {
		return dao.findStateList(sfExpressState);
	}

	/**
	 * 路由推送（JSON）：保存一条路由
	 * <p>
	 * Fields of one WaybillRoute entry: orderid, mailno, opCode, acceptTime, acceptAddress, remark.
	 */
	@Transactional(readOnly = false)
	public void newPushRoute(JSONObject info) {
		SfExpressState state = new SfExpressState();
		state.setOrderNo(info.getString("orderid"));
		state.setWaybillNo(info.getString("mailno"));
		state.setOpcode(info.getString("opCode"));
		state.setAcceptTime(DateUtils.parseDate(info.getString("acceptTime")));
		state.setAcceptAddress(info.getString("acceptAddress"));
		state.setRemarks(info.getString("remark"));
		saveRoute(state);
	}

	/**
	 * 路由推送（XML）：保存该订单的路由
	 * <p>
	 * routeResponse is the full route list the caller queried from SF for the pushed order; its
	 * routes not stored yet are saved, and so is the pushed route itself.
	 */
	@Transactional(readOnly = false)
	public void pushRoute(RoutePushRequest routePushRequest, RouteResponse routeResponse) {
		WaybillRoute pushed = routePushRequest == null || routePushRequest.getBody() == null ? null
				: routePushRequest.getBody().getWaybillRoute();
		RoutesResponse routes = routeResponse == null || routeResponse.getBody() == null ? null
				: routeResponse.getBody().getRoutesResponse();
		if (routes != null && routes.getRoutes() != null && !routes.getRoutes().isEmpty()) {
			String orderNo = StringUtils.isNotBlank(routes.getOrderid()) ? routes.getOrderid()
					: (pushed == null ? null : pushed.getOrderid());
			for (RoutesResponse.RouteInfo route : routes.getRoutes()) {
				SfExpressState state = new SfExpressState();
				state.setOrderNo(orderNo);
				state.setWaybillNo(routes.getMailno());
				state.setOpcode(route.getOpcode());
				state.setAcceptTime(DateUtils.parseDate(route.getAcceptTime()));
				state.setAcceptAddress(route.getAcceptAddress());
				state.setRemarks(route.getRemark());
				saveRoute(state);
			}
		}
		if (pushed != null) {
			SfExpressState state = new SfExpressState();
			state.setOrderNo(pushed.getOrderid());
			state.setWaybillNo(pushed.getMailno());
			state.setOpcode(pushed.getOpCode());
			state.setAcceptTime(DateUtils.parseDate(pushed.getAcceptTime()));
			state.setAcceptAddress(pushed.getAcceptAddress());
			state.setRemarks(pushed.getRemark());
			saveRoute(state);
		}
	}

	/**
	 * 订单状态推送：保存状态，并把运单号记到邮寄记录上
	 */
	@Transactional(readOnly = false)
	public void pushOrderState(ExpressPushEntity entity) {
		SfExpressState state = new SfExpressState();
		state.setOrderNo(entity.getOrderNo());
		state.setWaybillNo(entity.getWaybillNo());
		state.setOpcode(entity.getOrderStateCode());
		state.setRemarks(entity.getOrderStateDesc());
		state.setEmpCode(entity.getEmpCode());
		state.setEmpPhone(entity.getEmpPhone());
		state.setNetcode(entity.getNetCode());
		state.setAcceptTime(entity.getLastTime() != null ? entity.getLastTime() : new Date());
		state.setCreateTime(new Date());
		save(state);
		if (StringUtils.isNotBlank(entity.getWaybillNo()) && StringUtils.isNotBlank(entity.getOrderNo())) {
			ExpressSend send = expressSendDao.selectByOrderNo(entity.getOrderNo());
			if (send != null && StringUtils.isBlank(send.getOtherExpressNo())) {
				dao.updateWaybill(state, send.getId());
			}
		}
	}

	/**
	 * 超时自动签收：邮寄已久仍未签收的记录，签收日期记为当前时间
	 *
	 * @return 更新条数
	 */
	@Transactional(readOnly = false)
	public int overtimeReceive() {
		List<ExpressSend> list = expressSendDao.selectOvertimeData();
		int count = 0;
		Date now = new Date();
		for (ExpressSend send : list) {
			send.setReceiveDate(now);
			Integer updated = expressSendDao.updateReceiveDate(send);
			count += updated == null ? 0 : updated;
		}
		return count;
	}

	/**
	 * 邮寄项收入确认：该快递订单所寄各项的缴费拆分记录，按事件时间确认收入
	 * <p>
	 * The mailing is found by its expressNo (orderNo); each item's running number gives its split
	 * rows, and of an item tied to a business record only the rows of that record (charge group)
	 * are confirmed. The time is the state's createTime, or now.
	 */
	@Transactional(readOnly = false)
	public void updateSaPayment(String orderNo, SfExpressState sfExpressState) {
		ExpressSend send = StringUtils.isBlank(orderNo) ? null : expressSendDao.selectByOrderNo(orderNo);
		if (send == null) {
			logger.info("收入确认：未找到快递订单{}的邮寄记录", orderNo);
			return;
		}
		Date date = sfExpressState != null && sfExpressState.getCreateTime() != null ? sfExpressState.getCreateTime() : new Date();
		ExpressQueue filter = new ExpressQueue();
		filter.setExpressSendId(send.getId());
		for (ExpressQueue item : expressQueueDao.findList(filter)) {
			if (StringUtils.isBlank(item.getRunningNumber())) {
				continue;
			}
			for (SaPaymentDetailTotal total : saPaymentDetailTotalDao.getByRunningNumber(item.getRunningNumber())) {
				if (StringUtils.isBlank(item.getBusinessId()) || item.getBusinessId().equals(total.getChargeGroupId())) {
					saPaymentDetailTotalDao.updateRevenueRecognition(total.getId(), date);
				}
			}
		}
	}

	/**
	 * Saves a route unless the same opcode at the same time is already stored for the order, then
	 * reacts to pick-up and signing.
	 */
	private void saveRoute(SfExpressState state) {
		if (StringUtils.isBlank(state.getOrderNo())) {
			logger.warn("路由未保存：缺少订单号，运单号{}", state.getWaybillNo());
			return;
		}
		SfExpressState filter = new SfExpressState();
		filter.setOrderNo(state.getOrderNo());
		for (SfExpressStateVo stored : dao.findStateList(filter)) {
			if (Objects.equals(stored.getOpcode(), state.getOpcode())
					&& Objects.equals(stored.getAcceptTime(), state.getAcceptTime())) {
				return;
			}
		}
		state.setCreateTime(new Date());
		save(state);
		if (OPCODE_PICKED_UP.equals(state.getOpcode())) {
			SfExpressState picked = new SfExpressState();
			picked.setOrderNo(state.getOrderNo());
			picked.setCreateTime(state.getAcceptTime() != null ? state.getAcceptTime() : state.getCreateTime());
			updateSaPayment(state.getOrderNo(), picked);
		} else if (OPCODE_SIGNED.equals(state.getOpcode()) || OPCODE_SIGNED_NEW.equals(state.getOpcode())) {
			ExpressSend send = expressSendDao.selectByOrderNo(state.getOrderNo());
			if (send != null && send.getReceiveDate() == null) {
				send.setReceiveDate(state.getAcceptTime() != null ? state.getAcceptTime() : state.getCreateTime());
				expressSendDao.updateReceiveDate(send);
			}
		}
	}

}
