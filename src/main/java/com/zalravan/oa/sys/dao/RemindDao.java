/*
 * MyBatis mapper for reminders, adding an update that marks them as read.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.Remind;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 提醒DAO接口
 */
@MyBatisDao
public interface RemindDao extends CrudDao<Remind> {

    /**
     * Receives the whole Remind, whose fields the mapped statement reads.
     */
    void updateReadFlag(Remind remind);//根据businessId更新是否阅读标记为已阅读
}
