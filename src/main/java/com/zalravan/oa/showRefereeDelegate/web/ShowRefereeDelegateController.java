/*
 * Serves the admin pages for assigning referees to dog shows: the list page, an import template
 * download, the import of a filled sheet and an export of the results. Each action hands the work
 * to ShowRefereeDelegateService and only picks the view or reports errors. Viewing needs the view
 * permission, while the other three actions need the delegate permission. The export does not read
 * stored results; it receives the rows to write as JSON in the request body.
 */
package com.zalravan.oa.showRefereeDelegate.web;

import com.zalravan.core.ZAException;
import com.zalravan.oa.showRefereeDelegate.entity.ShowExport;
import com.zalravan.oa.showRefereeDelegate.service.ShowRefereeDelegateService;
import com.zalravan.util.JSONUtils;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.web.BaseController;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * 犬展裁判委派--Controller
 */
@Controller
@RequestMapping(value = "${adminPath}/show/delegate")
public class ShowRefereeDelegateController extends BaseController {

	/**
	 * Prefix for the Shiro permission strings, so the checks become show:delegate:view and
	 * show:delegate:delegate.
	 */
	private static final String AUTHORITY_PREFIX = "show:delegate:";

	@Autowired
	private ShowRefereeDelegateService showRefereeDelegateService;

	@RequiresPermissions(AUTHORITY_PREFIX + "view")
	@RequestMapping(value = {"list", ""})
	public String list(HttpServletRequest request, HttpServletResponse response, Model model) {
		// Returns only the view name; this method puts no data in the model.
		return "oa/showRefereeDelegate/showRefereeList";
	}

	/**
	 * 导入模板下载
	 */
	@RequiresPermissions(AUTHORITY_PREFIX + "delegate")
	@RequestMapping(value = "import/template")
	public String importFileTemplate(HttpServletResponse response, RedirectAttributes redirectAttributes) {
		try {
			// The service writes the template file straight into the response.
			showRefereeDelegateService.importFileTemplate(response);
		} catch (Exception e) {
			addMessage(redirectAttributes, "导入模板下载失败！失败信息：" + e.getMessage());
			// On failure, the error text goes into redirectAttributes and the browser is
			// redirected back to the list page.
			return "redirect:" + Global.getAdminPath() + "/show/delegate/list?repage";
		}
		// Returning null tells Spring MVC the response is already written, so no view is rendered
		// over the downloaded file.
		return null;
	}


	@RequiresPermissions(AUTHORITY_PREFIX + "delegate")
	@RequestMapping(value = "import", method = RequestMethod.POST)
	public String importFile(MultipartFile file, Model model, RedirectAttributes redirectAttributes) {
		try {
			// The service receives the model, so it can add its own attributes for the list page.
			showRefereeDelegateService.importShowReferee(file, model);
			model.addAttribute("message", "犬展裁判委派成功。");
		} catch (Exception e) {
			model.addAttribute("message", "犬展裁判委派失败！失败信息：" + e.getMessage());
		}
		// Success and failure both render the list view directly instead of redirecting, so the
		// model attributes, including the message, reach the page.
		return "oa/showRefereeDelegate/showRefereeList";
	}

	/**
	 * 导出
	 */
	@RequiresPermissions(AUTHORITY_PREFIX + "delegate")
	@RequestMapping(value = "export", method = RequestMethod.POST)
	public void exportFile(@RequestBody String search, HttpServletResponse response) {
		// The body is URL-decoded before its first five characters are cut. A body shorter than
		// five characters makes substring throw, and that ends in the catch below like any other
		// failure.
		try {
			// 去掉表单字段名前缀后得到 JSON
			search = URLDecoder.decode(search, "utf-8").substring(5);
			if (StringUtils.isBlank(search)) {
				// A body that is blank once the prefix is removed is rejected before JSON parsing.
				throw new ZAException(1, "委派结果为空，请先导入犬展裁判信息");
			}
			// Each JSON element becomes one ShowExport row, which the service writes as a file
			// into the response.
			List<ShowExport> showExportList = JSONUtils.toList(search, ShowExport.class);
			showRefereeDelegateService.exportShowReferee(showExportList, response);
		} catch (Exception e) {
			// Export errors are logged, and if nothing has been sent yet the client gets an error
			// response carrying the failure message.
			logger.error("犬展导出报错：", e);
			// Once the response is committed, its status and headers are already sent, so an error
			// can only be set before that point.
			if (!response.isCommitted()) {
				try {
					// reset drops any headers and buffered content the export had begun, so the
					// error is not mixed with partial file data.
					response.reset();
					response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "犬展导出失败！失败信息：" + e.getMessage());
				} catch (IOException ioe) {
					// A failure to send the error is only logged, so the method never throws to
					// its caller.
					logger.error("犬展导出错误响应发送失败：", ioe);
				}
			}
		}
	}

}
