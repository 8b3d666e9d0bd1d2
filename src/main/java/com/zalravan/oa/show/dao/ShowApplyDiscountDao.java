package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ApplyDiscountListVo;
import com.zalravan.oa.show.entity.ShowApply;
import com.zalravan.oa.show.entity.ShowApplyDiscount;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 参展优惠申请Dao
 *
 */
@MyBatisDao
public interface ShowApplyDiscountDao extends CrudDao<ShowApplyDiscount> {

    /**
     * 根据赛事主编码,和奖励类型,获取活动周期
     *
     * @param showMainId   赛事主编码
     * @param discountSign 奖励类型
     * @return 最新活动周期
     */
    String getLastCycleSign(@Param("showMainId") String showMainId, @Param("discountSign") String discountSign);

    /**
     * 根据活动周期获取数量
     *
     * @param cycleSign 周期标志
     * @return 总量
     */
    Integer countByCycleSign(@Param("cycleSign") String cycleSign);

    /**
     * 根据奖励类型和主赛事id获取参展优惠数据
     *
     * @param discountSign 奖励类型
     * @param showMainId   主赛事id
     * @return 集合
     */
    List<ApplyDiscountListVo> findApplyDiscountList(@Param("discountSign") String discountSign, @Param("showMainId") String showMainId);

    /**
     * 根据犬展申请id 获取参展优惠信息
     *
     * @param showApplyId 犬展申请id
     * @return 参展优惠信息
     */
    ShowApplyDiscount getByShowApplyId(@Param("showApplyId") String showApplyId);

    /**
     * 获取参展优惠初始化犬展表单
     *
     * @param mainShowId 主赛事id
     * @return 犬展申请集合
     */
    List<ShowApply> findInitializeList(@Param("mainShowId") String mainShowId);

    /**
     * 根据活动周期获取打折次数
     *
     * @param cycleSign 周期标志
     * @return 总量
     */
    Integer countDiscountByCycleSign(@Param("cycleSign") String cycleSign);

}
