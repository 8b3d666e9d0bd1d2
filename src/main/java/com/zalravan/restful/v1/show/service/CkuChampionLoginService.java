/*
 * Answers champion-login queries for general callers and for the app. The two general queries turn
 * page number and size into a row offset with toOffset. They fetch that slice plus a separate
 * count and return both as a PageBeanResult. The app list reads its parameters from the request
 * with defaults and reuses getChampionLogin for passed reviews only. The app detail runs the same
 * DAO query unpaged for one pedigree certificate and builds a dog summary from the first row.
 */
package com.zalravan.restful.v1.show.service;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.show.dao.ChampionLoginDao;
import com.zalravan.restful.v1.show.model.CkuChampionLogin;
import com.zalravan.restful.v1.show.model.CkuChampionLoginDogSummary;
import com.zalravan.util.Debugger;
import com.zalravan.util.ServletUtils;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 冠军登录展示Service
 * <p>
 * loginType：1 普通冠军登录，5 超级冠军登录，6 世界冠军登录，7 青年冠军登录。Lists are answered under
 * "data" with "total". The DAO takes a row offset in pageNo: paging applies only when both pageNo
 * and pageSize are given, otherwise both reach the DAO unchanged (nulls included) and every row
 * comes back.
 */
@Service
@Transactional(readOnly = true)
public class CkuChampionLoginService {

	/** APP展示只取审核通过的登录 */
	private static final String REVIEW_STATE_PASSED = "1";

	/** APP列表默认每页条数 */
	private static final int APP_PAGE_SIZE = 10;

	@Autowired
	private ChampionLoginDao championLoginDao;

	/**
	 * 按登录类型、血统证书号、审核状态查询冠军登录
	 */
	public RESTResponse getChampionLogin(String loginType, String pedigreeCertifiedCode, String reviewState,
			Integer pageNo, Integer pageSize) {
		// The count ignores paging, so total is every matching row even when only one page comes
		// back.
		Integer offset = toOffset(pageNo, pageSize);
		List<CkuChampionLogin> list = championLoginDao.getChampionLogin(loginType, pedigreeCertifiedCode, reviewState,
				offset, pageSize);
		Long total = championLoginDao.getChampionLoginCount(loginType, pedigreeCertifiedCode, reviewState);
		return new RESTResponse("data", new PageBeanResult(list, total));
	}

	/**
	 * 按登录类型和年度查询全部冠军登录（annual 为空时不限年度）
	 */
	public RESTResponse championLogin(String loginType, Integer pageNo, Integer pageSize, String annual) {
		Integer offset = toOffset(pageNo, pageSize);
		List<CkuChampionLogin> list = championLoginDao.championLogin(loginType, offset, pageSize, annual);
		Long total = championLoginDao.championLoginCount(loginType, annual);
		return new RESTResponse("data", new PageBeanResult(list, total));
	}

	/**
	 * APP-冠军登录展示列表：参数 loginType、pageNo（默认1）、pageSize（默认10），只含审核通过的登录
	 */
	public RESTResponse getAppChampionLogin(HttpServletRequest request, HttpServletResponse response) {
		String loginType = ServletUtils.getParameter(request, "loginType");
		Integer pageNo = getIntParameter(request, "pageNo", 1);
		// With neither parameter given, the defaults yield page 1 with 10 rows, so the app list is
		// paged.
		Integer pageSize = getIntParameter(request, "pageSize", APP_PAGE_SIZE);
		// No certificate filter is passed; only logins with reviewState 1 are asked for.
		return getChampionLogin(loginType, null, REVIEW_STATE_PASSED, pageNo, pageSize);
	}

	/**
	 * APP-按血统证书号查询一只犬的冠军登录：犬只信息取自其第一条登录，logins 为全部审核通过的登录
	 */
	public RESTResponse getAppChampionLoginDetail(String pedigreeCertified) {
		if (StringUtils.isBlank(pedigreeCertified)) {
			throw new ZAException(1001, "血统证书号不能为空");
		}
		// Trimmed after the blank check, so the query and the summary both use the certificate
		// without outer spaces.
		pedigreeCertified = pedigreeCertified.trim();
		List<CkuChampionLogin> logins = championLoginDao.getChampionLogin(null, pedigreeCertified,
				REVIEW_STATE_PASSED, null, null);
		if (logins == null || logins.isEmpty()) {
			throw new ZAException(1001, "该犬只没有冠军登录信息");
		}
		// Owner, English name and DNA payment state come from whichever row the DAO returns first.
		CkuChampionLogin first = logins.get(0);
		CkuChampionLoginDogSummary summary = new CkuChampionLoginDogSummary();
		summary.setPedigreeCertified(pedigreeCertified);
		summary.setDogOwner(first.getDogOwner());
		summary.setNameEn(first.getNameEn());
		summary.setDnaPayState(first.getDnaPayState());
		// 登录序号各不相同，只在 logins 中给出
		summary.setLoginCode("");
		summary.setLogins(logins);
		return new RESTResponse("data", summary);
	}

	/**
	 * Page number to row offset, e.g. page 3 with size 10 gives 20; null unless both are given.
	 */
	private Integer toOffset(Integer pageNo, Integer pageSize) {
		if (pageNo == null || pageSize == null) {
			// When either value is missing, the checks are skipped and pageNo passes through
			// unconverted, so pageNo 0 with no size reaches the DAO as 0.
			return pageNo;
		}
		// Only when both values are given are they checked for being positive, with code 1002.
		Debugger.doAssert(pageNo > 0, 1002, "起始页数应大于0");
		Debugger.doAssert(pageSize > 0, 1002, "每页展示条数应大于0");
		return (pageNo - 1) * pageSize;
	}

	/**
	 * Converts a NumberFormatException from ServletUtils into a ZAException with code 1002 naming
	 * the parameter.
	 */
	private Integer getIntParameter(HttpServletRequest request, String name, Integer defaultValue) {
		try {
			return ServletUtils.getParameterInt(request, name, defaultValue);
		} catch (NumberFormatException e) {
			throw new ZAException(1002, name + "应为数字");
		}
	}

}
