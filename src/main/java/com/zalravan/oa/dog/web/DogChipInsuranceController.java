/*
 * Serves the admin pages for these records: a paged list, a form that fills in breed names from
 * DogType, save and delete actions that redirect back to the list, and a two-step upload. Before
 * each handler, the @ModelAttribute method loads the entity by the id parameter or creates an
 * empty one, and Spring then binds the remaining request parameters onto it. The upload page
 * copies the field named by uploadType into fileId. uploadSave sends fileId to the service under
 * that field name and writes its own JSON reply. Listing and the form need view permission; every
 * other handler needs edit.
 */
package com.zalravan.oa.dog.web;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.entity.DogChipInsurance;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.service.DogChipInsuranceService;
import com.zalravan.oa.dog.service.DogTypeService;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.web.BaseController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.codehaus.plexus.util.ReflectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * 金质证书赠险Controller
 */
@Controller
@RequestMapping(value = "${adminPath}/dog/dogChipInsurance")
public class DogChipInsuranceController extends BaseController {

	@Autowired
	private DogChipInsuranceService dogChipInsuranceService;
	@Autowired
	private DogTypeService dogTypeService;

	/**
	 * A blank id, or an id with no stored record, yields a new empty entity that the handler then
	 * receives with the request parameters bound onto it.
	 */
	@ModelAttribute
	public DogChipInsurance get(@RequestParam(required=false) String id) {
		DogChipInsurance entity = null;
		if (StringUtils.isNotBlank(id)){
			entity = dogChipInsuranceService.get(id);
		}
		if (entity == null){
			entity = new DogChipInsurance();
		}
		return entity;
	}
	
	/**
	 * dogChipInsurance列表页面
	 */
	@RequiresPermissions("dog:dogChipInsurance:view")
	@RequestMapping(value = {"list", ""})
	public String list(DogChipInsurance dogChipInsurance, HttpServletRequest request, HttpServletResponse response, Model model) {
        // The Page takes its paging from the request and response, and the bound entity serves as
        // the filter object.
        Page<DogChipInsurance> page = this.dogChipInsuranceService.findPage(new Page<>(request, response), dogChipInsurance);
		model.addAttribute("page", page);
		return "oa/dog/dogChipInsurance/dogChipInsuranceList";
	}

	/**
	 * dogChipInsurance查看，增加，编辑表单页面
	 */
	@RequiresPermissions("dog:dogChipInsurance:view")
	@RequestMapping(value = "form")
	public String form(DogChipInsurance dogChipInsurance, Model model) {
		// The breed names are refreshed only when a breed code is present. An unknown code leaves
		// whatever names were bound from the request.
		if (Objects.nonNull(dogChipInsurance) && StringUtils.isNotEmpty(dogChipInsurance.getDogBreed())) {
			final DogType dogType = this.dogTypeService.getByDogBreedCode(dogChipInsurance.getDogBreed());
			if (Objects.nonNull(dogType)) {
				dogChipInsurance.setDogBreedCnName(dogType.getBreedCnName());
				dogChipInsurance.setDogBreedEnName(dogType.getBreedEnName());
			}
		}
		model.addAttribute("dogChipInsurance", dogChipInsurance);
		return "oa/dog/dogChipInsurance/dogChipInsuranceForm";
	}

	/**
	 * dogChipInsurance保存
	 */
	@RequiresPermissions("dog:dogChipInsurance:edit")
	@RequestMapping(value = "save")
	public String save(DogChipInsurance dogChipInsurance, Model model, RedirectAttributes redirectAttributes) {
		// On validation failure the method re-renders through form(), so the breed names are
		// looked up again and nothing is saved.
		if (!beanValidator(model, dogChipInsurance)){
			return form(dogChipInsurance, model);
		}
        this.dogChipInsuranceService.save(dogChipInsurance);
		addMessage(redirectAttributes, "保存金质证书赠险成功");
		return "redirect:" + Global.getAdminPath() + "/dog/dogChipInsurance/?repage";
	}
	
	/**
	 * dogChipInsurance删除
	 */
	@RequiresPermissions("dog:dogChipInsurance:edit")
	@RequestMapping(value = "delete")
	public String delete(DogChipInsurance dogChipInsurance, RedirectAttributes redirectAttributes) {
        this.dogChipInsuranceService.delete(dogChipInsurance);
		addMessage(redirectAttributes, "删除金质证书赠险成功");
		return "redirect:" + Global.getAdminPath() + "/dog/dogChipInsurance/?repage";
	}

	/**
	 * dogChipInsurance上传文件
	 */
	@RequiresPermissions("dog:dogChipInsurance:edit")
	@RequestMapping(value = "upload")
	public String upload(DogChipInsurance dogChipInsurance, Model model) throws Exception {
		// uploadType names the field whose current value is shown as the file id
		if (!isEntityField(dogChipInsurance.getUploadType())) {
			// Rejects null, blank, inherited or static names before reflection reads a field with
			// that name.
			throw new IllegalArgumentException("uploadType");
		}
		// String.valueOf turns a null field value into the text "null", so an empty birthCode
		// appears as fileId "null". The lookup also searches superclasses, but the check above
		// already limits names to this class.
		dogChipInsurance.setFileId(String.valueOf(ReflectionUtils.getValueIncludingSuperclasses(dogChipInsurance.getUploadType(), dogChipInsurance)));
		model.addAttribute("dogChipInsurance", dogChipInsurance);
		return "oa/dog/dogChipInsurance/dogChipInsuranceUpload";
	}
	/**
	 * dogChipInsurance上传保存
	 */
	@RequiresPermissions("dog:dogChipInsurance:edit")
	@RequestMapping(value = "uploadSave")
	@ResponseBody
	public void uploadSave(DogChipInsurance dogChipInsurance, Model model, HttpServletResponse response) throws Exception {
		// The reply is either rc 0 with data set to the saved fileId, or rc 1 with the exception
		// message.
		JSONObject result = new JSONObject();
		try {
			this.dogChipInsuranceService.saveUploadUrl(dogChipInsurance, dogChipInsurance.getFileId());
			result.put("rc", 0);
			result.put("data", dogChipInsurance.getFileId());
			result.put("msg", "文件保存成功");
		} catch (ZAException e) {
			// Only ZAException is turned into rc 1. The IllegalArgumentException from a bad
			// uploadType is not caught here and leaves the method.
			result.put("rc", 1);
			result.put("msg", e.getMessage());
		}
		// The JSON is written straight to the response, which is why the method returns void
		// despite @ResponseBody.
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(result.toString());
	}

	/**
	 * Performs the same check as the service's private helper, using StringUtils.isBlank to reject
	 * null and whitespace-only names.
	 */
	private static boolean isEntityField(String name) {
		if (StringUtils.isBlank(name)) {
			return false;
		}
		try {
			Field field = DogChipInsurance.class.getDeclaredField(name);
			return !Modifier.isStatic(field.getModifiers());
		} catch (NoSuchFieldException e) {
			return false;
		}
	}
}
