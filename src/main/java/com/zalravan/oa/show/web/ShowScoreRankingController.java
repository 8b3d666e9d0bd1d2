/*
 * Offers one export endpoint that has ShowScoreRankingService write the score ranking directly to
 * the HTTP response.
 */
package com.zalravan.oa.show.web;

import com.zalravan.oa.show.service.ShowScoreRankingService;
import com.thinkgem.jeesite.common.web.BaseController;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * 犬展积分榜Controller
 * 
 */
@Controller
@RequestMapping(value = "${adminPath}/score/showScoreRanking")
public class ShowScoreRankingController extends BaseController {

	@Autowired
	private ShowScoreRankingService showScoreRankingService;

	// 犬展积分榜-导出
	@RequestMapping(value = "export")
	public String export(HttpServletResponse response, RedirectAttributes redirectAttributes) {
		try {
			// The service receives the raw response and writes the file itself, headers included.
			showScoreRankingService.export(response);
		} catch (Exception e) {
			// Export errors are caught and stored as a flash message instead of propagating to the
			// container.
			addMessage(redirectAttributes, "导出报名信息失败！失败信息：" + e.getMessage());
		}
		// Returns null because the service has already written the response body, so no view is
		// rendered.
		return null;
	}

}
