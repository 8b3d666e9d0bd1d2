/*
 * Serves the member report pages: a per-office area report broken down by card type for a chosen
 * year and period, a member list, and Excel exports of both. Area report rows hold their counts as
 * comma-separated "cardType:count" strings in five groups (valid, added, loss, renewal, keep).
 * list parses these into per-card-type BigDecimal maps with a 合计 sum, and export parses them into
 * flat export VOs, one sheet per office name. list does nothing unless year, period type and
 * period number are all set, and export throws instead. Each member query is limited to the
 * provinces that the region service returns for the current login, and each export builds a
 * display address from the register parts.
 */
package com.zalravan.oa.report.web;

import com.zalravan.core.ZAException;
import com.zalravan.oa.report.entity.ReportMemberArea;
import com.zalravan.oa.report.entity.ReportRule;
import com.zalravan.oa.report.service.ReportMemberAreaService;
import com.zalravan.oa.report.vo.ReportMemberAreaExportVo;
import com.zalravan.oa.report.vo.ReportMemberAreaVo;
import com.zalravan.oa.report.vo.ReportMemberVO;
import com.zalravan.oa.statistics.service.ShowOfficeRegionService;
import com.zalravan.oa.statistics.vo.RegionVo;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.util.LocalDateUtils;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.utils.excel.ExportAttachedTitle;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;
import com.thinkgem.jeesite.common.web.BaseController;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 会员报表Controller
 */
@Controller
@RequestMapping(value = "${adminPath}/report/reportMemberArea")
public class ReportMemberAreaController extends BaseController{

	/**
	 * Supplies the paged area report, the per-card-type totals, the unpaged export list and the
	 * statistics rule sheet.
	 */
	@Autowired
	private ReportMemberAreaService reportMemberAreaService;
	
	/**
	 * Runs the member list and member export queries, which are filtered by the province list set
	 * on the VO.
	 */
	@Autowired
	private MemberService memberService;
	/**
	 * Returns the regions visible to the current login; their values become the province filter
	 * for every member query.
	 */
	@Autowired
	private ShowOfficeRegionService  showOfficeRegionService;
	
	/**
	 * Runs before each handler, so handlers taking a ReportMemberArea receive the stored record
	 * when a non-blank id is sent, or a new empty one otherwise, with request parameters bound
	 * onto it; it never yields null.
	 */
	@ModelAttribute
	public ReportMemberArea get(@RequestParam(required=false) String id) {
		ReportMemberArea entity = null;
		if (StringUtils.isNotBlank(id)){
			entity = reportMemberAreaService.get(id);
		}
		if (entity == null){
			entity = new ReportMemberArea();
		}
		return entity;
	}
	
	@RequiresPermissions("report:reportMemberArea:view")
	@RequestMapping(value = {"list", ""})
	public String list(ReportMemberArea reportMemberArea, HttpServletRequest request, HttpServletResponse response, Model model) {
		// All three period fields are needed; without them the view renders with neither a page
		// nor a total attribute.
		if(StringUtils.isNotEmpty(reportMemberArea.getPeriodYear())
				&& StringUtils.isNotEmpty(reportMemberArea.getPeriodType())
				&& StringUtils.isNotEmpty(reportMemberArea.getPeriodNo())) {
			// Only this page's rows get a VO built below; the totals come from a separate query on
			// office name and period, not from these rows.
			Page<ReportMemberArea> page = reportMemberAreaService.findPage(new Page<ReportMemberArea>(request, response), reportMemberArea);
			
			if(CollectionUtils.isNotEmpty(page.getList())) {
				List<ReportMemberArea> reportList = page.getList();
				
				reportList.forEach(report -> {
					// Each row gets its own VO, whose five maps must already hold an entry for
					// every card type that appears in the group strings.
					ReportMemberAreaVo vo = new ReportMemberAreaVo();
					
					//统计有效
					initReportVo(report.getValidGroup(), vo.getValidTotal());
					
					//统计新增
					initReportVo(report.getAddedGroup(), vo.getAddedTotal());
					
					//统计流失
					initReportVo(report.getLossGroup(), vo.getLossTotal());
					
					//统计续费
					initReportVo(report.getRenewalGroup(), vo.getRenewalTotal());
					
					//统计留存
					initReportVo(report.getKeepGroup(), vo.getKeepTotal());
					
					report.setReportVo(vo);
				});
			
				// Each returned row carries one card type and its five totals, which
				// initTotalReportVo adds under that card type's key.
				List<ReportMemberArea> totalList = reportMemberAreaService.findTotal(reportMemberArea.getOfficeName(), reportMemberArea.getPeriodYear(), reportMemberArea.getPeriodType(), reportMemberArea.getPeriodNo());
				
				ReportMemberAreaVo totalVo = new ReportMemberAreaVo();
				// Every row folds into the same totalVo, so rows sharing a card type accumulate
				// rather than overwrite.
				totalList.forEach(entity -> {
					initTotalReportVo(entity, totalVo);
				});
				
				// 合计 is added only after all rows are folded in, so it is the sum of every value
				// in the map at that point, e.g. per-type totals 5 and 7 give 12.
				totalVo.getValidTotal().put("合计", totalVo.getValidTotal().values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
				totalVo.getAddedTotal().put("合计", totalVo.getAddedTotal().values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
				totalVo.getRenewalTotal().put("合计", totalVo.getRenewalTotal().values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
				totalVo.getLossTotal().put("合计", totalVo.getLossTotal().values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
				totalVo.getKeepTotal().put("合计", totalVo.getKeepTotal().values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
				
				// total is set only when the page has rows, so the view must cope with its
				// absence.
				model.addAttribute("total", totalVo);
			}
			
			model.addAttribute("page", page);
		}
		
		return "oa/report/reportMemberAreaList";
	}
	
	/**
	 * Parses a string such as "银卡:3,金卡:2" by splitting on commas and then on the colon, and adds
	 * each number to the value already stored under its card type, so 银卡 grows by 3 and 金卡 by 2.
	 * Every item needs both parts and a key already in voMap, because get is read before add. 合计
	 * is then set to the sum of all values in the map.
	 */
	private void initReportVo(String strGroup, Map<String, BigDecimal> voMap) {
		List<String> cardList = Arrays.asList(strGroup.split(","));
		cardList.forEach(c -> {
			List<String> cardVal = Arrays.asList(c.split(":"));
			voMap.put(cardVal.get(0), voMap.get(cardVal.get(0)).add(new BigDecimal(cardVal.get(1))));
		});
		voMap.put("合计", voMap.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
	}
	
	/**
	 * Adds one card-type row's five totals to the same key in each of totalVo's maps; as in
	 * initReportVo, the key must already be present.
	 */
	private void initTotalReportVo(ReportMemberArea report, ReportMemberAreaVo totalVo) {
		totalVo.getValidTotal().put(report.getCardType(), totalVo.getValidTotal().get(report.getCardType()).add(report.getValidTotal()));
		totalVo.getAddedTotal().put(report.getCardType(), totalVo.getAddedTotal().get(report.getCardType()).add(report.getAddedTotal()));
		totalVo.getRenewalTotal().put(report.getCardType(), totalVo.getRenewalTotal().get(report.getCardType()).add(report.getRenewalTotal()));
		totalVo.getLossTotal().put(report.getCardType(), totalVo.getLossTotal().get(report.getCardType()).add(report.getLossTotal()));
		totalVo.getKeepTotal().put(report.getCardType(), totalVo.getKeepTotal().get(report.getCardType()).add(report.getKeepTotal()));
	}
	
	@RequiresPermissions("report:reportMemberArea:export")
    @RequestMapping("export")
    public void export(ReportMemberArea reportMemberArea, HttpServletRequest request, HttpServletResponse response, Model model) throws Exception {
		// Same period precondition as list, but a missing field raises a ZAException instead of
		// giving an empty result.
		if(StringUtils.isNotEmpty(reportMemberArea.getPeriodYear())
				&& StringUtils.isNotEmpty(reportMemberArea.getPeriodType())
				&& StringUtils.isNotEmpty(reportMemberArea.getPeriodNo())) {
			// Unlike list, this reads all matching rows without paging.
			List<ReportMemberArea> reportList = reportMemberAreaService.findList(reportMemberArea);
			Map<String, List<ReportMemberAreaExportVo>> exportMap = new HashMap<String, List<ReportMemberAreaExportVo>>();
			// Captured once so every row and the file name carry the same export date.
			final String currentDate = DateUtils.getDate();
			LocalDate statisticsStartDate = null, statisticsEndDate = null;
			
			if(CollectionUtils.isNotEmpty(reportList)) {
				//设置导出实体
				statisticsEndDate = LocalDate.of(Integer.valueOf(reportMemberArea.getPeriodYear()), 
						Integer.valueOf(reportMemberArea.getPeriodType()) * Integer.valueOf(reportMemberArea.getPeriodNo()), 1);
				
				// The end month above is periodType times periodNo, so type 3 and number 2 give
				// month 6. plusMonths(1 - 3) steps back two months to month 4, giving April to
				// June. The product must be between 1 and 12 or LocalDate.of throws, and both
				// dates fall on the first of their month.
				statisticsStartDate = statisticsEndDate.plusMonths(1 - Integer.valueOf(reportMemberArea.getPeriodType()));
				
				// Effectively final copies so the lambdas below can read the dates.
				final LocalDate startDate = statisticsStartDate, endDate = statisticsEndDate;
				// Rows are grouped by office name, and each group becomes one sheet named after
				// the office.
				Map<String, List<ReportMemberArea>> reportMap = reportList.stream()
						.collect(Collectors.groupingBy(ReportMemberArea::getOfficeName));
				//遍历listmap
				reportMap.forEach((key, val) -> {
					List<ReportMemberAreaExportVo> exportList = new ArrayList<ReportMemberAreaExportVo>();
					// Each export row carries the export date and the period's start and end as
					// year-month text.
					exportList.addAll(val.stream().map(r -> {
						ReportMemberAreaExportVo re = initReportExportVo(r);
						re.setExportDate(currentDate);
						re.setStatisticsStartDate(LocalDateUtils.formatLocalDateYM(startDate));
						re.setStatisticsEndDate(LocalDateUtils.formatLocalDateYM(endDate));
						return re;
					}).collect(Collectors.toList()));
					exportMap.put(key, exportList);
				});
			}
			
			// Shared sheet counter: each setDataList call takes the next index, so the rule sheet
			// always comes after the office sheets or the placeholder.
			AtomicInteger index = new AtomicInteger(0);
			ExportExcel excel = null;
			// Group headings for the five count blocks, passed to every office sheet.
			List<ExportAttachedTitle> attachedTitleList = new ArrayList<ExportAttachedTitle>() {
				private static final long serialVersionUID = 6353543934771984288L;

				{
					add(new ExportAttachedTitle("有效", 4, 4));
					add(new ExportAttachedTitle("新增", 8, 4));
					add(new ExportAttachedTitle("流失", 12, 4));
					add(new ExportAttachedTitle("续费", 16, 4));
					add(new ExportAttachedTitle("留存", 20, 4));
				}
			};
			
			// exportMap is a HashMap, so sheet order follows its iteration order, not office name
			// order; the first entry creates the workbook and later entries add sheets.
			for(Map.Entry<String, List<ReportMemberAreaExportVo>> entry  : exportMap.entrySet()) {
				if (excel == null){
					excel = new ExportExcel(entry.getKey(), ReportMemberAreaExportVo.class, 1, attachedTitleList);
					excel.setDataList(entry.getValue(), index.getAndAdd(1));
				}else{
					excel.addSheet(entry.getKey(), ReportMemberAreaExportVo.class, attachedTitleList);
					excel.setDataList(entry.getValue(), index.getAndAdd(1));
				}
			}
			
			// With no rows, an empty sheet titled 会员报表 is created, and the counter is bumped past
			// it so the rule sheet still gets index 1.
			if (excel == null) {
				excel = new ExportExcel("会员报表", ReportMemberAreaExportVo.class, 1, attachedTitleList);
				index.getAndAdd(1);
			}
			
			// The rule lookup uses the same filter as the report; when none is found, the workbook
			// has no rule sheet.
			ReportRule rule = reportMemberAreaService.findReportRule(reportMemberArea.getOfficeName(), reportMemberArea.getPeriodYear(), reportMemberArea.getPeriodType(), reportMemberArea.getPeriodNo());
			if(Objects.nonNull(rule)) {
				excel.addSheet("统计规则说明", ReportRule.class);
				// The single rule is written as a one-row list.
				excel.setDataList(Arrays.asList(new ReportRule[]{rule}), index.getAndAdd(1));
			}
			
			String fileName = "会员报表-" + currentDate + ".xlsx";
	        excel.write(response, fileName).dispose();
		}else {
			throw new ZAException(1, "未选中导出条件年度及周期");
		}
    }

	/**
	 * 初始化导出所需的数据
	 */
	private ReportMemberAreaExportVo initReportExportVo(ReportMemberArea report) {
		// Each group is parsed as in initReportVo, but the counts stay strings and only 银卡, 金卡,
		// 铂金卡 and 紫金卡 map to fields; the default branch drops any other card type.
		ReportMemberAreaExportVo exportVo = new ReportMemberAreaExportVo();
		exportVo.setProvince(report.getProvince());
		
		// Matched items must contain a colon, since index 1 is read for them; if a card type
		// repeats, its later count overwrites the earlier one.
		List<String> cardList = Arrays.asList(report.getValidGroup().split(","));
		cardList.forEach(c -> {
			List<String> cardVal = Arrays.asList(c.split(":"));
			switch(cardVal.get(0)) {
			case "银卡":
				exportVo.setValidSilverCard(cardVal.get(1));
				break;
			case "金卡":
				exportVo.setValidGoldenCard(cardVal.get(1));
				break;
			case "铂金卡":
				exportVo.setValidPlatinumCard(cardVal.get(1));
				break;
			case "紫金卡":
				exportVo.setValidPurpleCard(cardVal.get(1));
				break;
			default:
				break;
		}});
		
		// The same cardList variable is reused for each of the remaining four groups.
		cardList = Arrays.asList(report.getAddedGroup().split(","));
		cardList.forEach(c -> {
			List<String> cardVal = Arrays.asList(c.split(":"));
			switch(cardVal.get(0)) {
			case "银卡":
				exportVo.setAddSilverCard(cardVal.get(1));
				break;
			case "金卡":
				exportVo.setAddGoldenCard(cardVal.get(1));
				break;
			case "铂金卡":
				exportVo.setAddPlatinumCard(cardVal.get(1));
				break;
			case "紫金卡":
				exportVo.setAddPurpleCard(cardVal.get(1));
				break;
			default:
				break;
		}});
		
		cardList = Arrays.asList(report.getLossGroup().split(","));
		cardList.forEach(c -> {
			List<String> cardVal = Arrays.asList(c.split(":"));
			switch(cardVal.get(0)) {
			case "银卡":
				exportVo.setLossSilverCard(cardVal.get(1));
				break;
			case "金卡":
				exportVo.setLossGoldenCard(cardVal.get(1));
				break;
			case "铂金卡":
				exportVo.setLossPlatinumCard(cardVal.get(1));
				break;
			case "紫金卡":
				exportVo.setLossPurpleCard(cardVal.get(1));
				break;
			default:
				break;
		}});
		
		cardList = Arrays.asList(report.getRenewalGroup().split(","));
		cardList.forEach(c -> {
			List<String> cardVal = Arrays.asList(c.split(":"));
			switch(cardVal.get(0)) {
			case "银卡":
				exportVo.setRenewalSilverCard(cardVal.get(1));
				break;
			case "金卡":
				exportVo.setRenewalGoldenCard(cardVal.get(1));
				break;
			case "铂金卡":
				exportVo.setRenewalPlatinumCard(cardVal.get(1));
				break;
			case "紫金卡":
				exportVo.setRenewalPurpleCard(cardVal.get(1));
				break;
			default:
				break;
		}});
		
		cardList = Arrays.asList(report.getKeepGroup().split(","));
		cardList.forEach(c -> {
			List<String> cardVal = Arrays.asList(c.split(":"));
			switch(cardVal.get(0)) {
			case "银卡":
				exportVo.setKeepSilverCard(cardVal.get(1));
				break;
			case "金卡":
				exportVo.setKeepGoldenCard(cardVal.get(1));
				break;
			case "铂金卡":
				exportVo.setKeepPlatinumCard(cardVal.get(1));
				break;
			case "紫金卡":
				exportVo.setKeepPurpleCard(cardVal.get(1));
				break;
			default:
				break;
		}});
		
		return exportVo;
	}


	@RequiresPermissions("report:memberList:view")
	@RequestMapping(value = "memberList")
	public String memberList(ReportMemberVO member, HttpServletRequest request, HttpServletResponse response, Model model) {
    	// Turns the HTML entity &middot; in the search key back into the · character before
    	// querying; a blank key passes through unchanged.
    	member.setKey(StringUtils.isNotBlank(member.getKey())?member.getKey().replace("&middot;","·"):member.getKey());
		// If the login has no regions, this empty page is what the view gets and the query is
		// skipped.
		Page<ReportMemberVO> page = new Page<>();
		List<RegionVo> list = showOfficeRegionService.findRegionList();
		List<String> provincelist = new ArrayList<>();
		if (list.size()>0) {
		     // Region values become the province filter passed to the member query.
		     provincelist = list.stream().map(a->a.getValue()).collect(Collectors.toList());
			member.setProvinces(provincelist);
			page = memberService.findReportMemberPage(new Page<ReportMemberVO>(request, response), member);
		}
		model.addAttribute("provincelist", provincelist);
		model.addAttribute("member", member);
		model.addAttribute("page", page);
		return "oa/report/reportMemberList";
	}
	@RequiresPermissions("report:memberList:export")
	@RequestMapping(value = "exportForm")
	public String exportForm(ReportMemberVO member, Model model) {
		model.addAttribute("member", member);
		return "oa/report/exportForm";
	}

	@RequiresPermissions("report:memberList:export")
	@RequestMapping(value = "memberExport")
	public void memberExport(ReportMemberVO member, HttpServletRequest request, HttpServletResponse response, Model model) throws Exception {
		// Both date bounds and the added/expired type must be present.
		if (member.getMemberEndDateStart()==null || member.getMemberEndDateEnd()==null
				||StringUtils.isBlank(member.getIsAdded())) {
			throw new ZAException(1, "请选择导出时间和导出类型！");
		}
		List<RegionVo> provincelist = showOfficeRegionService.findRegionList();
		// Unlike memberList, an empty region list is an error here.
		if (provincelist.size() == 0) {
			throw new ZAException(1, "登录账号没有大区数据权限！");
		}
		List<String> provinces = provincelist.stream().map(a->a.getValue()).collect(Collectors.toList());
		member.setProvinces(provinces);
		List<ReportMemberVO> list = memberService.findReportMemberListFExport(member);
		list.stream().forEach(a->{
			// A street that already starts with the province is taken as the full address. When
			// province equals city, the province appears once before area and street; otherwise
			// all four parts are joined. Concatenating a null part yields the text "null", which
			// the next step strips.
			if(StringUtils.isNotBlank(a.getRegisterStreet()) && a.getRegisterStreet().startsWith(a.getRegisterProvince())){
				a.setCompleteAddress(a.getRegisterStreet());
			}else if(StringUtils.isNotBlank(a.getRegisterProvince()) && (a.getRegisterProvince().equals(a.getRegisterCity())) ){
				a.setCompleteAddress(a.getRegisterProvince()+a.getRegisterArea()+a.getRegisterStreet());
			}else{
				a.setCompleteAddress(a.getRegisterProvince()+a.getRegisterCity()+a.getRegisterArea()+a.getRegisterStreet());
			}
			a.setCompleteAddress(a.getCompleteAddress().replace("null",""));
		});
		// One sheet per office name, in the grouping map's iteration order; i supplies each
		// sheet's index to setDataList.
		Map<String, List<ReportMemberVO>> reportMap = list.stream()
				.collect(Collectors.groupingBy(ReportMemberVO::getOfficeName));
		ExportExcel excel = null;
		int i = 0;
		for (String key : reportMap.keySet()) {
			if (excel == null) {
				excel = new ExportExcel(key, ReportMemberVO.class, reportMap.keySet().size());
			}else{
				excel.addSheet(key, ReportMemberVO.class);
			}
			excel.setDataList(reportMap.get(key),i);
			i++;
		}
		// An empty result still yields a workbook with one empty 会员信息 sheet.
		if (excel == null) {
			excel = new ExportExcel("会员信息", ReportMemberVO.class, 1);
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

		// isAdded 0 labels the file 新增 and 1 labels it 到期; any other value leaves that part empty.
		// Both dates use yyyyMMdd.
		String fileName = ("0".equals(member.getIsAdded())?"新增":("1".equals(member.getIsAdded())?"到期":""))+"会员|"+sdf.format(member.getMemberEndDateStart())+"-"+sdf.format(member.getMemberEndDateEnd())+".xlsx";
		excel.write(response, fileName).dispose();
	}

	@RequiresPermissions("report:memberList:export")
	@RequestMapping(value = "exportReportMember")
	public void exportReportMember(ReportMemberVO member, HttpServletRequest request, HttpServletResponse response, Model model) throws Exception {
		// Same region check as memberExport, but no date range is required.
		List<RegionVo> provincelist = showOfficeRegionService.findRegionList();
		if (provincelist.size() == 0) {
			throw new ZAException(1, "登录账号没有大区数据权限！");
		}
		List<String> provinces = provincelist.stream().map(a->a.getValue()).collect(Collectors.toList());
		// A requested province must be among the login's regions, and it then replaces the whole
		// list so only that province is queried.
		if (StringUtils.isNotBlank(member.getRegisterProvince())) {
			if (!provinces.contains(member.getRegisterProvince())) {
				throw new ZAException(1, "登录账号没有该大区数据权限！");
			}
			provinces = new ArrayList<>();
			provinces.add(member.getRegisterProvince());
		}
		member.setProvinces(provinces);
		List<ReportMemberVO> list = memberService.findExportReportMemberList(member);
		// The address is built as in memberExport.
		list.stream().forEach(a->{
			if(StringUtils.isNotBlank(a.getRegisterStreet()) && a.getRegisterStreet().startsWith(a.getRegisterProvince())){
				a.setCompleteAddress(a.getRegisterStreet());
			}else if(StringUtils.isNotBlank(a.getRegisterProvince()) && (a.getRegisterProvince().equals(a.getRegisterCity())) ){
				a.setCompleteAddress(a.getRegisterProvince()+a.getRegisterArea()+a.getRegisterStreet());
			}else{
				a.setCompleteAddress(a.getRegisterProvince()+a.getRegisterCity()+a.getRegisterArea()+a.getRegisterStreet());
			}
			a.setCompleteAddress(a.getCompleteAddress().replace("null",""));
			// isExpires 0 shows as 无效; any other value, including null, shows as 有效.
			a.setExpires("0".equals(a.getIsExpires())?"无效":"有效");
		});
		// Always a single sheet; LocalDate.now() prints as ISO year-month-day in the file name.
		new ExportExcel("会员信息",ReportMemberVO.class,1).setDataList(list).write(response,"会员信息表"+LocalDate.now()+".xlsx").dispose();

	}

}
