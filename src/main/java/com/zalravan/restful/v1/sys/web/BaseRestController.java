package com.zalravan.restful.v1.sys.web;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;

/**
 * RESTful控制器基类
 * <p>
 * Errors thrown by a handler are answered with HTTP 200 and a RESTResponse body: a ZAException
 * gives its own code and message, anything else rc -10 (系统内部错误, as in ResultEnum.SYSTEM_ERROR).
 */
public abstract class BaseRestController {

	/** 系统错误返回码 */
	private static final int SYSTEM_ERROR_RC = -10;

	/** 日志对象 */
	protected Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * 业务异常：返回异常的码和信息
	 */
	@ExceptionHandler(ZAException.class)
	@ResponseBody
	public RESTResponse handleZAException(ZAException e) {
		logger.info("业务异常 rc={} msg={}", e.getCode(), e.getMessage());
		return new RESTResponse(e.getCode(), e.getMessage());
	}

	/**
	 * 其他异常：记录日志，返回系统错误
	 */
	@ExceptionHandler(Exception.class)
	@ResponseBody
	public RESTResponse handleException(Exception e) {
		logger.error("系统异常", e);
		return new RESTResponse(SYSTEM_ERROR_RC, "系统内部错误");
	}

}
