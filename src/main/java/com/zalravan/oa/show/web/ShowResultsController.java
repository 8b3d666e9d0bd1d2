/*
 * Serves the admin pages for dog show results. These cover a list with breed names filled in, add
 * and edit forms, save, delete, spreadsheet import, and two JSON endpoints that recompute points
 * for one show or for several. Before each handler, the @ModelAttribute get method supplies the
 * ShowResults that request parameters bind onto, loading it by id when an id is given. Save joins
 * the checked CC flags into one slash-separated string, and editForm splits that string back into
 * the array the form checks. Each request handler is guarded by a Shiro permission built from
 * AUTHORITY_PRDFIX.
 */
package com.zalravan.oa.show.web;

import com.zalravan.oa.dog.service.DogTypeService;
import com.zalravan.oa.show.entity.ChildShows;
import com.zalravan.oa.show.entity.ShowJudge;
import com.zalravan.oa.show.entity.ShowResults;
import com.zalravan.oa.show.service.ChildShowsService;
import com.zalravan.oa.show.service.ShowJudgeService;
import com.zalravan.oa.show.service.ShowResultsService;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.web.BaseController;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;
import com.fasterxml.jackson.core.io.JsonStringEncoder;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * 犬展成绩Controller
 * 
 */
@Controller
@RequestMapping(value = "${adminPath}/results/showResults")
public class ShowResultsController extends BaseController {

    @Autowired
    private ShowResultsService showResultsService;

    @Autowired
    private ChildShowsService childShowsService;

    @Autowired
    private ShowJudgeService showJudgeService;

    @Autowired
    private DogTypeService dogTypeService;

    /**
     * Prefix for the permission strings, so the view check becomes results:showResults:view.
     */
    private static final String AUTHORITY_PRDFIX = "results:showResults:";

    /**
     * A blank id and an id the service cannot find both yield a new empty ShowResults, so handlers
     * never receive null.
     */
    @ModelAttribute
    public ShowResults get(@RequestParam(required = false) String id) {
        ShowResults entity = null;
        if (StringUtils.isNotBlank(id)) {
            entity = showResultsService.get(id);
        }
        if (entity == null) {
            entity = new ShowResults();
        }
        return entity;
    }

    @RequiresPermissions(AUTHORITY_PRDFIX + "view")
    @RequestMapping(value = {"list", ""})
    public String list(ShowResults showResults, HttpServletRequest request, HttpServletResponse response, Model model) {
        Page<ShowResults> page = showResultsService.findPage(new Page<ShowResults>(request, response), showResults);
        // The breed's Chinese name is looked up for each row by FCI code, and rows with a blank
        // code keep whatever breed name they already had.
        for (ShowResults po : page.getList()) {
            if (StringUtils.isNotBlank(po.getFciCode())) {
                po.setBreedCnName(dogTypeService.getBreedCnName(po.getFciCode()));
            }
        }
        model.addAttribute("page", page);
        return "oa/show/results/showResultsList";
    }

    @RequiresPermissions(AUTHORITY_PRDFIX + "view")
    @RequestMapping(value = "form")
    public String form(ShowResults showResults, Model model) {
        // 查询犬展记录
        List<String> showCodeList = childShowsService.findShowCodeList("0");
        model.addAttribute("showCodeList", showCodeList);
        // Both form handlers load the same show code list and judge list for the form's selection
        // options.
        List<ShowJudge> showJudgeList = showJudgeService.findAllShowJudge();
        model.addAttribute("showJudgeList", showJudgeList);
        model.addAttribute("showResults", showResults);
        return "oa/show/results/showResultsForm";
    }

    @RequiresPermissions(AUTHORITY_PRDFIX + "edit")
    @RequestMapping(value = "editForm")
    public String editForm(ShowResults showResults, Model model) {
        // 查询犬展记录
        List<String> showCodeList = childShowsService.findShowCodeList("0");
        model.addAttribute("showCodeList", showCodeList);
        List<ShowJudge> showJudgeList = showJudgeService.findAllShowJudge();
        model.addAttribute("showJudgeList", showJudgeList);
        // resultCc holds the checked values joined by '/', so 'A/B' becomes [A, B] and the edit
        // form can re-check those boxes. A null or empty value leaves resultCcs unset.
        if (!StringUtils.isEmpty(showResults.getResultCc())) {
            showResults.setResultCcs(showResults.getResultCc().split("/"));
        }
        model.addAttribute("showResults", showResults);
        return "oa/show/results/showResultsEditForm";

    }

    @RequiresPermissions(AUTHORITY_PRDFIX + "edit")
    @RequestMapping(value = "save")
    public String save(ShowResults showResults, Model model, RedirectAttributes redirectAttributes) {
        // On a validation failure it re-renders the add form, not the edit form, with the
        // submitted data and the messages beanValidator put in the model.
        if (!beanValidator(model, showResults)) {
            return form(showResults, model);
        }
        // 重置关于CC领取状态的标识
        if (showResults.getResultCcs() == null || showResults.getResultCcs().length == 0) {
            // 表单中全未勾选则置空处理
            showResults.setResultCc(null);
        } else {
            // 表单中勾选部分则拼接后入库
            String ccStr = "";
            // Appends each checked value followed by '/' and then drops the final character, so
            // [A, B] gives 'A/B/' and then 'A/B'. The array is non-empty in this branch, so the
            // string holds at least one '/' to remove.
            for (String cc : showResults.getResultCcs()) {
                ccStr += cc + "/";
            }
            ccStr = ccStr.substring(0, ccStr.length() - 1);
            showResults.setResultCc(ccStr);
        }
        // After saving, the handler redirects with repage instead of rendering, so the list is
        // reloaded.
        showResultsService.save(showResults);
        addMessage(redirectAttributes, "保存犬展成绩成功");
        return "redirect:" + Global.getAdminPath() + "/results/showResults/?repage";
    }

    @RequiresPermissions(AUTHORITY_PRDFIX + "delete")
    @RequestMapping(value = "delete")
    public String delete(ShowResults showResults, RedirectAttributes redirectAttributes) {
        showResultsService.delete(showResults);
        addMessage(redirectAttributes, "删除犬展成绩成功");
        return "redirect:" + Global.getAdminPath() + "/results/showResults/?repage";
    }

    /**
     * 犬展成绩导入
     */
    @RequiresPermissions(AUTHORITY_PRDFIX + "add")
    @RequestMapping(value = "import", method = RequestMethod.POST)
    public String importFile(MultipartFile file, RedirectAttributes redirectAttributes) {
        try {
            // Any exception from the import becomes a flash message instead of an error page. The
            // count shown is whatever the service returns.
            int count = showResultsService.importShowResults(file);
            addMessage(redirectAttributes, "导入犬展成绩成功，共导入" + count + "条记录。");
        } catch (Exception e) {
            addMessage(redirectAttributes, "导入犬展成绩失败！失败信息：" + e.getMessage());
        }
        return "redirect:" + Global.getAdminPath() + "/results/showResults/?repage";
    }

    /**
     * 单场犬史的实时刷新
     *
     * @param id 犬展ID
     * @param redirectAttributes model
     * @return json
     */
    @RequiresPermissions(AUTHORITY_PRDFIX + "statistics")
    @RequestMapping(value = "updateShowResult", method = RequestMethod.GET)
    @ResponseBody
    public String updateShowResult(@RequestParam(required = true) String id, RedirectAttributes redirectAttributes) {
        try {
            // Recomputes results by the child show's show code, not by its id. On failure the
            // reply is rc 1 with the exception message escaped by Jackson, so quotes keep the JSON
            // valid; a null message becomes the text 'null' through String.valueOf.
            ChildShows childShows = childShowsService.get(id);
            showResultsService.countShowResult(childShows.getShowCode());
            return "{\"rc\":0}";
        } catch (Exception e) {
            return "{\"rc\":1,\"msg\":\"" + new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(e.getMessage()))) + "\"}";
        }
    }

    /**
     * 犬展积分榜复合刷新
     * @param showResults report模型
     * @param request input
     * @param response input/output
     * @param model model
     * @return html
     */
    @RequiresPermissions(AUTHORITY_PRDFIX + "statistics")
    @RequestMapping(value = "refreshLastYear", method = RequestMethod.GET)
    public String refreshLastYear(ShowResults showResults, HttpServletRequest request, HttpServletResponse response, Model model) {
        User loginUser = UserUtils.getLoginUser();
        // Only the login user whose id equals this fixed value gets the form; any other user, or
        // no login user, gets an empty view name.
        if (Objects.isNull(loginUser) || !"18bab1fdef584d76a773c8c5816fc552".equals(loginUser.getId())) {
            return "";
        }
        return "oa/show/child/refreshLastYearForm";
    }

    @RequiresPermissions(AUTHORITY_PRDFIX + "statistics")
    @RequestMapping(value = "refreshLastYearSave", method = RequestMethod.POST)
    @ResponseBody
    public String refreshLastYearSave(ShowResults showResults, RedirectAttributes redirectAttributes) {
        String showCodeLast = "";
        String showCode = showResults.getShowCode();
        // Removes every space and then splits on commas, so 'A, B' becomes [A, B].
        showCode = showCode.replaceAll(" ", "");
        List<String> list = Arrays.asList(showCode.split(","));
        try {
            // refreshHm runs only for non-blank input and returns the ranking version that the
            // reply reports. Its exceptions become rc 1 with an escaped message.
            if (StringUtils.isNotBlank(showCode)) {
                showCodeLast = showResultsService.refreshHm(list);
            }
        } catch (Exception ex) {
            return "{\"rc\":1,\"msg\":\"" + new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(ex.getMessage()))) + "\"}";
        }
        // The count in the reply is the number of comma-separated codes in the input.
        return "{\"rc\":0,\"msg\":\"共刷新 " + list.size() + "场积分，积分榜版本号为" + showCodeLast  + "。\"}";
    }
}
