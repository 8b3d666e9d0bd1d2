/*
 * Serves the member app's paged list of grooming shows. It asks GroomerShowService for one page
 * built from the request and turns each show into a RestGroomerShow. It then wraps the list with
 * the page's count. The current time is read once before the loop, so every entry's canRegister
 * and currentTime refer to the same instant.
 */
package com.zalravan.restful.v1.groomer.service;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.oa.groomer.entity.GroomerShow;
import com.zalravan.oa.groomer.service.GroomerShowService;
import com.zalravan.restful.v1.groomer.model.RestGroomerShow;
import com.thinkgem.jeesite.common.persistence.Page;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容活动报名（会员APP）Service
 */
@Service
@Transactional(readOnly = true)
public class RestGroomerShowService {

	@Autowired
	private GroomerShowService groomerShowService;

	/**
	 * 美容活动列表：参数 pageNo、pageSize，答复 list 和 total
	 * <p>
	 * Each entry carries the same-named properties of the show. testLevel "none" goes out as "";
	 * registerEndTime is written as yyyy-MM-dd HH:mm, and canRegister is true until that time.
	 */
	public RESTResponse getList(HttpServletRequest request) {
		// Page number and size come from the request, and a blank GroomerShow is passed as the
		// search entity; page.getCount() is read only after findPage has run.
		Page<GroomerShow> page = groomerShowService.findPage(new Page<GroomerShow>(request, null), new GroomerShow());
		Date now = new Date();
		String currentTime = DateFormatUtils.format(now, "yyyy-MM-dd HH:mm:ss");
		List<RestGroomerShow> list = page.getList().stream().map(show -> {
			RestGroomerShow rest = new RestGroomerShow();
			BeanUtils.copyProperties(show, rest);
			// StringUtils.contains is null-safe and matches substrings, so any level containing
			// none is blanked, not only one equal to it.
			if (StringUtils.contains(show.getTestLevel(), "none")) {
				rest.setTestLevel("");
			}
			Date registerEndTime = show.getRegisterEndTime();
			rest.setRegisterEndTime(registerEndTime == null ? "" : DateFormatUtils.format(registerEndTime, "yyyy-MM-dd HH:mm"));
			// A show with no end time is never open. With an end of 18:00, a request at 17:59
			// gives true; at the end instant itself it gives false, because before is strict.
			rest.setCanRegister(registerEndTime != null && now.before(registerEndTime));
			rest.setCurrentTime(currentTime);
			return rest;
		}).collect(Collectors.toList());
		return new RESTResponse("list", new PageBeanResult(list, page.getCount()));
	}

}
