/*
 * MyBatis mapper for voucher sync log rows, adding nothing beyond the inherited CRUD operations.
 */
package com.zalravan.oa.sync.dao;

import com.zalravan.oa.sync.entity.VoucherSyncLog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface VoucherSyncLogDao extends CrudDao<VoucherSyncLog> {

}
