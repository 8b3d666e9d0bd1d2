/*
 * Serves cooperating-organisation lists in two ways, plus the agency office list. getList sends
 * explicit offset and limit values to OrgDao and makes a separate count query for the total.
 * orgList hands the paging to a Page built from the request and filters for visible, approved
 * rows. Both lists pass through toViews, which replaces type and site codes with display names
 * from the two static tables and flattens each Org into an ordered map.
 */
package com.zalravan.restful.v1.sys.service;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.oa.sys.dao.OrgDao;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.modules.sys.dao.OfficeDao;
import com.thinkgem.jeesite.modules.sys.entity.Office;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 合作机构Service（开放接口）
 * <p>
 * Each organisation is answered as {orgType, orgSite, address, province, name, tel}, with the
 * type and site as display names (e.g. "合作医院", "CKU"); orgSite is left out when the org has
 * none.
 */
@Service
@Transactional(readOnly = true)
public class RestOrgService {

	/** 机构类型名称 */
	private static final Map<String, String> ORG_TYPE_NAMES = new HashMap<String, String>();
	/** 所属协会名称 */
	private static final Map<String, String> ORG_SITE_NAMES = new HashMap<String, String>();
	static {
		// The tables are filled once when the class loads and are only read afterwards. A code
		// missing from them is shown as the raw code.
		ORG_TYPE_NAMES.put("chongjihemendian", "鉴定门店");
		ORG_TYPE_NAMES.put("hospital", "合作医院");
		ORG_TYPE_NAMES.put("club", "地方俱乐部");
		ORG_TYPE_NAMES.put("catRenZheng", "国际纯种犬猫认证服务中心");
		ORG_TYPE_NAMES.put("singleTypeClub", "单犬种俱乐部");
		ORG_SITE_NAMES.put("1", "CKU");
		ORG_SITE_NAMES.put("2", "CKUMC");
	}

	@Autowired
	private OrgDao orgDao;
	@Autowired
	private OfficeDao officeDao;

	/**
	 * 合作机构列表（分页，带总数）
	 * <p>
	 * Parameters orgType, province, orgSite, pageNo (from 1, default 1), pageSize (default 10).
	 * Answers data (the page) and total.
	 */
	public RESTResponse getList(HttpServletRequest request) {
		String orgType = ServletUtils.getParameter(request, "orgType");
		String province = ServletUtils.getParameter(request, "province");
		String orgSite = ServletUtils.getParameter(request, "orgSite");
		// Math.max clamps zero or negative input to 1. For example, pageNo 3 with pageSize 10
		// gives offset (3-1)*10 = 20, so rows 21–30 are returned, and pageNo 0 is treated as page
		// 1.
		int pageNo = Math.max(ServletUtils.getParameterInt(request, "pageNo", 1), 1);
		int pageSize = Math.max(ServletUtils.getParameterInt(request, "pageSize", 10), 1);
		// the DAO takes the row offset in pageNo
		List<Org> orgs = orgDao.getOrg(orgType, province, orgSite, (pageNo - 1) * pageSize, pageSize);
		// The count uses the same three filters but no paging. A null count is reported as 0, so
		// an empty result still returns total 0.
		Long total = orgDao.getOrgCount(orgType, province, orgSite);
		return new RESTResponse("data", new PageBeanResult(toViews(orgs), total == null ? 0L : total));
	}

	/**
	 * APP合作机构列表
	 * <p>
	 * Parameters pageNo, pageSize, orgType, province, orgSite and name (part of the name). Lists the
	 * visible, approved organisations.
	 */
	public RESTResponse orgList(HttpServletRequest request, HttpServletResponse response) {
		Org search = new Org();
		search.setOrgType(ServletUtils.getParameter(request, "orgType"));
		search.setProvince(ServletUtils.getParameter(request, "province"));
		search.setOrgSite(ServletUtils.getParameter(request, "orgSite"));
		search.setName(ServletUtils.getParameter(request, "name"));
		// Filters are fixed to "1" for both flags, so hidden or unapproved organisations never
		// appear in this list, whatever the request sends.
		search.setVisibleFlag("1");
		search.setShenHeState("1");
		// The Page reads its paging settings from the request itself. The response is passed to it
		// as well, and the list returned is only the page's rows, without a total.
		Page<Org> page = new Page<Org>(request, response);
		search.setPage(page);
		return new RESTResponse("data", toViews(orgDao.findList(search)));
	}

	/**
	 * 代理机构列表
	 */
	public RESTResponse getOfficeList(HttpServletRequest request) {
		List<Office> list = officeDao.findAgency();
		// A null result from the DAO is answered as an empty list, so clients always get an array.
		return new RESTResponse("data", list == null ? new ArrayList<Office>() : list);
	}

	/**
	 * A null list gives an empty list. The LinkedHashMap keeps the keys in the order they are put
	 * in, so every item serialises with the same field order.
	 */
	private List<Map<String, Object>> toViews(List<Org> orgs) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		if (orgs == null) {
			return list;
		}
		for (Org org : orgs) {
			Map<String, Object> view = new LinkedHashMap<String, Object>();
			// An unknown or null type is passed through unchanged, so a new type code still
			// appears, just untranslated.
			view.put("orgType", ORG_TYPE_NAMES.containsKey(org.getOrgType()) ? ORG_TYPE_NAMES.get(org.getOrgType()) : org.getOrgType());
			String orgSite = siteNames(org.getOrgSite());
			if (StringUtils.isNotBlank(orgSite)) {
				view.put("orgSite", orgSite);
			}
			// The street is used only when address is blank, including whitespace-only.
			view.put("address", StringUtils.isNotBlank(org.getAddress()) ? org.getAddress() : org.getStreet());
			// defaultString turns null parts into empty text. For example, a province with a null
			// city gives just the province, and both null gives an empty string, never "null".
			view.put("province", StringUtils.defaultString(org.getProvince()) + StringUtils.defaultString(org.getCity()));
			view.put("name", org.getName());
			view.put("tel", org.getTel());
			list.add(view);
		}
		return list;
	}

	//"1,2" 得 "CKU,CKUMC"
	private String siteNames(String orgSite) {
		// A blank site returns null, and toViews then leaves the orgSite key out of the item
		// entirely.
		if (StringUtils.isBlank(orgSite)) {
			return null;
		}
		List<String> names = new ArrayList<String>();
		for (String site : StringUtils.split(orgSite, ",")) {
			String code = site.trim();
			// Each code is trimmed before lookup, so "1, 2" also gives "CKU,CKUMC". An unknown
			// code such as "9" is kept, for example "2,9" gives "CKUMC,9".
			names.add(ORG_SITE_NAMES.containsKey(code) ? ORG_SITE_NAMES.get(code) : code);
		}
		return StringUtils.join(names, ",");
	}

}
