package com.zalravan.oa.earnest.dao;

import com.zalravan.oa.earnest.vo.entity.EarnestListItem;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 保证金明细DAO接口
 */
@MyBatisDao
public interface EarnestListItemDao extends CrudDao<EarnestListItem> {

    /**
     * 查看保证金动账记录
     * @param brand
     */
    List<EarnestListItem> findList(@Param("brand")String brand);
}
