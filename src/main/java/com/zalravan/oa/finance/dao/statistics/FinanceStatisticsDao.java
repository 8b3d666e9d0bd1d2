/*
 * Statistics queries shared by the charge-item and order reports: income totals, mall figures, bar
 * and pie chart data, order counts and paged order lists. Several chart and order queries come in
 * pairs. One form filters by office number, and its region variant takes a province plus a list of
 * RegionVo instead. Results come back as raw Maps keyed by column, so callers read values by name.
 * The charge item option and ID queries also have separate coupon forms.
 */
package com.zalravan.oa.finance.dao.statistics;

import com.zalravan.oa.statistics.vo.RegionVo;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 费目，订单公用统计报表DAO接口
 */
@MyBatisDao
public interface FinanceStatisticsDao {

    // 多类别收入合计
    Map classification(@Param("startDate") String startDate,@Param("endDate") String endDate);
    // 多类别收入减预收账款
    double payOnAccount(@Param("startDate") String startDate,@Param("endDate") String endDate);
    // 商城
    List<Map> e_mall(@Param("startDate") String startDate,@Param("endDate") String endDate);
    // 柱状图
    List<Map> charge(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("officeNo") String officeNo);
    /**
     * Region counterpart of charge: officeNo is replaced by a province and a RegionVo list bound
     * as regions.
     */
    List<Map> regionCharge(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("province") String province, @Param("regions") List<RegionVo> regions);
    
    // 饼状图
    List<Map> officeName(@Param("officeNo") String officeNo);
    /**
     * Takes no arguments, unlike officeName, which filters by officeNo.
     */
    List<Map> regionOfficeName();
    
    // 订单计数
    Map countOrder(@Param("totalPrice") String totalPrice, @Param("orderCode") String orderCode, @Param("memberCode") String memberCode, @Param("memberName") String memberName, @Param("orderType") String orderType, @Param("chargingItemID") String chargingItemID, @Param("projectID") String projectID, @Param("voucherCode") String voucherCode, @Param("paymentState") String paymentState, @Param("startDate") String startDate,@Param("endDate") String endDate);
    /**
     * Takes the same eleven filters as countOrder, from totalPrice through endDate, plus province
     * and regions.
     */
    Map regionCountOrder(@Param("totalPrice") String totalPrice, @Param("orderCode") String orderCode, @Param("memberCode") String memberCode, @Param("memberName") String memberName, @Param("orderType") String orderType, @Param("chargingItemID") String chargingItemID, @Param("projectID") String projectID, @Param("voucherCode") String voucherCode, @Param("paymentState") String paymentState, @Param("startDate") String startDate,@Param("endDate") String endDate, @Param("province") String province, @Param("regions") List<RegionVo> regions);
    // 订单列表
    List<Map> orderList(@Param("totalPrice") String totalPrice, @Param("orderCode") String orderCode, @Param("memberCode") String memberCode, @Param("memberName") String memberName, @Param("orderType") String orderType, @Param("chargingItemID") String chargingItemID, @Param("projectID") String projectID, @Param("voucherCode") String voucherCode, @Param("paymentState") String paymentState, @Param("startDate") String startDate,@Param("endDate") String endDate, @Param("pageNo") int pageNo, @Param("pageSize") int pageSize
    );
    /**
     * Pages like orderList through pageNo and pageSize, and adds the province and regions filters.
     */
    List<Map> regionOrderList(@Param("totalPrice") String totalPrice, @Param("orderCode") String orderCode, @Param("memberCode") String memberCode, @Param("memberName") String memberName, @Param("orderType") String orderType, @Param("chargingItemID") String chargingItemID, @Param("projectID") String projectID, @Param("voucherCode") String voucherCode, @Param("paymentState") String paymentState, @Param("startDate") String startDate,@Param("endDate") String endDate, @Param("pageNo") int pageNo, @Param("pageSize") int pageSize, @Param("province") String province, @Param("regions") List<RegionVo> regions);
    /**
     * Takes the same filters as orderList but has no pageNo or pageSize, so every matching row
     * comes back in one list.
     */
    List<Map> orderAllList(@Param("totalPrice") String totalPrice, @Param("orderCode") String orderCode, @Param("memberCode") String memberCode, @Param("memberName") String memberName, @Param("orderType") String orderType, @Param("chargingItemID") String chargingItemID, @Param("projectID") String projectID, @Param("voucherCode") String voucherCode, @Param("paymentState") String paymentState, @Param("startDate") String startDate,@Param("endDate") String endDate);

    // 费目列表
    List<Map> chargeItemOption();
    /**
     * Coupon-item counterpart of chargeItemOption.
     */
    List<Map> chargeCouponItemOption();

    /*柱状图、饼状图、和订单列表的分离(需求：传入的费目条件一个都没有的话，显示所有费目)*/
    // 显示的费目ID
    List<String> showChargeItemID();
    /**
     * Coupon-item counterpart of showChargeItemID.
     */
    List<String> showChargeCouponItemID();

}
