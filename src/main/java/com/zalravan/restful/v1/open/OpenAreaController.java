/*
 * Serves area lookups for open REST clients: a list of provinces, and the cities under a given
 * parent id, both read through AreaDao. Each result is wrapped in a RESTResponse under the key
 * list, with a PageBeanResult whose total is simply the list size, so no paging takes place.
 */
package com.zalravan.restful.v1.open;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.thinkgem.jeesite.modules.sys.dao.AreaDao;
import com.thinkgem.jeesite.modules.sys.entity.Area;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * RESTFUL地区管理控制器
 *
 */
@Controller
@RequestMapping("/api/v1/open/area")
public class OpenAreaController extends BaseRestController {

	/**
	 * Area ids given special handling as municipalities. Keys match as exact strings, so "4" hits
	 * while "04" does not and goes on to the database query.
	 */
	public static final Map<String, String> PROVINCE_CITY_MAP = new ImmutableMap.Builder<String, String>().put("3", "北京市").put("4", "上海市").put("5", "天津市").put("6", "重庆市").build();
	
	@Autowired
	private AreaDao areaDao;
	
	/**
	 * 获取省份信息
	 *
	 */
	@RequestMapping(value = "/getProvince", method = RequestMethod.GET)
	@ResponseBody
	public RESTResponse getProvince() throws IOException {
		// Each province item carries only its id and name.
		List<JSONObject> list = Lists.newArrayList();
		for (Area area : areaDao.getProvince()) {
			JSONObject vo = new JSONObject();
			vo.put("id", area.getId());
			vo.put("name", area.getName());
			list.add(vo);
		}
		return new RESTResponse("list", new PageBeanResult(list, new Long(list.size())));
		
	}
	
	
	/**
	 * 根据父id获取城市信息
	 *
	 */
	@RequestMapping(value = "/getCityByParentId/{parentId}", method = RequestMethod.GET)
	@ResponseBody
	public RESTResponse getCityByParentId(@PathVariable("parentId") String parentId) throws IOException {
		List<JSONObject> list = Lists.newArrayList();

		// 直辖市做特殊处理
		if (PROVINCE_CITY_MAP.containsKey(parentId)) {
			// For a municipality id no query runs: the result is one item named by the map value,
			// so parentId 4 returns a single entry whose parentId is 4.
			JSONObject vo = new JSONObject();
			vo.put("parentId", parentId);
			vo.put("name", PROVINCE_CITY_MAP.get(parentId));
			list.add(vo);
		} else {
			// City items repeat the requested parentId instead of each area's own id, so callers
			// get names without ids.
			for (Area area : areaDao.getCityByParentId(parentId)) {
				JSONObject vo = new JSONObject();
				vo.put("parentId", parentId);
				vo.put("name", area.getName());
				list.add(vo);
			}
		}
		return new RESTResponse("list", new PageBeanResult(list, new Long(list.size())));
	}

}
