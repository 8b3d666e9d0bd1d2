package com.zalravan.oa.sys.code;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统编号生成表 Service
 * <p>
 * Reads and writes one counter per type (member_code, coupon_code, year, …). SysCodeUtil looks
 * this bean up by the name "sysCodeService" and does the read, increment and write under its own
 * lock.
 */
@Service
@Transactional(readOnly = true)
public class SysCodeService {

	@Autowired
	private SysCodeDao sysCodeDao;

	/**
	 * 查询编号当前值，没有该类型时为null
	 */
	public String getCode(String type) {
		return sysCodeDao.getCode(type);
	}

	/**
	 * 更新编号
	 */
	@Transactional(readOnly = false)
	public void updateCode(String type, String val) {
		sysCodeDao.updateCode(type, val);
	}

}
