/*
 * Manages refund requests against paid orders and turns approved ones into actual refunds.
 * saveBatch validates each order and inserts the requests as pending (review and process state
 * "0"). update edits only requests still pending, and applyRefund processes pending requests. For
 * each request it writes a negative payment record, credits the member's balance, splits the new
 * record, marks the resulting detail totals, and flags the request as processed with the new
 * running number. checkRefund is the shared guard that both saveBatch and applyRefund call before
 * any amounts are checked.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.dao.PaymentOrderRefundDao;
import com.zalravan.oa.finance.dao.SaPaymentDetailTotalDao;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.entity.PaymentOrderRefund;
import com.zalravan.oa.finance.entity.PaymentRecord;
import com.zalravan.oa.finance.entity.SaPaymentDetailTotal;
import com.zalravan.oa.statistics.service.SplitOrderService;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.service.user.MemberService;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import io.netty.util.internal.StringUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 订单退款记录Service
 */
@Service
@Transactional(readOnly = true)
public class PaymentOrderRefundService extends CrudService<PaymentOrderRefundDao,
        PaymentOrderRefund> {

    /**
     * Collaborators used by saveBatch and applyRefund: order lookups, payment records, member
     * balance, order splitting and the split detail totals.
     */
    @Autowired
    private PaymentOrderService paymentOrderService;
    @Autowired
    private PaymentRecordService paymentRecordService;
    @Autowired
    private MemberService memberService;
    @Autowired
    private SplitOrderService splitOrderService;
    @Autowired
    private SaPaymentDetailTotalDao saPaymentDetailTotalDao;


    @Override
    public PaymentOrderRefund get(String id) {
        return super.get(id);
    }

    @Override
    public List<PaymentOrderRefund> findList(PaymentOrderRefund paymentOrderRefund) {
        return super.findList(paymentOrderRefund);
    }

    @Override
    public Page<PaymentOrderRefund> findPage(Page<PaymentOrderRefund> page, PaymentOrderRefund paymentOrderRefund) {
        return super.findPage(page, paymentOrderRefund);
    }

    /**
     * 修改
     */
    @Transactional(readOnly = false)
    public void update(PaymentOrderRefund paymentOrderRefund){
        // The stored record is reloaded so that only the editable fields below are copied from the
        // submitted object. State and ownership fields keep their stored values.
        PaymentOrderRefund entity = this.get(paymentOrderRefund.getId());
        if(Objects.isNull(entity)){
            throw new ZAException(-1, "修改记录不存在，请刷新后重试");
        }
        // Only requests whose process state is still "0" can be edited. A processed request ("1")
        // is rejected.
        if(!"0".equals(entity.getProcessState())){
            throw new ZAException(-1, "已处理的记录不允许修改");
        }
        if(paymentOrderRefund.getPartRefundFlag()){
            // Amounts are only checked when the partial flag is set, and they are compared with
            // the total price carried on the submitted object. For example, total 100 with partial
            // 120 fails, partial 0 fails, and partial 30 passes.
            if(new BigDecimal(paymentOrderRefund.getTotalPrice()).compareTo(new BigDecimal(paymentOrderRefund.getPartRefundPrice())) < 0){
                throw new ZAException(1, "实际退费金额不能大于原订单金额");
            }

            if(BigDecimal.ZERO.compareTo(new BigDecimal(paymentOrderRefund.getPartRefundPrice())) >= 0){
                throw new ZAException(1, "实际退费金额不能小于0");
            }
        }
        entity.setChargingItemId(paymentOrderRefund.getChargingItemId());
        entity.setChargingItemName(paymentOrderRefund.getChargingItemName());
        entity.setPartRefundFlag(paymentOrderRefund.getPartRefundFlag());
        entity.setPartRefundPrice(paymentOrderRefund.getPartRefundPrice());
        entity.setRefundRemark(paymentOrderRefund.getRefundRemark());
        entity.preUpdate();
        super.save(entity);
    }

    @Transactional(readOnly = false)
    public void saveBatch(List<PaymentOrderRefund> paymentOrderRefunds){
        // Every request is validated and stamped inside this loop, so the first invalid one throws
        // before insertBatch runs for any of them.
        paymentOrderRefunds.forEach(refund -> {
            if (StringUtil.isNullOrEmpty(refund.getOrderCode())) {
                throw new ZAException(-1,"订单号不能为空");
            }

            PaymentOrder order = paymentOrderService.getByOrderCode(refund.getOrderCode());
            if(Objects.isNull(order) || StringUtils.isBlank(order.getId())){
                throw new ZAException(-1,"订单号不能为空");
            }
            if(Objects.isNull(refund.getChargingItemId()) || StringUtils.isBlank(refund.getChargingItemId())){
                throw new ZAException(-1,"订单：" + order.getOrderCode() + "退费项目不能为空");
            }
            List<PaymentOrderDetail> orderDetailList = paymentOrderService.findOrderDetailByOrderCode(order.getOrderCode());
            // Rejects orders that are unpaid, deleted, already have a refund state on a detail, or
            // total zero.
            checkRefund(order, orderDetailList);

            BigDecimal totalPrice = new BigDecimal(order.getTotalPrice());
            BigDecimal adjustedTotalPrice = new BigDecimal(order.getTotalPrice());
            // The refund amount defaults to the full order total and is replaced by the partial
            // amount only when the flag is set and the amount is non-null. For example, total 100
            // with partial 30 gives 30, and with no partial flag it gives 100.
            if (refund.getPartRefundFlag() && refund.getPartRefundPrice() != null) {
                adjustedTotalPrice = new BigDecimal(refund.getPartRefundPrice());
            }

            if(totalPrice.compareTo(adjustedTotalPrice) < 0){
                throw new ZAException(1, "订单：" + order.getOrderCode() + "实际退费金额不能大于原订单金额");
            }

            // A zero or negative refund amount is rejected: ZERO.compareTo(x) >= 0 holds for x <=
            // 0.
            if(BigDecimal.ZERO.compareTo(adjustedTotalPrice) >= 0){
                throw new ZAException(1, "订单：" + order.getOrderCode() + "实际退费金额不能小于0");
            }
            // Assigns the id and audit fields, and marks the request as unreviewed and unprocessed
            // so update and applyRefund accept it.
            refund.preInsert();
            refund.setReviewState("0");
            refund.setProcessState("0");
        });
        // Throws when the batch insert reports a row count different from the number of requests.
        int row = dao.insertBatch(paymentOrderRefunds);
        if(row != paymentOrderRefunds.size()){
            throw new ZAException(1, "保存失败！");
        }
    }

    @Transactional(readOnly = false)
    public void applyRefund(List<String> refundOrderIds){
        // Loads all requested ids at once. If even one loaded request is not in process state "0",
        // the whole call is rejected before any refund is made.
        List<PaymentOrderRefund> refundList = this.dao.findByIds(refundOrderIds);
        if(CollectionUtils.isEmpty(refundList)){
            throw new ZAException(-1, "退款单记录不存在，请刷新后重试！");
        }
        if(refundList.stream().filter(refund -> !"0".equals(refund.getProcessState())).count() > 0){
            throw new ZAException(-1, "存在已退款的单据记录，请刷新后重试！");
        }
        refundList.forEach(refund -> {
            PaymentOrder order = paymentOrderService.getByOrderCode(refund.getOrderCode());
            if(Objects.isNull(order) || StringUtils.isBlank(order.getId())){
                throw new ZAException(-1, "订单" + refund.getOrderCode() + "单据不存在，请确认后重试！");
            }

            List<PaymentOrderDetail> orderDetailList = paymentOrderService.findOrderDetailByOrderCode(order.getOrderCode());
            checkRefund(order, orderDetailList);

            // These checks repeat the ones in saveBatch against the current order, because the
            // order may have changed since the request was saved.
            BigDecimal totalPrice = new BigDecimal(order.getTotalPrice());
            BigDecimal adjustedTotalPrice = new BigDecimal(order.getTotalPrice());
            if (refund.getPartRefundFlag() && refund.getPartRefundPrice() != null) {
                adjustedTotalPrice = new BigDecimal(refund.getPartRefundPrice());
            }

            if(totalPrice.compareTo(adjustedTotalPrice) < 0){
                throw new ZAException(1, "订单：" + order.getOrderCode() + "实际退费金额不能大于原订单金额");
            }

            if(BigDecimal.ZERO.compareTo(adjustedTotalPrice) >= 0){
                throw new ZAException(1, "订单：" + order.getOrderCode() + "实际退费金额不能小于0");
            }

            //生成退款单记录
            PaymentRecord record = new PaymentRecord();
            // A new running number identifies this refund. The payment record, the member
            // recharge, the split and the request update below are all tied together through it.
            String runningNumber = SysCodeUtil.getPayRunningNumber();// 支付编号
            record.setRunningNumber(runningNumber);
            record.setMemberCode(order.getMemberCode());
            record.setChargingItemId(refund.getChargingItemId());
            record.setChargingItemNum(1);
            record.setCreateDate(new Date());
            record.setPaymentTime(new Date());       // 缴费时间
            record.setPaymentState("2");
            record.setPaymentWay("25");
            // The record stores the refund as a negative amount, while the member recharge
            // receives the positive amount. For example, a refund of 30 gives price "-30" and a
            // recharge of "30".
            record.setPrice(BigDecimal.ZERO.subtract(adjustedTotalPrice).toString());
            record.setPaymentAmount(BigDecimal.ZERO.subtract(adjustedTotalPrice).toString());
            record.setPaymentWay("cku.org");
            record.setPaymentRemarks(refund.getRefundRemark());
            record.setRemarks(refund.getRefundRemark());
            // The record must be saved before the recharge and split below, because both are keyed
            // by its running number.
            paymentRecordService.save(record);

            //更新账户余额
            memberService.memberRecharge(order.getMemberCode(),adjustedTotalPrice.toString(),
                    record.getPaymentTime(), record.getRunningNumber());

            //拆分订单并更新支付订单相关信息
            splitOrderService.initSplit(record.getRunningNumber());

            // The detail totals are looked up by the new running number, so this step relies on
            // initSplit having just created them. Each one is linked back to the original order
            // code and set to order state "2".
            List<SaPaymentDetailTotal> saPaymentDetailTotalList = saPaymentDetailTotalDao.getByRunningNumber(runningNumber);
            saPaymentDetailTotalList.forEach(total -> {
                total.setOldRunningNumber(order.getOrderCode());
                total.setOrderStates("2");
                total.preUpdate();
                saPaymentDetailTotalDao.update(total);
            });

            // 更新退款申请单相关信息
            PaymentOrderRefund entity = new PaymentOrderRefund();
            // Only the id and process fields are set, and the update goes through updateProcess.
            // The request is marked processed ("1") by the current user, with the refund running
            // number stored as its refund order code.
            entity.setId(refund.getId());
            entity.setRefundOrderCode(runningNumber);
            entity.setProcessState("1");
            entity.setProcessPerson(UserUtils.getUser().getId());
            entity.setProcessTime(new Date());
            entity.preUpdate();
            this.dao.updateProcess(entity);
        });
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(PaymentOrderRefund paymentOrderRefund) {
        super.delete(paymentOrderRefund);
    }

    public void checkRefundRecord(List<String> orderCodes){
        // Throws if any of the given order codes already has a refund request, and lists them
        // joined by commas, for example "A1,B2".
        List<PaymentOrderRefund> entityList = this.dao.findByOrderCodes(orderCodes);
        if(!CollectionUtils.isEmpty(entityList)){
            throw new ZAException(-1, "已存在订单：" + entityList.stream().map(PaymentOrderRefund::getOrderCode).collect(Collectors.joining(",")) + "的申请记录，请勿重复申请！");
        }
    }

    public void checkRefund(PaymentOrder order, List<PaymentOrderDetail> orderDetailList){
        // The checks run in a fixed order, so the first failing one decides the message. The
        // payment state must be "2" and the delete flag must be "0".
        if(!"2".equals(order.getPaymentState())){
            throw new ZAException(-1, "订单：" + order.getOrderCode() + "未付款的订单不能申请退款");
        }else if(!"0".equals(order.getDelFlag())){
            throw new ZAException(-1, "订单：" + order.getOrderCode() + "该订单已删除，无法申请退款");
        }else if(orderDetailList.stream().anyMatch(i -> !StringUtil.isNullOrEmpty(i.getBusinessRefundState()))){
            throw new ZAException(-1, "订单：" + order.getOrderCode() + "该订单已申请退款,请勿重新申请");
        }else if(BigDecimal.ZERO.compareTo(new BigDecimal(order.getTotalPrice())) == 0){
            throw new ZAException(-1, "订单：" + order.getOrderCode() + "0元订单无需退款,请勿重新申请");
        }
    }

    public boolean validOrderIsRefundingOrRefunded(String orderCode){
        // An empty order code is treated as not refunding.
        if(StringUtils.isEmpty(orderCode)){
            return Boolean.FALSE;
        }
        List<PaymentOrderDetail> orderDetailList = paymentOrderService.findOrderDetailByOrderCode(orderCode);
        // Returns true only when some detail line has business refund state "1" or "3". Other
        // non-empty states, or no detail lines at all, give false.
        if(!CollectionUtils.isEmpty(orderDetailList) && orderDetailList.stream().anyMatch(i -> StringUtils.isNotEmpty(i.getBusinessRefundState()) &&
                ("1".equals(i.getBusinessRefundState()) || "3".equals(i.getBusinessRefundState())))){
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
