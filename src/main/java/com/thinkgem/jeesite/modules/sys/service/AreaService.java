/*
 * Exposes province areas as a REST list of {name, value} objects, using the area name for both
 * fields.
 */
package com.thinkgem.jeesite.modules.sys.service;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.google.common.collect.Lists;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.dao.AreaDao;
import com.thinkgem.jeesite.modules.sys.entity.Area;
import com.zalravan.core.RESTResponse;

import net.sf.json.JSONObject;

/**
 * 区域Service
 */
@Service
@Transactional(readOnly = true)
public class AreaService extends CrudService<AreaDao, Area> {

	/**
	 * 获取省份列表（名称、值，值即名称）
	 */
	public RESTResponse getProvinceList(HttpServletRequest request) {
		List<JSONObject> list = Lists.newArrayList();
		// Provinces are returned in the order the DAO query yields them, and an empty query gives
		// an empty list.
		for (Area area : dao.getProvince()) {
			JSONObject vo = new JSONObject();
			vo.put("name", area.getName());
			// The value is the name itself, so a selection submits the province name rather than
			// an id.
			vo.put("value", area.getName());
			list.add(vo);
		}
		return new RESTResponse(list);
	}

}
