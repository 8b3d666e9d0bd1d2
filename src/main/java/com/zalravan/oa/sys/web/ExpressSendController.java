/*
 * Spring MVC controller for the admin pages that handle outgoing mail shipments. It lists
 * shipments, builds new ones from a member's queued mail items, edits, saves, deletes and prints
 * them, and looks up courier routes. The @ModelAttribute method get runs before each handler and
 * supplies the shipment that Spring then fills from request parameters. form and editForm both
 * gather queue items, flag the sample-related ones, copy member address data and attach tracking
 * rows from getExpressState. save checks a permission chosen by whether the shipment is new, then
 * hands persistence to ExpressSendService. form and searchOne build the same recent-shipment
 * summary text.
 */
package com.zalravan.oa.sys.web;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.oa.dog.entity.DogDnaArchiveReissueSampling;
import com.zalravan.oa.dog.service.DogDnaArchiveReissueSamplingService;
import com.zalravan.oa.finance.service.PaymentOrderRefundService;
import com.zalravan.oa.sampling.entity.Sampling;
import com.zalravan.oa.sampling.service.SamplingService;
import com.zalravan.oa.sfexpress.entity.RouteResponse;
import com.zalravan.oa.sfexpress.entity.SfExpressState;
import com.zalravan.oa.sfexpress.entity.SfExpressStateVo;
import com.zalravan.oa.sfexpress.service.SfExpressStateService;
import com.zalravan.oa.sys.entity.ExpressQueue;
import com.zalravan.oa.sys.entity.ExpressSend;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.ExpressQueueCommonService;
import com.zalravan.oa.sys.service.ExpressQueueService;
import com.zalravan.oa.sys.service.ExpressSendService;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.util.FnsUtils;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.web.BaseController;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authz.AuthorizationException;
import org.apache.shiro.authz.annotation.Logical;
import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

@Controller
@RequestMapping(value="${adminPath}/sys/expressSend")
public class ExpressSendController extends BaseController {

	@Autowired
	private ExpressSendService expressSendService;
	
	@Autowired
	private ExpressQueueService expressQueueService;
	
	@Autowired
	private MemberService memberService;
	
	@Autowired
	private SfExpressStateService sfExpressStateService;
	
	@Autowired
	private SamplingService samplingService;
	@Autowired
	private DogDnaArchiveReissueSamplingService reissueSamplingService;

	@Autowired
	private PaymentOrderRefundService paymentOrderRefundService;
	
	@Autowired
	private ExpressQueueCommonService expressQueueCommonService;

	/**
	 * 采样相关的收费项ID
	 */
	public static final List<String> SAMPLING_CHARGING_ITEM_IDS = Arrays.asList(new String[]{
			"56444644f3a64d1b96e53236a85e1948",
			"42486b62a04f40da8ae269c3efa142d2",
			"24fed019e8c64b7789cfa56a856f81c7",
			"4df8d3ef339a4ea8b6f1167894567eea",
			"4625f60e8ac44d37b23ce2d972d1b532"
	});
	
	/**
	 * Runs before every request-mapped method here and is also called directly by reviewSfBill. A
	 * blank id, or an id the service does not find, yields a fresh ExpressSend, so handlers never
	 * receive null.
	 */
	@ModelAttribute
	public ExpressSend get(@RequestParam(required= false) String id) {
		ExpressSend entity = null;
		if (StringUtils.isNotBlank(id)){
			entity = expressSendService.get(id);
		}
		if (entity == null){
			entity = new ExpressSend();
		}
		return entity;
	}
	
	@RequiresPermissions("sys:expressSend:view")
	@RequestMapping(value = {"list", ""})
	public String list(ExpressSend expressSend, HttpServletRequest request, HttpServletResponse response, Model model) {
        // The request and response let Page read its paging parameters. The bound expressSend acts
        // as the search filter.
        Page<ExpressSend> page = expressSendService.findPage(new Page<ExpressSend>(request, response), expressSend); 
        model.addAttribute("page", page);
		return "oa/sys/expressSendList";
	}
    
    @RequiresPermissions("sys:expressSend:view")
	@RequestMapping(value = "form")
	public String form(ExpressSend expressSend, Model model, HttpServletRequest request, HttpServletResponse response) {
		// queueIds stays one unsplit string, and an item survives the loop below only when its id
		// occurs somewhere inside that string.
		String ids=request.getParameter("queueIds");
		List<ExpressQueue> list = new ArrayList<>();
		// Without a member code no queue lookup happens, so the list stays empty and the page
		// shows no items.
		if(StringUtils.isNotBlank(expressSend.getMemberCode())){
			ExpressQueue queue = new ExpressQueue();
			queue.setMemberCode(expressSend.getMemberCode());
			list = expressQueueService.findList(queue);
		}
		// An explicit Iterator is used so items can be removed while walking the list without a
		// ConcurrentModificationException.
		Iterator<ExpressQueue> it = list.iterator();  
		while(it.hasNext()){  
			ExpressQueue eQ=it.next();
			if(ids!=null&&!ids.contains(eQ.getId())){
				it.remove();
			}
		}  
		if(ids==null){//过滤掉邮寄项为空
			list=new ArrayList<>();
		}
		// The filtered result replaces the list, so every later step sees only the items
		// filterList returns.
		list=expressQueueCommonService.filterList(list);
		//filter exist refunding or refunded order, ignore sampling
		List<String> delEQIdList = new ArrayList<>();
		// Ids are collected first and filtered afterwards because the lambda cannot reassign the
		// local list. A sample item is dropped only when its order is refunding or refunded;
		// non-sample items are never removed here.
		if (list.size() > 0) {
			list.forEach(es -> {
				if (SAMPLING_CHARGING_ITEM_IDS.contains(es.getChargeItemId())
						&& paymentOrderRefundService.validOrderIsRefundingOrRefunded(es.getRunningNumber())) {
					delEQIdList.add(es.getId());
				}
			});

			//过滤出可用的邮寄项
			if (CollectionUtils.isNotEmpty(delEQIdList)) {
				list = list.stream().filter(es -> !delEQIdList.contains(es.getId())).collect(Collectors.toList());
			}
		}

		//数据整理 只在第一个邮寄项上处理即可
		if(list.size()>0){
			// The contact fields come only from the first remaining item. The phone set here is
			// overwritten by the member's mobile further down whenever a member code is present.
			ExpressQueue eQ = list.get(0);
			expressSend.setMemberName(eQ.getMemberName());
			expressSend.setPostcode(eQ.getPostcode());
			expressSend.setPhone(eQ.getPhone());
			expressSend.setReceiver(eQ.getReceiver());
			expressSend.setExpressType("2");//设置默认邮寄方式为月付快递
			// The sample picker and its list of unused samples are added only when at least one
			// remaining item carries a sample charging id.
			if(list.stream().anyMatch(e -> SAMPLING_CHARGING_ITEM_IDS.contains(e.getChargeItemId()))){
				model.addAttribute("showSampling", true);
				model.addAttribute("usableSamplingList", FnsUtils.getSamplingUnuseList());
			}
			// Both flags are reset on every item before any flag is set, so stale values cannot
			// reach the view. An item from the reissue table gets its code from the reissue
			// record. Any other item with a sample charging id gets samplingFlag instead.
			list.forEach(e -> {
				e.setSamplingFlag(false);
				e.setReissueSamplingFlag(false);
				if(SAMPLING_CHARGING_ITEM_IDS.contains(e.getChargeItemId())){
					if("dog_dna_archive_reissue_sampling".equals(e.getBusinessTable())){
						DogDnaArchiveReissueSampling reissueSampling = reissueSamplingService.get(e.getBusinessId());
						e.setReissueSamplingCode(reissueSampling.getSamplingCode());
						e.setReissueSamplingFlag(true);
					}else if(SAMPLING_CHARGING_ITEM_IDS.contains(e.getChargeItemId())){
						e.setSamplingFlag(true);
					}
				}
			} );
		}
		model.addAttribute("expressQueue", list);
		model.addAttribute("province", UserUtils.getProvince());
		// A one-row page is requested and its first row is shown as the member's most recent
		// shipment. For example, type "2" with a post date produces the monthly-paid label
		// followed by the courier label and the time.
		if(expressSend.getMemberCode()!=null){
			ExpressSend ex = new ExpressSend();
			ex.setMemberCode(expressSend.getMemberCode());
			Page<ExpressSend> p = new Page<ExpressSend>(request, response);
			p.setPageSize(1);
	        Page<ExpressSend> recent = expressSendService.findPage(p, ex); 
	        if(recent.getList().size()>0){
	        	ex = recent.getList().get(0);
	        	String recentSend="最近一次的邮寄 <br/>方式：";
	        	if(ex.getExpressType()!=null){
	        		 if("1".equals(ex.getExpressType())){
	        			recentSend+="到付快递";
	        		}else if("2".equals(ex.getExpressType())){
	        			recentSend+="月付快递-CKU付费";
	        		}
	        		else if("3".equals(ex.getExpressType())){
	        			recentSend+="挂号信";
	        		}
	        		else if("4".equals(ex.getExpressType())){
	        			recentSend+="自取";
	        		}else{
	        			// Type codes outside 1 to 4 are shown as their raw value.
	        			recentSend+=ex.getExpressType();
	        		}	
	        	}
	        	if(ex.getExpressName()!=null){
	        		recentSend+=" <br/>快递："+DictUtils.getDictLabel(ex.getExpressName(), "express_name", "");
	        	}
	        	if(ex.getPostDate()!=null){
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	        		recentSend+=" <br/>时间："+format.format(ex.getPostDate());
	        	}
	        	model.addAttribute("recentSend", recentSend);
	        }else{
	        	model.addAttribute("recentSend", "该会员没有邮寄记录");
	        }
	        // The member record overrides the phone and address taken from the queue item.
	        Member member = memberService.getByMemberCode(expressSend.getMemberCode());
	        if(!StringUtils.isEmpty(member.getDeliveryCertified())){
	        		model.addAttribute("delivery", "证书默认邮寄方式:"+member.getDeliveryCertified());
	        }else{
	        	model.addAttribute("delivery", "证书默认邮寄方式:顺丰到付快递");
	        }
	        expressSend.setPhone(member.getMobile());
	        expressSend.setAddress(member.getStreet());
	        expressSend.setProvince(member.getProvince());
	        expressSend.setCity(member.getCity());
	        expressSend.setArea(member.getArea());
	        // The city options depend on the province set just above, so this must come after it.
	        model.addAttribute("city", UserUtils.getCityByProvince(expressSend.getProvince()));
		}
		model.addAttribute("postType","");
		if(StringUtils.isEmpty(expressSend.getSender())){
			// A blank sender defaults to "1".
			expressSend.setSender("1");
		}
		model.addAttribute("expressSend", expressSend);
		
		if(StringUtils.isNotEmpty(expressSend.getExpressNo())){
			// The tracking rows are serialized to a JSON string for the page script.
			model.addAttribute("expressDetail", JSONObject.toJSONString(getExpressState(expressSend.getExpressNo())));
		}
		
		// The default post date is set after the model attribute was added. This still reaches the
		// view because the model holds the same object.
		if(expressSend.getPostDate()==null)expressSend.setPostDate(new Date());
		return "oa/sys/expressSendForm";
	}
	/**
	 * Loads the tracking rows for one waybill number. A null netcode becomes an empty string so
	 * the key stays present in fastjson output, which leaves null fields out by default.
	 */
	private List<SfExpressStateVo> getExpressState(String expressNo){
		SfExpressState sfExpressState = new SfExpressState();
		sfExpressState.setOrderNo(expressNo);
		List<SfExpressStateVo> stateList = sfExpressStateService.findStateList(sfExpressState);
		for(SfExpressStateVo vo : stateList){
			vo.setNetcode(vo.getNetcode()==null?"":vo.getNetcode());
		}
		return stateList;
	}

	@RequiresPermissions("sys:expressSend:view")
	@RequestMapping(value = "editForm")
	public String editForm(ExpressSend expressSend, Model model, HttpServletRequest request, HttpServletResponse response) {
		//已选邮寄项在前，会员其余邮寄项在后
		ExpressQueue queue = new ExpressQueue();
		// The first query gets every queue item of the member. Adding the shipment id to the same
		// probe then narrows it to the items already attached. Those attached items are placed
		// first.
		queue.setMemberCode(expressSend.getMemberCode());
		List<ExpressQueue> list = expressQueueService.findList(queue);
		queue.setExpressSendId(expressSend.getId());
		List<ExpressQueue> selected = expressQueueService.findList(queue);
		selected.addAll(list);
		// When any item is sample-related, the unused samples are offered. The samples already
		// bound through contentValue, a comma-separated list of sample codes, are put at the front
		// so they stay selectable.
		if(selected.stream().anyMatch(e -> SAMPLING_CHARGING_ITEM_IDS.contains(e.getChargeItemId()) )){
			model.addAttribute("showSampling", true);
			List<Sampling> samplingList = FnsUtils.getSamplingUnuseList();
			if(StringUtils.isNotBlank(expressSend.getContentValue())){
				List<Sampling> bindSamplingList = samplingService.findListBySamplingCodeList(Arrays.asList(expressSend.getContentValue().split(",")));
				samplingList.addAll(0, bindSamplingList);
			}
			model.addAttribute("usableSamplingList", samplingList);
		}
		selected.forEach(e -> {
			e.setSamplingFlag(false);
			e.setReissueSamplingFlag(false);
			// Unlike form, the reissue check does not also require a sample charging id.
			if("dog_dna_archive_reissue_sampling".equals(e.getBusinessTable())){
				DogDnaArchiveReissueSampling reissueSampling = reissueSamplingService.get(e.getBusinessId());
				e.setReissueSamplingCode(reissueSampling.getSamplingCode());
				e.setReissueSamplingFlag(true);
			}else if(SAMPLING_CHARGING_ITEM_IDS.contains(e.getChargeItemId())){
				e.setSamplingFlag(true);
			}
		} );
		// Member data fills in only when no province was stored. The mobile and street go to the
		// model rather than onto the entity.
		if(StringUtils.isEmpty(expressSend.getProvince())){
	        Member member = memberService.getByMemberCode(expressSend.getMemberCode());
	        model.addAttribute("mobile",member.getMobile());
	        model.addAttribute("address",member.getStreet());
	       	expressSend.setProvince(member.getProvince());
	       	expressSend.setCity(member.getCity());
	       	expressSend.setArea(member.getArea());
		}
		
		model.addAttribute("province", UserUtils.getProvince());
		model.addAttribute("city", UserUtils.getCityByProvince(expressSend.getProvince()));
		model.addAttribute("expressQueue", selected);
		// The stored record is reloaded because request binding may have replaced fields on
		// expressSend. Its sender (or "1" when blank) and its express number are what the page
		// shows.
		ExpressSend temp = expressSendService.get(expressSend.getId());
		if(StringUtils.isEmpty(temp.getSender())){
			expressSend.setSender("1");
		}else{
			expressSend.setSender(temp.getSender());
		}
        model.addAttribute("expressSend", expressSend);
        
        if(StringUtils.isNotEmpty(expressSend.getExpressNo())){
			model.addAttribute("expressDetail", JSONObject.toJSONString(getExpressState(expressSend.getExpressNo())));
		}
        
        if(expressSend.getPostDate()==null)expressSend.setPostDate(new Date());
        // The stored express number is exposed separately from the bound one.
        model.addAttribute("expressNo", temp.getExpressNo());
		return "oa/sys/expressEditForm";
	}

	@RequiresPermissions("sys:expressSend:view")
	@RequestMapping(value = "save")
	public String save(ExpressSend expressSend, Model model, RedirectAttributes redirectAttributes, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Creating a shipment, shown by an empty id, needs the add permission. Updating one needs
		// edit. This is on top of the view permission in the annotation.
		boolean hasPermission=false;
		if(StringUtils.isEmpty(expressSend.getId())){
			hasPermission = SecurityUtils.getSubject().isPermitted("sys:expressSend:add");
		}else{
			hasPermission = SecurityUtils.getSubject().isPermitted("sys:expressSend:edit");
		}
		if(!hasPermission){
			throw new AuthorizationException("用户权限不足");
		}
		// When validation fails, the form is rebuilt with the same bound object so the entered
		// values and error messages stay on the page.
		if (!beanValidator(model, expressSend)){
			return form(expressSend, model, request, response);
		}
		// The service returns a boolean, and only the flash message depends on it. Both outcomes
		// redirect to the list.
		if(expressSendService.saveExpress(expressSend, request)){
			addMessage(redirectAttributes, "保存邮寄发件成功");
		}else{
			addMessage(redirectAttributes, "保存邮寄发件失败");
		}
		return "redirect:" + Global.getAdminPath() + "/sys/expressSend/list";
	}
	
	@RequiresPermissions("sys:expressSend:delete")
	@RequestMapping(value = "delete")
	public String delete(ExpressSend expressSend, RedirectAttributes redirectAttributes) throws JAXBException {
		// The shipment to delete is the one get loaded from the id parameter.
		expressSendService.delete(expressSend);
		addMessage(redirectAttributes, "删除邮寄发件成功");
		return "redirect:" + Global.getAdminPath() + "/sys/expressSend/?repage";
	}
	
	/**
	 * print fills the print fields of expressSend in place, so it must run before the object is
	 * put in the model. This handler and the next two differ only in the template they return.
	 */
	@RequiresPermissions("sys:expressSend:print")
	@RequestMapping(value = "expressSendPrint")
	public String expressSendPrint(ExpressSend expressSend, Model model) {
		//parse printinfomation
		expressSendService.print(expressSend);
		model.addAttribute("expressSend", expressSend);
		return "oa/sys/expressSendPrintSF";
	}
	@RequiresPermissions("sys:expressSend:print")
	@RequestMapping(value = "expressSendPrintNew")
	public String expressSendPrintNew(ExpressSend expressSend, Model model) {
		//parse printinfomation
		expressSendService.print(expressSend);
		model.addAttribute("expressSend", expressSend);
		return "oa/sys/expressSendPrintSFNew";
	}
	@RequiresPermissions("sys:expressSend:print")
	@RequestMapping(value = "expressSendPrintSf")
	public String expressSendPrintSf(ExpressSend expressSend, Model model, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// print runs first so the waybill call sees the filled-in fields. The image string it
		// returns is rendered by the page.
		expressSendService.print(expressSend);
		String imgStr=expressSendService.printWaybillsNew(expressSend, request, response);
	
		model.addAttribute("imgStr", imgStr);
		return "oa/sys/sfPrintPage";
	}
	
	@RequiresPermissions("sys:expressSend:print")
	@RequestMapping(value = "expressPrint")
	public String expressPrint(ExpressSend expressSend, Model model) {
		//parse printinfomation
		expressSendService.print(expressSend);
		model.addAttribute("expressSend", expressSend);
		return "oa/sys/expressSendPrintST";
	}
	
	@RequiresPermissions("sys:expressSend:print")
	@RequestMapping(value = "restPrint")
	public String restPrint(String id) {
		// Only the id is passed, and the list is re-shown with its paging kept through repage.
		expressSendService.restPrint(id);
		return "redirect:" + Global.getAdminPath() + "/sys/expressSend/?repage";
	}
	
	@RequestMapping(value="searchSFRoute")
	public String searchSFRoute(String orderId,HttpServletRequest request, HttpServletResponse response, Model model) throws Exception{
		
		// The courier route is looked up by the order id given in the request.
		RouteResponse routeResponse =expressSendService.searchSFRouteNew(orderId);
		model.addAttribute("route",routeResponse);
		return "oa/sys/sfRoute";
	}
	
	@RequiresPermissions(value = {"sys:expressSend:print", "sys:expressSend:view"}, logical = Logical.OR)
	@RequestMapping(value="reviewSfBill")
	public String reviewSfBill(String id,HttpServletRequest request, HttpServletResponse response, Model model) throws Exception{
		// get is called directly here because the id arrives as a plain parameter. An unknown id
		// therefore reaches printWaybillsNew as an empty shipment.
		ExpressSend expressSend = get( id );
		String imgStr=expressSendService.printWaybillsNew(expressSend, request, response);
	
		model.addAttribute("imgStr", imgStr);
		return "oa/sys/reviewSfBill";
	}
	
	
	
	/**
	 * Returns the recent-shipment summary as a map for an asynchronous call, built the same way as
	 * in form. Unlike form, the delivery key is added only when the member has a default delivery
	 * method set.
	 */
	@RequestMapping(value = "searchOne")
	@ResponseBody
	public Object searchOne(String memberCode ,HttpServletRequest request, HttpServletResponse response) {
		Map<String,String> map=new HashMap<>();
		ExpressSend ex = new ExpressSend();
		ex.setMemberCode(memberCode);
		Page<ExpressSend> p = new Page<ExpressSend>(request, response);
			p.setPageSize(1);
	    Page<ExpressSend> recent = expressSendService.findPage(p, ex); 
	    if(recent.getList().size()>0){
	        	ex = recent.getList().get(0);
	        	String recentSend="最近一次的邮寄 <br/>方式：";
	        	if(ex.getExpressType()!=null){
	        		 if("1".equals(ex.getExpressType())){
	        			recentSend+="到付快递";
	        		}else if("2".equals(ex.getExpressType())){
	        			recentSend+="月付快递-CKU付费";
	        		}
	        		else if("3".equals(ex.getExpressType())){
	        			recentSend+="挂号信";
	        		}
	        		else if("4".equals(ex.getExpressType())){
	        			recentSend+="自取";
	        		}else{
	        			recentSend+=ex.getExpressType();
	        		}	
	        	}
	        	if(ex.getExpressName()!=null){
	        		recentSend+=" <br/>快递："+DictUtils.getDictLabel(ex.getExpressName(), "express_name", "");
	        	}
	        	if(ex.getPostDate()!=null){
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	        		recentSend+=" <br/>时间："+format.format(ex.getPostDate());
	        	}
	        	map.put("recentSend", recentSend);
	        }else{
	        	map.put("recentSend", "该会员没有邮寄记录");
	    }
		
	    Member member = memberService.getByMemberCode(memberCode);
	    if(!StringUtils.isEmpty(member.getDeliveryCertified())){
	    	map.put("delivery", "证书默认邮寄方式:"+member.getDeliveryCertified());
	    }
		return map;
	}
}
