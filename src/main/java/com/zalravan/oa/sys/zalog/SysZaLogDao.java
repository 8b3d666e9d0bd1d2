/*
 * MyBatis mapper interface that writes SysZaLog records; it declares insert only.
 */
package com.zalravan.oa.sys.zalog;

import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 支付履历
 */
@MyBatisDao
public interface SysZaLogDao {
	
	public void insert(SysZaLog entity);
	
}
