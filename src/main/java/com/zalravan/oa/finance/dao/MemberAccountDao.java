/*
 * MyBatis mapper for member account records, adding totals, status updates and log listings to the
 * inherited CRUD operations; most methods take the entity as their only argument, so the mapped
 * statements read its properties by name.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.MemberAccount;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Totals come back as String except the two double sums, which raise a MyBatis binding error
 * instead of returning zero if their statement yields null.
 */
@MyBatisDao
public interface MemberAccountDao extends CrudDao<MemberAccount> {
    //获取充值合计
    String getCountPrice(MemberAccount memberAccount);
    //更新这条账户记录
    int updateStatus(MemberAccount memberAccount);
    //获取充值金额
    double getChongZhiMoney(MemberAccount memberAccount);
    //获取消费金额
    double getHuaMoney(MemberAccount memberAccount);
    //获取日志
    List<MemberAccount> findOrgPage(MemberAccount memberAccount);
    /**
     * Returns a list despite its name, so callers must handle zero or several matches.
     */
    List<MemberAccount> findOne(MemberAccount memberAccount);
    //获取补录合计
    String getOrgCountPrice(MemberAccount memberAccount);
    //获取培训班日志
    List<MemberAccount> findTrainingPage(MemberAccount memberAccount);
    //获取培训班补录合计
    String getTrainingCountPrice(MemberAccount memberAccount);
    //报名收款明细列表
    List<MemberAccount> searchStatisticsDetailPage(MemberAccount memberAccount);
    //培训班报名收款合计
    String searchStatisticsDetailCountPrice(MemberAccount memberAccount);

    /**
     * 保存支付备注
     * @param runningNumber
     * @param paymentRemarks
     * @return
     */
    Integer savePaymentRemarks(@Param("runningNumber") String runningNumber, @Param("paymentRemarks") String paymentRemarks);
}
