package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.CkuMatchRule;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 比赛规则Dao
 *
 */
@MyBatisDao
public interface CkuMatchRuleDao extends CrudDao<CkuMatchRule> {


    /**
     * 根据code获取
     *
     * @param code 类型code
     * @return 比赛规则
     */
    CkuMatchRule getOneByCode(@Param("code") String code);

    /**
     * 根据类型获取规则列表
     *
     * @param type 类型
     * @return 规则列表
     */
    List<CkuMatchRule> getByType(@Param("type") String type);
}
