/*
 * Thin transactional wrapper over SysCodeGroomerDao: getCode fetches the row for a year and level,
 * and updateCode writes one back. The class defaults to read-only transactions, so only updateCode
 * opts into a writable one.
 */
package com.zalravan.oa.sys.code;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容师编号 编号管理Service
 */
@Service
@Transactional(readOnly = true)
public class SysCodeGroomerService {

    @Autowired
    private SysCodeGroomerDao sysCodeGroomerDao;

    @Transactional(readOnly = true)
    public SysCodeGroomer getCode(String year, String level) {
        return sysCodeGroomerDao.getCode(year, level);
    }

    @Transactional(readOnly = false)
    public void updateCode(SysCodeGroomer sysCodeGroomer) {
        sysCodeGroomerDao.updateCode(sysCodeGroomer);
    }


}
