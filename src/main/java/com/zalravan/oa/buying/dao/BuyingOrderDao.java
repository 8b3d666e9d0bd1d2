package com.zalravan.oa.buying.dao;

import com.zalravan.oa.buying.entity.BuyingOrder;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 商品订单DAOInterface
 *
 */
@MyBatisDao
public interface BuyingOrderDao extends CrudDao<BuyingOrder> {

    /**
     * 根据用户的ID和购买的商品查询订单 查询是否优惠
     * @param userId 用户ID
     * @param commodityId 商品ID
     * @param version 版本
     * @return
     */
    public int getByPageItem(@Param("userId") String userId, @Param("commodityId") String commodityId, @Param("version") String version);


    public int checkCommodityCount(@Param("commodityId") String commodityId, @Param("dogType") String dogType,
                                   @Param("version") String version, @Param("paymentState") String paymentState);
    /**
     * 根据订单号查询在批量购买时所生成的系列订单
     * @param orderCode 批量购买系列订单的编号
     * @return
     */
    public List<BuyingOrder> findForRunningNumber(@Param("orderCode") String orderCode);


    /**
     * 根据用户的ID、购买的商品和犬类型查询订单 查询是否优惠
     * @param userId 用户ID
     * @param commodityId 商品ID
     * @param version 版本
     * @param dogType 犬类型
     * @return
     */
    public int getByPageDogType(@Param("userId") String userId, @Param("commodityId") String commodityId, @Param("version") String version, @Param("dogType") String dogType);

    /**
     * Looks orders up by member code rather than user ID, unlike the other lookups here.
     */
    int getOrderByVersion(@Param("memberCode") String memberCode, @Param("version") String version);
}
