/*
 * Declares the read queries behind the activity statistics for dog shows, grooming, orders and
 * refunds. MyBatis binds each method to a statement of the same name, and each @Param name is the
 * name the statement uses for that argument. Most sections pair a count or total query with a
 * paged list that takes pageNo and pageSize under the same filters. Show, grooming and refund
 * statistics work in two steps: showMainID, groomMainID or handleMainID returns a page of main
 * record IDs, then the caller passes each ID to the matching child and child-total queries. Those
 * return the record's fee, service and add-on rows and their sum. Most results are raw Maps read
 * by column name.
 */
package com.zalravan.oa.statistics.dao;

import com.zalravan.oa.dog.entity.Dog;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 活动统计Dao
 */
@MyBatisDao
public interface ActivityRegisterDao {


    /**
     * 犬展统计 总计 总犬数
     * @param showCode
     */
    Map<String, Object> countTotal(@Param("showCode") String showCode, @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("orgnizeType") String orgnizeType);

    /**
     * 犬展统计 总计 总赛道费用
     * @param showCode
     */
    Map<String, Object> countTotalFee(@Param("showCode") String showCode, @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("orgnizeType") String orgnizeType);

    /**
     * 犬展统计 获取ID
     * @param showCode
     */
    List<Map> showMainID(@Param("showCode") String showCode, @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("orgnizeType") String orgnizeType, @Param("pageNo") int pageNo, @Param("pageSize") int pageSize);

	/**
	 * 犬展统计 获取费用,服务,附加
	 * @param showMainID
	 */
	List<Map<String, Object>> showChild(@Param("showMainID") String showMainID);

	/**
	 * 犬展统计 获取费用,服务,附加 总计
	 * @param showMainID
	 */
	Map<String, Object> showChildTotal(@Param("showMainID") String showMainID);

	/**
	 * 犬展统计 评审费用
	 * @param showCode
	 */
	Map<String, Object> showAppraisal(@Param("showCode") String showCode);

	/**
	 * 犬展统计 退款手续费
	 * @param showMainID
	 */
	Map<String, BigDecimal> showRefundHandlingFee(@Param("showMainID") String showMainID);

	/**
	 * 犬展统计 获奖信息
	 * @param showCode
	 */
	List<Map> showResult(@Param("showCode") String showCode);

	/**
	 * 犬展统计 查询犬只
	 * @param pedigreeCertified
	 */
	Dog showDog(@Param("pedigreeCertified") String pedigreeCertified);

	/**
	 * 美容统计 数据总计
	 * @param startDate
	 * @param endDate
	 * @param showCode
	 */
	Map groomCountTotal(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("showCode") String showCode);

	/**
	 * 美容统计 查找结果集条数
	 * @param startDate
	 * @param endDate
	 * @param showCode
	 */
	int countGroom(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("showCode") String showCode);

	/**
	 * 美容统计 查找ID
	 * @param startDate
	 * @param endDate
	 * @param showCode
	 */
	List groomMainID(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("showCode") String showCode, @Param("pageNo") int pageNo, @Param("pageSize") int pageSize);

	/**
	 * 美容统计 费用,服务,附加
	 * @param groomMainID
	 */
	List<Map> groomChild(@Param("groomMainID") String groomMainID);

	/**
	 * 美容统计 费用,服务,附加 总计
	 * @param groomMainID
	 */
	Map groomChildTotal(@Param("groomMainID") String groomMainID);

	/**
	 * 美容美容师数量
	 * @param showCode
	 */
	int countGroomer(@Param("showCode") String showCode);

	/**
	 * 美容美容师查找
	 * @param showCode
	 */
	List<Map> groomerView(@Param("showCode") String showCode, @Param("pageNo") int pageNo, @Param("pageSize") int pageSize);

	/**
	 * 订单列表总计
	 */
	Map showOrderListCount(@Param("absence") String absence, @Param("refund") String refund, @Param("orderType") String orderType, @Param("showChargeItemID") String showChargeItemID, @Param("paymentState") String paymentState, @Param("orderCode") String orderCode, @Param("memberCode") String memberCode, @Param("showCode") String showCode, @Param("orderPrice") String orderPrice, @Param("startDate") String startDate, @Param("endDate") String endDate);

	/**
	 * 订单列表
	 */
	List<Map> showOrderList(@Param("absence") String absence, @Param("refund") String refund, @Param("orderType") String orderType, @Param("showChargeItemID") String showChargeItemID, @Param("paymentState") String paymentState, @Param("orderCode") String orderCode, @Param("memberCode") String memberCode, @Param("showCode") String showCode, @Param("orderPrice") String orderPrice, @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("pageNo") int pageNo, @Param("pageSize") int pageSize);

	/**
	 * Takes the same thirteen arguments in the same order as showOrderList, and its first eleven
	 * match showOrderListCount. One set of request filters can therefore feed the total, the order
	 * page and this coupon list. Every filter, including orderPrice and the dates, is passed as a
	 * String, so the interface does no type checking of prices or dates. Rows come back as untyped
	 * Maps, so a column renamed in the statement changes the keys callers read.
	 */
	List<Map> showOrderCouponList(@Param("absence") String absence, @Param("refund") String refund, @Param("orderType") String orderType, @Param("showChargeItemID") String showChargeItemID, @Param("paymentState") String paymentState, @Param("orderCode") String orderCode, @Param("memberCode") String memberCode, @Param("showCode") String showCode, @Param("orderPrice") String orderPrice, @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("pageNo") int pageNo, @Param("pageSize") int pageSize);

	/**
	 * 动态品种订单列表总计
	 */
	Map oashowOrderListCount(@Param("showChargeItemID") String showChargeItemID, @Param("paymentState") String paymentState, @Param("orderCode") String orderCode, @Param("memberCode") String memberCode, @Param("showCode") String showCode, @Param("orderPrice") String orderPrice, @Param("startDate") String startDate, @Param("endDate") String endDate);

	/**
	 * A narrower variant of showOrderList that drops the absence, refund and orderType filters and
	 * keeps the other eight plus paging. Its companion oashowOrderListCount takes the same eight
	 * filters in the same order without pageNo and pageSize. A caller that computes both the total
	 * and a page should pass identical filter values to both, or the count and the rows will
	 * describe different sets.
	 */
	List<Map> oashowOrderList(@Param("showChargeItemID") String showChargeItemID, @Param("paymentState") String paymentState, @Param("orderCode") String orderCode, @Param("memberCode") String memberCode, @Param("showCode") String showCode, @Param("orderPrice") String orderPrice, @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("pageNo") int pageNo, @Param("pageSize") int pageSize);

	/**
	 * 订单列表项目
	 */
	List<Map> showChargeItem();

	/**
	 * 退款列表总数
	 */
    int countHandle(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("showCode") String showCode);

	/**
	 * 退款列表总计
	 */
	Map handleCountTotal(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("showCode") String showCode);

	/**
	 * 退款列表
	 */
	List<String> handleMainID(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("showCode") String showCode, @Param("pageNo") int pageNo, @Param("pageSize") int pageSize);

	/**
	 * 退款列表退款项目
	 */
	List<Map> handleChild(@Param("handleMainID") String handleMainID);

	/**
	 * 退款列表退款项目-总计
	 */
	Map handleChildTotal(@Param("handleMainID") String handleMainID);

	/**
	 * 获取参赛犬主
	 */
	int countHandleMember(@Param("showCode") String showCode);

	/**
	 * 获取参赛犬主
	 */
	List<Map> handleMemberView(@Param("showCode") String showCode, @Param("pageNo") int pageNo, @Param("pageSize") int pageSize);

}
