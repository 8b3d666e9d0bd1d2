/*
 * MyBatis mapper for settlement order detail lines, the per-item rows under an order. It extends
 * CRUD with lookups by order code, item, business id and member, charge item statistics over
 * string date ranges, refund and process state updates, member card counts and a batch insert.
 * Several parameters are bound under names differing from their Java names, so mapped statements
 * must use the annotated names.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 结算订单明细表DAO接口
 */
@MyBatisDao
public interface PaymentOrderDetailDao extends CrudDao<PaymentOrderDetail> {

    /**
     * Returns the number of rows updated, zero when nothing matched.
     */
    int updateProccessState(PaymentOrderDetail paymentOrderDetail);

    int updateBusinessInfo(PaymentOrderDetail paymentOrderDetail);

    List<PaymentOrderDetail> getOrderByRunningNum(@Param("orderCode") String orderCode,@Param("memberCode") String memberCode);

    /**
     * projectId is the only bound value.
     */
    List<PaymentOrderDetail> statistical(@Param("projectId") String projectId);

    /**
     * Takes a detail entity whose set properties the statement can use as filters.
     */
    List<PaymentOrderDetail> validOrder(PaymentOrderDetail paymentOrderDetail);

    /**
     * Single-row read: null when no detail matches, an exception when several do.
     */
    PaymentOrderDetail getByOrderCode(@Param("orderCode") String orderCode);

    /**
     * List form of getByOrderCode, bound as orderCodes.
     */
    List<PaymentOrderDetail> getByOrderCodes(@Param("orderCodes") List<String> orderCodes);

    /**
     * The Java name ordercode is bound as orderCode.
     */
    List<PaymentOrderDetail> findByOrderCode(@Param("orderCode") String ordercode);

    List<PaymentOrderDetail> findByOrderCodes(@Param("orderCodes") List<String> orderCodes);


    List<PaymentOrderDetail> findAllByOrderCode(@Param("orderCode") String orderCode);

    List<PaymentOrderDetail> findByOrderCodeAndItemId (@Param("orderCode") String orderCode, @Param("itemId") String chargeItemId);


    /**
     * As above, chargeItemId reaches the statement as itemId; orderDetailId adds a third bound
     * value.
     */
    List<PaymentOrderDetail> findByOrderCodeAndDetailIdAndItemId(@Param("orderCode") String orderCode, @Param("orderDetailId") String orderDetailId, @Param("itemId") String chargeItemId);
    /**
     * 根据计费项目查询明细
     * @return
     */
    public List<PaymentOrderDetail> findDetailByChargeItem(@Param("chargeItemId") String chargeItemId,@Param("startDate")String startDate,@Param("endDate")String endDate);

    /**
     * 根据计费项目统计明细
     * @return
     */
    public HashMap findDetailByChargeItemCount(@Param("chargeItemId") String chargeItemId,@Param("startDate")String startDate,@Param("endDate")String endDate);

    /**
     * 调整金额查询
     * @param entity
     * @return
     */
    List<PaymentOrderDetail> findAdjustmentList(PaymentOrderDetail entity);

    /**
     * Boxed Integer: null comes back if the statement yields no value, so unboxing without a check
     * can throw.
     */
    Integer getUsedDetail(@Param("tableName") String tableName, @Param("orderCode") String orderCode);

    void updateBusinessRefundState(PaymentOrderDetail paymentOrderDetail);

    List<PaymentOrderDetail> getByBusiness(PaymentOrderDetail paymentOrderDetail);

    List<PaymentOrderDetail> getByBusinessCode(PaymentOrderDetail paymentOrderDetail);

    void updateRefundStateByParam(PaymentOrderDetail paymentOrderDetail);


    /**
     * Takes a Set, so each business id is passed once.
     */
    List<PaymentOrderDetail> getByBusinessIds(@Param("ids") Set<String> ids);

    List<PaymentOrderDetail> findUnpaidDetail(@Param("memberCode")String memberCode);

    /**
     * Takes businessIds as one String and returns nothing, so the caller cannot see how many rows
     * changed.
     */
    void updateBusinessRefund(@Param("businessIds")String businessIds);


    /**
     * 查询未支付或支付中的新会员订单detail记录
     */
    PaymentOrderDetail findPartnerNewMemberOrder(@Param("memberCode") String memberCode, @Param("businessIds") String businessIds);

    /**
     * 根据订单code获取计费项目列表
     * @param businessOrderNo
     * @return
     */
    List<PaymentChargingItem> findChargingItemsByOrderCode(@Param(value = "orderCode") String businessOrderNo);

    /**
     * 根据会员卡类型查询购买的会员卡数量之和
     * @param memberCardType
     * @return
     */
    int findByMemberCardCount(@Param("memberCardType") String memberCardType);

    /**
     * 根据业务编号查询会员卡数量之和
     * @param businessCodes
     * @return
     */
    int findByMemberCardReviewCount(@Param("businessCodes") List<String> businessCodes);


    /**
     * 通过业务类型查询是否在医疗订单中购买
     * @param memberCode
     * @param chargingItemId
     * @param levelEn
     * @return
     */
    List<PaymentOrderDetail> validOrderNurse(@Param("memberCode") String memberCode, @Param("chargingItemId") String chargingItemId, @Param("levelEn") String levelEn);

    /**
     * 更改用户生成的订单详情  99 -> -99
     * @param memberCode
     * @return
     */
    int memberCancelOrderDetail(@Param("memberCode") String memberCode);

    /**
     * 更改用户生成的订单  99 -> -99
     * @param memberCode
     * @return
     */
    int memberCancelOrder(@Param("memberCode") String memberCode);

    /**
     * Returns the inserted row count; the list is bound as orderDetailList.
     */
    int batchInsert(@Param("orderDetailList")List<PaymentOrderDetail> orderDetailList);
}
