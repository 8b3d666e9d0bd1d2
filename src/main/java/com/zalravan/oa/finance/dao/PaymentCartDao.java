/*
 * MyBatis mapper for cart rows, looked up and cleared by business id, order code or business
 * table. The delete and clear methods return void, so callers cannot tell how many rows a call
 * touched.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.PaymentCart;
import com.zalravan.oa.finance.vo.PaymentCartVO;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface PaymentCartDao extends CrudDao<PaymentCart> {
    /**
     * 根据业务表id删除明细信息
     * @param paymentCart
     */
    void deleteByBusinessId(PaymentCart paymentCart);

    /**
     * The table name travels beside the id, so one statement serves whichever business table the
     * caller names.
     */
    void deleteCartItem(@Param("tableName") String tableName,@Param("id") String id);

    /**
     * 查询购物车中的数据
     * @param paymentCart
     * @return
     */
    List<PaymentCart> getByBusinessOrderCode(PaymentCart paymentCart);

    /**
     * 根据订单code删除购物车数据
     * @param paymentCart
     */
    void deleteByBusinessOrderCode(PaymentCart paymentCart);

    /**
     * 将购物车的数据设置为删除状态
     * @param fmdogBreedCertifiedCode
     */
    void deleteDogBirthCertificate(@Param("fmdogBreedCertifiedCode")String fmdogBreedCertifiedCode);

    /**
     * 根据业务表和表主键查询预处理表数据
     * @param businessTable
     * @param businessIds
     * @return
     */
    PaymentCart getByTableAndId(@Param("businessTable")String businessTable,@Param("businessIds")String businessIds);

    /**
     * Same arguments as getByTableAndId; the show variant below adds pedigreeCertified.
     */
    void clearCouponItem(@Param("businessTable")String businessTable,@Param("businessIds")String businessIds);

    void clearCouponShowItem(@Param("businessTable")String businessTable,@Param("businessIds")String businessIds,@Param("pedigreeCertified")String pedigreeCertified);

    /**
     * 根据id集合获取PaymentCart列表(用对象方法来获取childrenList)
     * @param ids
     * @return
     */
    List<PaymentCartVO> findListByIds(@Param("ids") List<String> ids, @Param("memberCode") String memberCode);

    /**
     * Both values are bound by name for the statement to filter on.
     */
    List<PaymentCart> findListByBusinessId(@Param("businessId") String businessId, @Param("memberCode") String memberCode);
}
