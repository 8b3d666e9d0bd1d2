/*
 * Checks a dog and a main show given as request parameters and returns the show's age groups for
 * that dog. mainShowId and pedigreeCertified are required; groupType is optional.
 */
package com.zalravan.restful.v2.show.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.service.DogService;
import com.zalravan.oa.show.entity.MainShows;
import com.zalravan.oa.show.service.MainShowsService;
import com.zalravan.oa.show.service.ShowApplyService;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class RestShowApplyServiceV2 {
	@Autowired
	private DogService dogService; 
	@Autowired
	private MainShowsService mainShowsService;
	@Autowired
	private ShowApplyService showApplyService;
	
    /**
	 * V2.报名犬获取年龄组别信息
	 * */
    public RESTResponse getAgeGroup(HttpServletRequest request) {
		String mainShowId = request.getParameter("mainShowId");
		String pedigreeCertified = request.getParameter("pedigreeCertified");
		String groupType = request.getParameter("groupType");
		// A blank id, an unknown show, an unknown dog or a missing birthdate each stop with error
		// 1001 before the groups are computed.
		if(StringUtils.isBlank(mainShowId)) {
			throw new ZAException(1001, "主赛事id为空");
		}
		if(StringUtils.isBlank(pedigreeCertified)) {
			throw new ZAException(1001, "血统证书号为空");
		}
		
		MainShows mainShows = mainShowsService.get(mainShowId);
		if (mainShows == null) {
			throw new ZAException(1001, "主赛事id有误");
		}
		// 先按血统证书号查找，找不到再按芯片号查找
		Dog dog = dogService.getByPedigreeCertifiedCode(pedigreeCertified);
		// The one pedigreeCertified value is tried first as a pedigree certificate code and then
		// as an identification flag, so a value that matches both resolves to the pedigree match.
		if(dog == null) {
			dog = dogService.getByIdentificationFlag(pedigreeCertified);
			if(dog == null) {
				throw new ZAException(1001, "血统证书号或芯片号有误");
			}
		}
		if(dog.getBirthdate() == null) {
			throw new ZAException(1001, "犬只出生日期为空，请完善后再报名");
		}
		
		// groupType is passed on even when null, and the result is returned under the key "data".
		JSONObject jo = showApplyService.getAgeGroupListString(mainShows.getId(), dog, groupType);
		return new RESTResponse("data", jo);
	}
}
