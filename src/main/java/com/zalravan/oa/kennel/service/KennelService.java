/*
 * Looks up kennels and updates them through the kennel DAO, and builds the app's paged kennel
 * list. kennelList reads the name filter and the paging from the request and loads one page of
 * kennels. It then fetches the owners of that page in a single call keyed by member code, and
 * flattens each kennel into a string map. When asked, each entry also makes a blocking HTTP call
 * for the star rating. The class defaults to read-only transactions, and the two update methods
 * override that.
 */
package com.zalravan.oa.kennel.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.oa.kennel.dao.KennelDao;
import com.zalravan.oa.kennel.entity.Kennel;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.KennelType;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬舍Service
 */
@Service
@Transactional(readOnly = true)
public class KennelService extends CrudService<KennelDao, Kennel> {

	/**
	 * 犬舍星级查询地址（宠物定价服务，会员号拼在后面）
	 */
	private static final String KENNEL_STAR_URL = Global.getConfig("petpricingUrl") + "/kennelStar/getByCode?code=";

	/**
	 * One client is shared by every star lookup. The timeouts limit how long a list request can
	 * wait to connect and on each read.
	 */
	private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
			.connectTimeout(10, TimeUnit.SECONDS)
			.readTimeout(20, TimeUnit.SECONDS)
			.build();

	/**
	 * Used only to load the owners of a whole page in one call.
	 */
	@Autowired
	private MemberDao memberDao;

	/**
	 * 会员的犬舍
	 */
	public Kennel getKennelByMemberCode(String memberCode) {
		return dao.getKennelByMemberCode(memberCode);
	}

	/**
	 * 修改犬舍有效期
	 * @return 修改条数
	 */
	@Transactional(readOnly = false)
	public int kennelEndDatecharge(Kennel kennel) {
		return dao.kennelEndDatecharge(kennel);
	}

	/**
	 * 修改犬舍类型及有效期
	 * @return 修改条数
	 */
	@Transactional(readOnly = false)
	public int kennelTypeChange(Kennel kennel) {
		return dao.kennelTypeChange(kennel);
	}

	/**
	 * 犬舍列表（APP），按名称查询，分页参数 pageNo、pageSize
	 * <p>
	 * Each entry carries owner, address (province and city of the owner), star, name, nameEn and
	 * the type label. With withStar the star rating is asked of the pet-pricing service for each
	 * kennel; a failed or empty answer leaves it blank.
	 * @param withStar 是否查询犬舍星级
	 */
	public RESTResponse kennelList(HttpServletRequest request, HttpServletResponse response, Boolean withStar) {
		Kennel kennel = new Kennel();
		kennel.setName(ServletUtils.getParameter(request, "name"));
		// The page object travels on the query entity, so the DAO query gets the paging together
		// with the name filter.
		kennel.setPage(new Page<Kennel>(request, response));
		List<Kennel> kennelList = dao.pagedSelectByName(kennel);

		// Collects distinct, non-blank member codes so owners load in one query per page instead
		// of one per kennel. When one member owns several listed kennels, the set keeps a single
		// code.
		Set<String> memberCodes = new HashSet<>();
		for (Kennel k : kennelList) {
			if (StringUtils.isNotBlank(k.getMemberCode())) {
				memberCodes.add(k.getMemberCode());
			}
		}
		Map<String, Member> members = new HashMap<>();
		// Skips the query when no kennel on the page has a member code, for example on an empty
		// page.
		if (!memberCodes.isEmpty()) {
			for (Member member : memberDao.getByMemberCodes(memberCodes)) {
				// If two members come back with the same code, the later one replaces the earlier
				// in the map.
				members.put(member.getMemberCode(), member);
			}
		}

		List<Map<String, String>> list = new ArrayList<>();
		for (Kennel k : kennelList) {
			// A kennel whose member code is blank or has no matching member gets an empty owner
			// and an empty address, never null.
			Member member = members.get(k.getMemberCode());
			Map<String, String> item = new LinkedHashMap<>();
			item.put("owner", member == null ? "" : StringUtils.defaultString(member.getName()));
			// Province and city are joined with no separator, so "广东省" and "深圳市" give "广东省深圳市".
			item.put("address", member == null ? ""
					: StringUtils.defaultString(member.getProvince()) + StringUtils.defaultString(member.getCity()));
			// Boolean.TRUE.equals treats a null withStar as false. With stars on, a page of 20
			// kennels makes 20 sequential HTTP calls.
			item.put("star", Boolean.TRUE.equals(withStar) ? getKennelStar(k.getMemberCode()) : "");
			item.put("name", StringUtils.defaultString(k.getName()));
			item.put("nameEn", StringUtils.defaultString(k.getNameEn()));
			item.put("type", getTypeLabel(k.getType()));
			list.add(item);
		}
		return new RESTResponse("data", list);
	}

	/**
	 * The permanent type gets a fixed label. Any other type is looked up in the kennel_type
	 * dictionary, with the raw type (or "" for null) passed as the fallback label.
	 */
	private String getTypeLabel(String type) {
		if (KennelType.permanent.toString().equals(type)) {
			return "永久犬舍";
		}
		return DictUtils.getDictLabel(type, "kennel_type", StringUtils.defaultString(type));
	}

	/**
	 * 犬舍星级：宠物定价服务返回 {"data": {"star": "5"}}，没有星级或查询失败时为空
	 */
	private String getKennelStar(String memberCode) {
		// A kennel with no member code sends no request.
		if (StringUtils.isBlank(memberCode)) {
			return "";
		}
		Request request = new Request.Builder().url(KENNEL_STAR_URL + memberCode).build();
		// Try-with-resources closes the response on every path, including the early returns.
		try (okhttp3.Response response = HTTP_CLIENT.newCall(request).execute()) {
			ResponseBody body = response.body();
			if (!response.isSuccessful() || body == null) {
				return "";
			}
			JSONObject json = JSONObject.fromObject(body.string());
			Object data = json.opt("data");
			// Missing or non-object data yields an empty star.
			if (!(data instanceof JSONObject)) {
				return "";
			}
			return ((JSONObject) data).optString("star", "");
		} catch (Exception e) {
			logger.warn("犬舍星级获取失败，会员号：" + memberCode, e);
			return "";
		}
	}

}
