/*
 * Exposes one GET endpoint that initializes the discount settings for a main show. It passes the
 * id to ShowApplyDiscountService and reports the number the service returns.
 */
package com.zalravan.oa.show.web;

import com.zalravan.core.ResultDto;
import com.zalravan.oa.show.service.ShowApplyDiscountService;
import com.zalravan.restful.v1.sys.web.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 参赛报名优惠设置表Controller
 * 
 */
@Controller
@RequestMapping(value = "${adminPath}/temp/showApplyDiscount")
public class ShowApplyDiscountController extends BaseRestController {

	@Autowired
	private ShowApplyDiscountService service;
	
	/**
	 * 初始化优惠设置
	 * @param mainShowId 本次赛会主展
	 * @return 初始化优惠条目
	 * @throws Exception
	 */
	@GetMapping("/initialize")
	@ResponseBody
	public ResultDto<String> initialize(@RequestParam ("mainShowId") String mainShowId) throws Exception {
		// Any exception from the service propagates, because the method declares throws Exception.
		// The returned count goes into the success text, so 3 gives 初始化成功3条满减记录！.
		int result = service.initialize(mainShowId);
		return ResultDto.success("初始化成功" + result + "条满减记录！");
	}
	
}
