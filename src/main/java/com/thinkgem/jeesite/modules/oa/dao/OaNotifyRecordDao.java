/*
 * MyBatis DAO for notification read records. On top of the CrudDao operations it adds a batch
 * insert, a delete of all records for one notification, and a count keyed by notification and
 * user.
 */
package com.thinkgem.jeesite.modules.oa.dao;

import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;
import com.thinkgem.jeesite.modules.oa.entity.OaNotifyRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * OA通知DAO接口
 */
@MyBatisDao
public interface OaNotifyRecordDao extends CrudDao<OaNotifyRecord> {

    /**
     * 批量新增查阅人
     *
     * @param oaNotifyRecordList
     * @return
     */
    int insertAll(List<OaNotifyRecord> oaNotifyRecordList);


    /**
     * 根据通知id批量删除
     *
     * @param oaNotifyId
     * @return
     */
    int deleteByOaNotifyId(String oaNotifyId);

    int countByOaNotifyIdAndUserId(@Param("oaNotifyId") String oaNotifyId, @Param("userId") String userId);

}
