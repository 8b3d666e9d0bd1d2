/*
 * Serves the pages and JSON endpoints for refunds against payment orders, under the admin path
 * plus /finance/paymentOrderRefund and guarded by Shiro permissions. Spring calls get before each
 * handler, which supplies the stored refund for the request's id, or a blank one, as the bound
 * form object. Refund candidates come either from a single order code (order) or from an uploaded
 * Excel sheet (importFile). Both paths check that the order exists, that no refund is already
 * pending and that the order can be refunded, then prefill refund rows with the order total as the
 * refund amount. The form posts the rows to save, an auditor applies them through audit, edit
 * updates a record, and delete removes it only while its process state is "0".
 */
package com.zalravan.oa.finance.web;

import com.zalravan.core.ResultDto;
import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.entity.PaymentOrderRefund;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.finance.service.PaymentOrderRefundService;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.utils.IdGen;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;
import com.thinkgem.jeesite.common.web.BaseController;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * 收费订单退费Controller
 *
 */
@Controller
@RequestMapping(value = "${adminPath}/finance/paymentOrderRefund")
public class PaymentOrderRefundController extends BaseController {

	@Autowired
	private PaymentOrderService paymentOrderService;
	@Autowired
	private PaymentChargingItemService paymentChargingItemService;
	@Autowired
	private PaymentOrderRefundService paymentOrderRefundService;
	
	/**
	 * Runs before the handlers here; a blank or unknown id yields a new empty refund instead of
	 * null, so handlers that bind a PaymentOrderRefund never receive null.
	 */
	@ModelAttribute
	public PaymentOrderRefund get(@RequestParam(required=false) String id) {
		PaymentOrderRefund entity = null;
		if (StringUtils.isNotBlank(id)){
			entity = paymentOrderRefundService.get(id);
		}
		if (entity == null){
			entity = new PaymentOrderRefund();
		}
		return entity;
	}
	
	@RequiresPermissions(value={ "finance:paymentOrderRefund:edit"})
	@RequestMapping(value = {"list", ""})
	public String list(PaymentOrderRefund paymentOrderRefund, HttpServletRequest request, HttpServletResponse response, Model model) {
		// 只有审核权限的用户可以查看所有单，如果不是拥有审核权限的用户则只能查看自己创建的单
		boolean auditPermission = UserUtils.getSubject().isPermitted("finance:paymentOrderRefund:audit");
		if (!auditPermission){
			paymentOrderRefund.setCreateBy(UserUtils.getUser());
		}
		// Lower process states sort first, then the newest creation date, then the newest process
		// time, so an unprocessed "0" record from yesterday lists above a processed one created
		// today.
		Page<PaymentOrderRefund> reqPage = new Page<>(request, response);
		reqPage.setOrderBy("process_state asc,create_date desc,process_time desc");
		Page<PaymentOrderRefund> page = paymentOrderRefundService.findPage(reqPage, paymentOrderRefund);
		model.addAttribute("page", page);
		model.addAttribute("currentUser", UserUtils.getUser());
		return "oa/finance/paymentOrderRefundList";
	}

    @RequiresPermissions(value={ "finance:paymentOrderRefund:edit"})
    @RequestMapping(value = "form")
    public String form(PaymentOrderRefund paymentOrderRefund, Model model) {
        model.addAttribute("paymentOrderRefund", paymentOrderRefund);
        model.addAttribute("itemList", paymentChargingItemService.findRefundItemList());
        if(StringUtils.isNotBlank(paymentOrderRefund.getId())) {
            return "oa/finance/paymentOrderRefundEdit";
        }
        return "oa/finance/paymentOrderRefundForm";
    }

    @RequiresPermissions(value={ "finance:paymentOrderRefund:edit"})
    @RequestMapping(value = "save")
    @ResponseBody
    public ResultDto<Boolean> save(@RequestBody List<PaymentOrderRefund> refundList, Model model) {
        try {
            paymentOrderRefundService.saveBatch(refundList);
        }catch (Exception e) {
            return ResultDto.error(-1, e.getMessage());
        }
        return ResultDto.success(Boolean.TRUE);
    }

    @RequiresPermissions(value={ "finance:paymentOrderRefund:edit"})
    @RequestMapping(value = "edit")
    @ResponseBody
    public ResultDto<Boolean> edit(PaymentOrderRefund orderRefund, Model model) {
        try {
            paymentOrderRefundService.update(orderRefund);
        }catch (Exception e) {
            return ResultDto.error(-1, e.getMessage());
        }
        return ResultDto.success(Boolean.TRUE);
    }

	@RequiresPermissions(value={ "finance:paymentOrderRefund:audit"})
	@RequestMapping(value = "audit")
	@ResponseBody
	public ResultDto<Boolean> audit(@RequestBody List<String> refundOrderIds, Model model, RedirectAttributes redirectAttributes) {
        try {
            paymentOrderRefundService.applyRefund(refundOrderIds);
        }catch (Exception e) {
            return ResultDto.error(-1, e.getMessage());
        }
		return ResultDto.success(Boolean.TRUE);
	}

	@RequiresPermissions(value={ "finance:paymentOrderRefund:edit"})
	@RequestMapping(value = "delete")
	public String delete(PaymentOrderRefund paymentOrderRefund, RedirectAttributes redirectAttributes) {
		// Reloads the record by id because the bound object may carry request values such as a
		// posted processState; the check then runs on stored data, and only state "0" may be
		// deleted.
		PaymentOrderRefund stored = get(paymentOrderRefund.getId());
		if (!"0".equals(stored.getProcessState())){
			addMessage(redirectAttributes, "错误提示", "已处理的退费记录不允许删除！");
		}else{
			paymentOrderRefundService.delete(paymentOrderRefund);
			addMessage(redirectAttributes, "删除退费记录成功");
		}
		return "redirect:" + Global.getAdminPath() + "/finance/paymentOrderRefund/?repage";
	}

    /**
     * 直接根据订单号跳转到退费记录更新页面
     * @param orderCode 收费订单code
     */
    @RequiresPermissions(value={"finance:paymentOrderRefund:edit"})
    @RequestMapping(value = "/order/{orderCode}")
    public String order(@PathVariable("orderCode") String orderCode, Model model) {
        try {
            if(StringUtils.isEmpty(orderCode)) {
                throw new ZAException(-1,"订单号不能为空");
            }
            PaymentOrder order = paymentOrderService.getByOrderCode(orderCode);
            // An order object whose id is blank counts the same as no order.
            if(Objects.isNull(order) || StringUtils.isBlank(order.getId())) {
                throw new ZAException(-1,"订单不存在，请输入正确的订单号");
            }
            // The detail lines are fetched first because checkRefund takes them along with the
            // order.
            List<PaymentOrderDetail> orderDetailList = paymentOrderService.findOrderDetailByOrderCode(order.getOrderCode());
            // 1.校验退款，查询订单的退款记录状态是否有申请中
            paymentOrderRefundService.checkRefundRecord(Arrays.asList(new String[]{orderCode}));
            // 2.校验金额与余额（判断当前收费单是否存在未支付子项）
            paymentOrderRefundService.checkRefund(order, orderDetailList);
            // Prefills a full refund, with partRefundPrice equal to totalPrice, and a remark
            // naming the original order code.
            model.addAttribute("order", PaymentOrderRefund.builder()
                    .orderCode(order.getOrderCode()).memberCode(order.getMemberCode()).memberName(order.getMemberName())
                    .totalPrice(order.getTotalPrice()).partRefundPrice(order.getTotalPrice()).refundRemark("订单退费-原订单号"+order.getOrderCode()+"。").build());
            model.addAttribute("itemList", paymentChargingItemService.findRefundItemList());
            // A fresh UUID is handed to the view as partId for the new row, while importFile
            // instead sets the id on each refund.
            model.addAttribute("partId", IdGen.uuid());
        }catch (ZAException e) {
            e.printStackTrace();
            model.addAttribute("errorMsg", e.getMessage());
        }catch (Exception e) {
            e.printStackTrace();
            model.addAttribute("errorMsg", "后台处理异常，请联系管理员！");
        }
        return "oa/finance/paymentOrderRefundRecord";
    }

    /**
     * 导入订单退款
     */
    @RequiresPermissions(value={ "finance:paymentOrderRefund:edit"})
    @RequestMapping(value = "import", method = RequestMethod.POST)
    public String importFile(@RequestParam MultipartFile file, Model model, RedirectAttributes redirectAttributes) {
        try {
            ImportExcel ei = new ImportExcel(file, 0, 0);
            int maxRow = ei.getLastDataRowNum();
            List<String> orderCodes = Lists.newArrayList();
            Map<String,String> remarkMap = Maps.newHashMap();
            // Reads rows from index 2 up to but not including getLastDataRowNum(); column 4 holds
            // the order code and column 7 an optional remark, and a row with a blank code is
            // skipped together with its remark.
            for (int i = 2; i < maxRow; i++) {
                Object orderCode = ei.getCellValue(ei.getRow(i), 4);
                if(Objects.nonNull(orderCode) && StringUtils.isNotBlank(orderCode.toString())) {
                    orderCodes.add(orderCode.toString());
                    Object remark = ei.getCellValue(ei.getRow(i), 7);
                    if(Objects.nonNull(remark) && StringUtils.isNotBlank(remark.toString())) {
                        // A later row with the same code would overwrite this remark, but
                        // duplicate codes are rejected below before the map is used.
                        remarkMap.put(orderCode.toString(),remark.toString());
                    }
                }
            }
            // 1、判断模板和订单号是否存在
            if(CollectionUtils.isEmpty(orderCodes)) {
                throw new ZAException(-1,"请使用正确的Excel模板导入");
            }
            // A sheet with 1000 or more codes fails here, before any lookup.
            if(orderCodes.size() > 999) {
                throw new ZAException(-1, "超过最大导入条数请分批导入，最大支持导入999条！");
            }
            // 2、校验订单号是否重复
            Map<String, Long> map = orderCodes.stream().collect(Collectors.groupingBy(p -> p, Collectors.counting()));
            if(map.size() < orderCodes.size()) {
                List<String> repeatOrder = new ArrayList<>();
                map.forEach((key,value) -> {
                    if(value > 1){
                        repeatOrder.add(key);
                    }
                });
                throw new ZAException(-1,"订单号" + String.join(",",repeatOrder) + "重复，请修改后重试！");
            }
            // 3、查询订单是否存在，订单号是否错误
            List<PaymentOrder> orderList = paymentOrderService.getByOrderCodes(orderCodes);
            // Since duplicates are already rejected, removing the found codes leaves exactly the
            // missing ones; for example, codes [A, B, C] with orders for A and C reports B.
            if(CollectionUtils.isEmpty(orderList) || orderList.size() != orderCodes.size()) {
                orderCodes.removeAll(orderList.stream().map(PaymentOrder::getOrderCode).collect(Collectors.toList()));
                throw new ZAException(-1, "订单号" + String.join(",",orderCodes) + "不存在，请填写正确的订单号");
            }

            // 4、退款判断（1.校验退款，查询订单的退款记录状态是否有申请中，  2.校验金额与余额（判断当前收费单是否存在未支付子项）
            paymentOrderRefundService.checkRefundRecord(orderCodes);
            // 校验退款是否合法
            List<PaymentOrderDetail> orderDetailList = paymentOrderService.findOrderDetailByOrderCodes(orderCodes);
            // Grouping gives each order's checkRefund only its own lines; an order that has no
            // detail lines gets null from the map.
            Map<String, List<PaymentOrderDetail>> detailMap = orderDetailList.stream().collect(Collectors.groupingBy(PaymentOrderDetail::getOrderCode, Collectors.toList()));
            // Every order is checked before any row is built, so an exception from one order ends
            // the whole import with the error redirect.
            orderList.forEach(order -> {
                paymentOrderRefundService.checkRefund(order, detailMap.get(order.getOrderCode()));
            });
            // 5.返回封装，给前端
            List<PaymentOrderRefund> orderRefunds = orderList.stream().map(order -> {
                // A sheet remark gets "; " appended, then the fixed original-order text follows;
                // for example, remark X on order A yields "X; 订单退费-原订单号A。".
                String refundRemark = remarkMap.get(order.getOrderCode());
                if(Objects.isNull(refundRemark)) {
                    refundRemark = "";
                }else {
                    refundRemark = refundRemark + "; ";
                }
                refundRemark = refundRemark + "订单退费-原订单号" + order.getOrderCode() + "。";
                PaymentOrderRefund refund = PaymentOrderRefund.builder()
                        .orderCode(order.getOrderCode())
                        .memberCode(order.getMemberCode())
                        .memberName(order.getMemberName())
                        .totalPrice(order.getTotalPrice())
                        .partRefundPrice(order.getTotalPrice())
                        .refundRemark(refundRemark)
                        .build();
                refund.setId(IdGen.uuid());
                return refund;
            }).collect(Collectors.toList());
            model.addAttribute("orderRefunds", orderRefunds);
            model.addAttribute("itemList", paymentChargingItemService.findRefundItemList());
            // Renders the creation form directly with the rows in the model instead of
            // redirecting, so the user reviews them before posting to save.
            return "oa/finance/paymentOrderRefundForm";
        } catch (Exception e) {
            // Every failure, including the validation messages above, is shown as a flash message
            // on the list page.
            addMessage(redirectAttributes, "错误提示", "导入失败！失败信息：" + e.getMessage());
            return "redirect:" + Global.getAdminPath() + "/finance/paymentOrderRefund/?repage";
        }
    }

    /**
     * 下载退费订单导入模板
     */
    @RequiresPermissions(value={ "finance:paymentOrderRefund:edit"})
    @RequestMapping(value = "import/template")
    public String importFileTemplate(HttpServletResponse response, RedirectAttributes redirectAttributes) {
        // Writes one sample row to an .xlsx in the response and returns null because the response
        // is already written; on failure it redirects to the list with the message.
        try {
            String fileName = "退费订单导入模板.xlsx";
            List<PaymentOrderRefund> list = Lists.newArrayList();
            list.add(PaymentOrderRefund.builder().index("1").memberName("韩梅梅").memberCode("10000").kennelName("梅梅犬舍").orderCode("20210621198273@10000").totalPrice("1100").partRefundPrice("1000").refundRemark("备注").build());
            // dispose follows write to release the workbook once the file has been sent.
            new ExportExcel("退费订单明细表", PaymentOrderRefund.class,2).setDataList(list).write(response, fileName).dispose();
            return null;
        } catch (Exception e) {
            addMessage(redirectAttributes, "导入模板下载失败！失败信息：" + e.getMessage());
            return "redirect:" + Global.getAdminPath() + "/finance/paymentOrderRefund/?repage";
        }
    }
	
}
