/*
 * Serves the member app's handler-show list and the handler examiner list. getList reads pageNo
 * and pageSize from the request, checks that both are positive and turns them into a row offset
 * for HandlerShowDao. It then maps each show the same way as the grooming-show list. The total
 * comes from a separate count query. getExaminerList returns every handler referee from
 * GroomerShowRefereeDao, unpaged.
 */
package com.zalravan.restful.v1.handler.service;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.groomer.dao.GroomerShowRefereeDao;
import com.zalravan.oa.groomer.entity.GroomerShowReferee;
import com.zalravan.oa.handler.dao.HandlerShowDao;
import com.zalravan.oa.handler.entity.HandlerShow;
import com.zalravan.restful.v1.handler.model.RestHandlerShow;
import com.zalravan.util.Debugger;
import com.zalravan.util.ServletUtils;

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
 * 牵犬活动报名（会员APP）Service
 */
@Service
@Transactional(readOnly = true)
public class RestHandlerShowService {

	/** 默认每页条数 */
	private static final int PAGE_SIZE = 10;

	@Autowired
	private HandlerShowDao handlerShowDao;

	@Autowired
	private GroomerShowRefereeDao groomerShowRefereeDao;

	/**
	 * 未结束的牵犬活动列表：参数 pageNo（默认1）、pageSize（默认10），答复 list 和 total
	 * <p>
	 * The DAO takes a row offset in pageNo. Each entry carries the same-named properties of the
	 * show; testLevel "none" goes out as "", registerEndTime as yyyy-MM-dd HH:mm, and canRegister is
	 * true until that time.
	 */
	public RESTResponse getList(HttpServletRequest request) {
		// A missing parameter falls back to page 1 or PAGE_SIZE; a non-numeric one becomes error
		// 1002 through getIntParameter.
		int pageNo = getIntParameter(request, "pageNo", 1);
		int pageSize = getIntParameter(request, "pageSize", PAGE_SIZE);
		// Both checks come before the offset is computed, so page 0 or a size of 0 never produces
		// a zero-or-negative slice request.
		Debugger.doAssert(pageNo > 0, 1002, "起始页数应大于0");
		Debugger.doAssert(pageSize > 0, 1002, "每页展示条数应大于0");
		// Page number to row offset: page 3 with size 10 skips 20 rows and asks for the next 10.
		List<HandlerShow> shows = handlerShowDao.findUnEndMainShows((pageNo - 1) * pageSize, pageSize);
		// Counted apart from the page query, so total is every unended show, not the size of this
		// page.
		long total = handlerShowDao.countUnEndMainShows();

		Date now = new Date();
		// Taken once so all entries in one response share the same currentTime and are compared
		// against the same instant.
		String currentTime = DateFormatUtils.format(now, "yyyy-MM-dd HH:mm:ss");
		List<RestHandlerShow> list = shows.stream().map(show -> {
			RestHandlerShow rest = new RestHandlerShow();
			BeanUtils.copyProperties(show, rest);
			if (StringUtils.contains(show.getTestLevel(), "none")) {
				rest.setTestLevel("");
			}
			Date registerEndTime = show.getRegisterEndTime();
			rest.setRegisterEndTime(registerEndTime == null ? "" : DateFormatUtils.format(registerEndTime, "yyyy-MM-dd HH:mm"));
			// No end time means closed; before is strict, so registration is already closed at the
			// exact end instant.
			rest.setCanRegister(registerEndTime != null && now.before(registerEndTime));
			rest.setCurrentTime(currentTime);
			return rest;
		}).collect(Collectors.toList());
		return new RESTResponse("list", new PageBeanResult(list, total));
	}

	/**
	 * 审查员列表：牵犬活动的审查员（活动中的 referee 为其ID），答复 list
	 */
	public RESTResponse getExaminerList(HttpServletRequest request) {
		List<GroomerShowReferee> list = groomerShowRefereeDao.findHanlerReferee();
		return new RESTResponse("list", list);
	}

	/**
	 * Converts a NumberFormatException from ServletUtils into a ZAException with code 1002 naming
	 * the bad parameter.
	 */
	private int getIntParameter(HttpServletRequest request, String name, int defaultValue) {
		try {
			return ServletUtils.getParameterInt(request, name, defaultValue);
		} catch (NumberFormatException e) {
			throw new ZAException(1002, name + "应为数字");
		}
	}

}
