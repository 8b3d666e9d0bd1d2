/*
 * Read-only MyBatis mapper loading every FCI contrast row; it does not extend CrudDao.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowFciContrast;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

@MyBatisDao
public interface ShowFciContrastDao {
    /**
     * 获取全部对比数据
     **/
    List<ShowFciContrast> findAllList();
}
