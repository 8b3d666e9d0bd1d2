package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.dao.SysOrgPrintDao;
import com.zalravan.oa.sys.entity.SysOrgPrint;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 机构打印次数Service
 */
@Service
@Transactional(readOnly = true)
public class SysOrgPrintService extends CrudService<SysOrgPrintDao, SysOrgPrint> {

	/** 机构的初始（重置后）剩余打印次数 */
	public static final String REST_PRINT_COUNT = "3";

	/**
	 * 重置机构的剩余打印次数
	 * <p>
	 * Sets the org's remaining prints back to the initial "3" as of now, the value an org gets when
	 * it is created. An org without a print row gets one.
	 */
	@Transactional(readOnly = false)
	public void updateRestPrint(String orgId) {
		SysOrgPrint sysOrgPrint = dao.getByOrgId(orgId);
		if (sysOrgPrint == null) {
			sysOrgPrint = new SysOrgPrint();
			sysOrgPrint.setOrgId(orgId);
		}
		sysOrgPrint.setRestPrintCode(REST_PRINT_COUNT);
		sysOrgPrint.setValidDate(new Date());
		save(sysOrgPrint);
	}

}
