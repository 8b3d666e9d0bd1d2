/*
 * Gives the app the judge certificates marked visible by querying the admin
 * ShowJudgeCertificateService with a fresh search entity whose visibleFlag is 1.
 */
package com.zalravan.restful.v1.show.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.oa.show.entity.ShowJudgeCertificate;
import com.zalravan.oa.show.service.ShowJudgeCertificateService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 审查员证书（会员APP）Service
 * <p>
 * Reads through the admin ShowJudgeCertificateService, so the app sees the same records.
 */
@Service
@Transactional(readOnly = true)
public class CkuShowJudgeCertificateService {

	@Autowired
	private ShowJudgeCertificateService showJudgeCertificateService;

	/**
	 * 全部可见的审查员证书，放在 data 下
	 */
	public RESTResponse getAll() {
		ShowJudgeCertificate search = new ShowJudgeCertificate();
		// 只返回设为可见的证书
		search.setVisibleFlag("1");
		// Not paged: the whole matching list goes out under data.
		List<ShowJudgeCertificate> list = showJudgeCertificateService.findList(search);
		return new RESTResponse("data", list);
	}

}
