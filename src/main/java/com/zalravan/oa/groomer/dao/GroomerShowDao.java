/*
 * Maps groomer shows, adding lookups by id or show code, a read of finished shows and a batch
 * status update.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerShow;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * 美容展赛管理DAO接口
 *
 */
@MyBatisDao
public interface GroomerShowDao extends CrudDao<GroomerShow> {

    /**
     * 根据id获取完整的证书级别名称
     *
     * @param id
     * @return
     */
    GroomerShow getShowType(String id);

    GroomerShow getShowCode(String id);

    /**
     * Takes the same String as getShowCode above but returns every matching row as a list.
     */
    List<GroomerShow> getByShowCode(String id);

    List<GroomerShow> findEndGroomer();

    /**
     * A lone unannotated List argument is exposed by MyBatis under the names list and collection,
     * which the statement must use.
     */
    int updateShowStatus(List<GroomerShow> groomers);

}
