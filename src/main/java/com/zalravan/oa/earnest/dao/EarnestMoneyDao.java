package com.zalravan.oa.earnest.dao;

import com.zalravan.oa.earnest.vo.entity.EarnestMoney;
import com.zalravan.restful.v1.earnest.vo.EarnestListItemVo;
import com.zalravan.restful.v1.earnest.vo.EarnestListVo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 核心信用保证金总表DAO接口
 */
@MyBatisDao
public interface EarnestMoneyDao extends CrudDao<EarnestMoney> {
    /**
     * 获取所有保证金，按user分组
     */
    List<EarnestListVo> findListByGroup();

    /**
     * 查看保证金动账记录
     * @param order
     */
    List<EarnestListItemVo> findList(@Param("order") String order);
}
