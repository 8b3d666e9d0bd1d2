package com.zalravan.oa.earnest.dao;

import com.zalravan.oa.earnest.vo.entity.EarnestList;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * 核心信用保证金总表DAO接口
 */
@MyBatisDao
public interface EarnestListDao extends CrudDao<EarnestList> {
    /**
     * 获取企业保证金，根据user分组
     */
    List<EarnestList> findListByGroup();
}
