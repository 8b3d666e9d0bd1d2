/*
 * MyBatis mapper for settlement orders, extending CRUD with lookups by order code, running number
 * and business code, state checks, refund listings, and writes into business tables named by the
 * caller. Several statements mirror PaymentCartDao ones of the same name, taking the table as
 * tableName rather than businessTable.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.dog.entity.DogChip;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.vo.PaymentRefundOrderVO;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 结算订单表DAO接口
 */
@MyBatisDao
public interface PaymentOrderDao extends CrudDao<PaymentOrder> {

    /**
     * Returns the affected row count, so zero tells the caller nothing was locked.
     */
    int locked(PaymentOrder paymentOrder);

    PaymentOrder getByorderCode(String orderCode);

    /**
     * Bound as pedigreeNum, so the statement sees that name whatever the method calls it.
     */
    PaymentOrder getOrderByRunningNum(@Param("pedigreeNum") String pedigreeNum);

    List<PaymentOrder> getOrderByRunningNums(@Param("orderCodes") List<String> orderCodes);

    /**
     * 检查订单是否是未付款状态
     * @param paymentOrder
     * @return
     */
    String getOrderCount(PaymentOrder paymentOrder);

    /**
     * 更新业务订单号
     * @param runningNumber
     * @param tableName
     * @param projectId
     */
    void updateBusinessRunningNo(@Param("runningNumber") String runningNumber, @Param("tableName")String tableName,@Param("id") String projectId);

    /**
     * Counterpart of updateBusinessRunningNo keyed by fmdogBreedCertifiedCode instead of a table
     * and id.
     */
    void updateDogBirthCertificateRunningNo(@Param("runningNumber") String runningNumber, @Param("fmdogBreedCertifiedCode") String fmdogBreedCertifiedCode);

    void deleteOrderItem(@Param("tableName")String tableName, @Param("id")String id);

    /**
     * 将已生成订单状态的犬谱证明设置为删除状态
     * @param fmdogBreedCertifiedCode
     */
    void deleteDogBirthCertificate(@Param("fmdogBreedCertifiedCode") String fmdogBreedCertifiedCode);

    /**
     * Takes a java.util.Date, which MyBatis binds as a timestamp.
     */
    List<PaymentOrder> findUnpayedOrderByDate(@Param("date")Date date);

    /**
     * A count query, so a member with no matching orders yields zero.
     */
    int countByPaymentState(@Param("memberCode") String memberCode,@Param("paymentState") String paymentState);

    Map<String, String> getConsumeMsgByMemberCode(@Param("memberCode") String memberCode);

    void clearCouponItem(@Param("tableName")String tableName,@Param("businessIds")String businessIds);

    void clearCouponShowItem(@Param("tableName")String tableName,@Param("businessIds")String businessIds,@Param("pedigreeCertified")String pedigreeCertified);

    List<PaymentOrder> dogChipInjectList(PaymentOrder paymentOrder);

    /**
     * Takes the refund view object rather than the order entity, and returns that same type.
     */
    List<PaymentRefundOrderVO> findRefundListPage(PaymentRefundOrderVO paymentOrder);

    List<String> getReviewState(@Param("table") String table,@Param("ids") List<String> ids);

    /**
     * The DogChip is bound as vo, so the statement reads its fields as vo.property; a Set keeps
     * the ids free of duplicates.
     */
    void saveBusinessState(@Param("table")String table,@Param("ids")Set<String> ids,@Param("vo")DogChip dogChip);

    /**
     * Takes the entity itself as filter, like the inherited findList.
     */
    List<PaymentOrder> findListCost(PaymentOrder entity);

    /**
     * 通过id 锁表查询
     * @param id
     * @return
     */
    PaymentOrder getByIdForUpdate (@Param("id") String id);

    /**
     * 根据业务订单编号获取数据
     * @param businessOrderCode
     * @return
     */
    PaymentOrder getByBusinessOrderCode(@Param("businessOrderCode")String businessOrderCode);

    /**
     * 根据业务表和订单编号查询业务id
     * @param tableName
     * @param orderCode
     * @return
     */
    String findBusinessIdsByTableNameAndOrderCode(@Param("tableName") String tableName, @Param("orderCode") String orderCode);

    /**
     * 根据流水号获取数据
     * @param runningNumbers
     * @return
     */
    List<PaymentOrder> getByRunningNumbers(@Param("runningNumbers") List<String> runningNumbers);

    /**
     * 根据芯片id删除临时会员数据
     * @param dogChipId
     */
    Boolean deleteDogChipTempMember(@Param("dogChipId") String dogChipId);
}
