/*
 * MyBatis mapper for queued mail items. It adds a batch fetch by an id list, deletion by one or
 * many business ids, and binding or unbinding items to a send record. The update and delete
 * methods return row counts as Integer.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.ExpressQueue;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 邮递DAO接口
 */
@MyBatisDao
public interface ExpressQueueDao extends CrudDao<ExpressQueue> {

    /**
     * The list is handed to the mapped statement under the name ids.
     */
    List<ExpressQueue> getByIds(@Param("ids") List<String> ids);

    /**
     * Deletes by business id, not by the queue row's own id, though the parameter is still bound
     * as id.
     */
    Integer deleteByBusinessId(@Param("id") String id);//根据businessId删除

    /**
     * Set form of the delete above, so the same business id cannot be passed twice.
     */
    Integer deleteByBusinessIds(@Param("ids") Set<String> ids);//根据businessIds删除

    /**
     * 邮寄项关联到邮寄记录；返回更新条数
     */
    Integer bindExpressSend(@Param("expressSendId") String expressSendId, @Param("ids") List<String> ids);

    /**
     * 解除邮寄记录下全部邮寄项的关联，使其回到待邮寄队列；返回更新条数
     */
    Integer unbindExpressSend(@Param("expressSendId") String expressSendId);
}
