/*
 * Gives controllers a logger, the configured admin path, Bean Validation that reports failures to
 * the view, and helpers that publish a "message" attribute. initBinder also makes every
 * request-bound String trimmed and every Date parsed through DateUtils.
 */
package com.thinkgem.jeesite.common.web;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.ui.Model;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

import com.thinkgem.jeesite.common.utils.DateUtils;

/**
 * 后台控制器基类
 */
public abstract class BaseController {

	/** 日志对象 */
	protected Logger logger = LoggerFactory.getLogger(getClass());

	/** 管理基础路径 */
	@Value("${adminPath}")
	protected String adminPath;

	/** 验证Bean实例对象 */
	@Autowired
	protected Validator validator;

	/**
	 * 服务端参数有效性验证
	 * @return 验证通过返回 true；否则把错误信息放入 model 的 message 并返回 false
	 */
	protected boolean beanValidator(Model model, Object object, Class<?>... groups) {
		// With no groups given, only the default validation group is checked.
		Set<ConstraintViolation<Object>> violations = validator.validate(object, groups);
		if (violations.isEmpty()) {
			return true;
		}
		List<String> messages = new ArrayList<String>();
		// Violations come from a Set, so the order of the joined messages is not fixed.
		for (ConstraintViolation<Object> violation : violations) {
			messages.add(violation.getMessage());
		}
		addMessage(model, messages.toArray(new String[messages.size()]));
		return false;
	}

	/**
	 * 添加Model消息，多条以 &lt;br/&gt; 分隔
	 */
	protected void addMessage(Model model, String... messages) {
		// Messages ["a","b"] become "a<br/>b" under the single "message" attribute.
		model.addAttribute("message", String.join("<br/>", messages));
	}

	/**
	 * 添加Flash消息（重定向后显示），多条以 &lt;br/&gt; 分隔
	 */
	protected void addMessage(RedirectAttributes redirectAttributes, String... messages) {
		// Flash attributes survive exactly one redirect.
		redirectAttributes.addFlashAttribute("message", String.join("<br/>", messages));
	}

	/**
	 * 绑定请求参数：字符串去掉首尾空白，日期按常用格式解析
	 */
	@InitBinder
	protected void initBinder(WebDataBinder binder) {
		binder.registerCustomEditor(String.class, new PropertyEditorSupport() {
			@Override
			public void setAsText(String text) {
				// Whitespace-only input becomes an empty string, not null.
				setValue(text == null ? null : text.trim());
			}
		});
		binder.registerCustomEditor(Date.class, new PropertyEditorSupport() {
			@Override
			public void setAsText(String text) {
				setValue(DateUtils.parseDate(text));
			}
		});
	}

}
