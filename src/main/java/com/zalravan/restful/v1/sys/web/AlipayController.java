/*
 * Serves the Alipay web payment flow for two kinds of order that share one id space: a business
 * PaymentOrder or a ShopOrder. pay validates the order, builds the gateway parameters and writes
 * the HTML produced by AlipaySubmit, then saves a pay log tagged "1", the same value later set as
 * payment way. notifyUrl and returnUrl both run afterPayOrder. It verifies the gateway signature,
 * stores the trade number and, on TRADE_SUCCESS, completes whichever order is still in payment
 * state "1". The pay log then moves to state "2", or to "3" on failure. test repeats that
 * completion from a saved pay log, in dev mode only.
 */
package com.zalravan.restful.v1.sys.web;

import com.alipay.config.AlipayConfig;
import com.alipay.util.AlipayNotify;
import com.alipay.util.AlipaySubmit;
import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentPayLog;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.finance.service.PaymentPayLogService;
import com.zalravan.oa.shop.entity.ShopOrder;
import com.zalravan.oa.shop.service.ShopOrderService;
import com.zalravan.restful.v1.finance.service.RestOrderService;
import com.zalravan.restful.v1.show.service.RestShowApplyService;
import com.thinkgem.jeesite.common.config.Global;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.avalon.framework.ExceptionUtil;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/v1/open/alipay")
public class AlipayController extends BaseRestController {

    @Autowired
    private PaymentOrderService paymentOrderService;
    @Autowired
    private RestOrderService restOrderService;
    @Autowired
    private ShopOrderService shopOrderService;
    @Autowired
    private RestShowApplyService restShowApplyService;
    @Autowired
    private PaymentPayLogService paymentPayLogService;

    private Logger logger = LoggerFactory.getLogger(AlipayController.class);

    /**
     * Responds with one of two things: a PNG warning image for show-apply orders, or the HTML
     * payment page. Deleted or unverifiable orders raise ZAException 1001 before anything is
     * written.
     */
    @RequestMapping(value = "/pay/{orderId}", method = RequestMethod.GET)
    @ResponseBody
    public void pay(@PathVariable String orderId, HttpServletRequest request, HttpServletResponse response)
            throws IOException {
        String totalPrice = "";
        String memberName = "";
        String title = "";
        //从业务系统抓取订单信息并验证
        PaymentOrder order = paymentOrderService.get(orderId);
        // The deletion check comes first, so a deleted business order is rejected even when it is
        // still unpaid.
        if (order != null && "1".equals(order.getDelFlag())) {
            throw new ZAException(1001, "该订单已删除，请勿支付");
        }
        // Only a business order in payment state "1" is charged. A missing order, or one in any
        // other state, falls through to a shop-order lookup under the same id.
        if (order != null && order.getPaymentState().equals("1")) {
            totalPrice = order.getTotalPrice();
            memberName = order.getMemberName();
            title = "CKU业务扣费";
            // Show-apply orders get the warning image instead of a payment page, and the method
            // returns before any pay log is saved.
            if (restShowApplyService.isShowApplyOrder(order)) {
                //展播订单显示过期
                BufferedImage image = ImageIO.read(new File(
                        AlipayController.class.getResource("/").getPath() + "wxPayWarn2.png"));
                ImageIO.write(image, "png", response.getOutputStream());
                return;
            }
        } else {
            ShopOrder sOrder = shopOrderService.get(orderId);
            // A shop order must exist and be in payment state "1"; otherwise nothing is paid for
            // this id.
            if (sOrder == null || !sOrder.getPaymentState().equals("1")) {
                throw new ZAException(1001, "订单验证失败");
            }
            //商城扣费
            totalPrice = sOrder.getPrice();
            memberName = sOrder.getMemberName();
            title = "CKU商城扣费";
        }
        // In dev mode every charge is forced to 0.01, whatever the order total.
        if (Global.isDevMode()) {
            totalPrice = "0.01";
        }

        String path = request.getContextPath();
        String basePath = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + path;
        //把请求参数打包成数组
        Map<String, String> sParaTemp = new HashMap<>();
        sParaTemp.put("service", AlipayConfig.service);
        sParaTemp.put("partner", AlipayConfig.partner);
        sParaTemp.put("seller_id", AlipayConfig.seller_id);
        sParaTemp.put("_input_charset", AlipayConfig.input_charset);
        sParaTemp.put("payment_type", AlipayConfig.payment_type);
        sParaTemp.put("notify_url", basePath + AlipayConfig.notify_url);
        sParaTemp.put("return_url", basePath + AlipayConfig.return_url);
        sParaTemp.put("anti_phishing_key", AlipayConfig.anti_phishing_key);
        sParaTemp.put("exter_invoke_ip", AlipayConfig.exter_invoke_ip);
        sParaTemp.put("out_trade_no", orderId);
        sParaTemp.put("subject", title);
        sParaTemp.put("total_fee", totalPrice);
        sParaTemp.put("it_b_pay", "30m");//30分钟后过期
        sParaTemp.put("body", "CKU会员" + memberName + "的业务缴费");

        //建立请求
        String sHtmlText = AlipaySubmit.buildRequest(sParaTemp, "post", "确认");
        // The pay log is saved as soon as the form is built, before the buyer submits it, so a log
        // can exist for a payment that never happens.
        paymentPayLogService.savePayLog(orderId, "1");
        response.setContentType("text/html;charset=UTF-8");
        response.getWriter().write(sHtmlText);
    }

    /**
     * Writes "success" only when afterPayOrder returns true; on failure the response body is left
     * empty.
     */
    @RequestMapping("/notifyUrl")
    @ResponseBody
    public void notifyUrl(HttpServletRequest request, HttpServletResponse response) throws IOException {
        logger.info("支付宝回调开始:");
        boolean flag = afterPayOrder(request);

        if (flag)
            response.getWriter().write("success");
    }

    /**
     * The browser return runs the same processing as the server notification. Whichever arrives
     * second finds the order no longer in state "1" and only logs that it was already handled.
     */
    @RequestMapping("/returnUrl")
    @ResponseBody
    public void returnUrl(HttpServletRequest request, HttpServletResponse response) throws IOException {
        boolean flag = afterPayOrder(request);

        response.setContentType("text/html;charset=UTF-8");
        response.getWriter().write(flag ? "恭喜您支付成功，请关闭该页面" : "支付处理失败，请关闭该页面");
    }

    /**
     * Returns false for three cases: a bad signature, a failure while completing a TRADE_SUCCESS
     * order, or any other exception. Every other status, including TRADE_FINISHED and unknown
     * ones, returns true.
     */
    private boolean afterPayOrder(HttpServletRequest request) throws UnsupportedEncodingException {
        boolean flag = true;
        try {
            //获取支付宝POST过来反馈信息
            Map<String, String> params = new HashMap<>();
            Map requestParams = request.getParameterMap();
            String logInfo = "";
            // Joins every value of a parameter with commas, so values ["a","b"] become "a,b" and a
            // single value stays unchanged. These raw strings are what the signature check sees.
            for (Iterator iter = requestParams.keySet().iterator(); iter.hasNext(); ) {
                String name = (String) iter.next();
                String[] values = (String[]) requestParams.get(name);
                String valueStr = "";
                for (int i = 0; i < values.length; i++) {
                    valueStr = (i == values.length - 1) ? valueStr + values[i] : valueStr + values[i] + ",";
                }
                logInfo += name + ":" + valueStr + ",";
                params.put(name, valueStr);
            }
            logger.info(logInfo);
            //商户订单号
            String out_trade_no = new String(request.getParameter("out_trade_no").getBytes("ISO-8859-1"), "UTF-8");

            //支付宝交易号
            String trade_no = new String(request.getParameter("trade_no").getBytes("ISO-8859-1"), "UTF-8");

            //交易状态
            String trade_status = new String(request.getParameter("trade_status").getBytes("ISO-8859-1"), "UTF-8");

            //计算得出通知验证结果
            if (AlipayNotify.verify(params)) {
                // The gateway trade number and the full parameter dump are stored once the
                // signature passes, before the trade status is examined.
                paymentPayLogService.updatePayInfo(out_trade_no, trade_no, params.toString());
                //验证成功
                if (trade_status.equals("TRADE_FINISHED")) {
                    // TRADE_FINISHED is only logged; the order is not touched and the method still
                    // returns true.
                    logger.info("支付状态：TRADE_FINISHED");
                } else if (trade_status.equals("TRADE_SUCCESS")) {
                    try {
                        PaymentOrder order = paymentOrderService.get(out_trade_no);
                        // A business order with an empty order code is treated as absent, and the
                        // id is retried as a shop order.
                        if (order == null || StringUtils.isEmpty(order.getOrderCode())) {
                            ShopOrder sOrder = shopOrderService.get(out_trade_no);
                            // Only a shop order still in state "1" is completed, so a repeated
                            // notification is logged rather than applied twice.
                            if (sOrder != null && sOrder.getPaymentState().equals("1")) {
                                //商城订单合并到业务系统的订单中执行
                                sOrder.setPaymentWay("1");
                                shopOrderService.clientPay(sOrder);

                                paymentPayLogService.updatePayState(out_trade_no, "2", null);
                            } else {
                                logger.error("已处理的商城订单");
                            }

                        } else if (order.getPaymentState().equals("1")) {
                            order.setPaymentWay("1");
                            order.setTransactionId(trade_no);
                            // The Alipay trade number is set as the transaction id before afterPay
                            // runs, so the completed order carries it.
                            restOrderService.afterPay(order);

                            paymentPayLogService.updatePayState(out_trade_no, "2", null);
                        } else {
                            logger.error("已处理的订单");
                        }
                    } catch (Exception e) {
                        logger.error("处理失败", e);
                        // Any failure while completing the order sets pay log state "3" with the
                        // stack trace, and returns false so the notification gets no "success".
                        paymentPayLogService.updatePayState(out_trade_no, "3", ExceptionUtil.printStackTrace(e));
                        flag = false;
                    }
                } else if (trade_status.equals("WAIT_BUYER_PAY")) {
                    logger.info("等待支付状态：WAIT_BUYER_PAY");
                    // Waiting payments set pay log state "4" and still return true.
                    paymentPayLogService.updatePayState(out_trade_no, "4", "WAIT_BUYER_PAY");
                }

            } else {
                //验证失败
                logger.error("验证签名失败");
                // A failed signature check sets state "3" on the order named in the request,
                // without touching either order.
                paymentPayLogService.updatePayState(out_trade_no, "3", "验证签名失败");
                flag = false;
            }
        } catch (Exception e) {
            logger.error("支付宝支付出错" + request.getParameterMap(), e);
            flag = false;
        }
        return flag;
    }


    /**
     * Runs only in dev mode. It completes the order from a saved pay log's order id and
     * transaction id, with no signature check, using the same branches as TRADE_SUCCESS.
     * Exceptions here propagate instead of setting state "3".
     */
    @RequestMapping("/test")
    @ResponseBody
    public void test(String id) throws IOException {
        if (!Global.isDevMode()) {
            return;
        }
        PaymentPayLog log = paymentPayLogService.get(id);
        //商户订单号
        String out_trade_no = log.getOrderId();

        //支付宝交易号
        String trade_no = log.getTransactionId();

        PaymentOrder order = null;

        order = paymentOrderService.get(out_trade_no);
        if (order == null || StringUtils.isEmpty(order.getOrderCode())) {
            ShopOrder sOrder = shopOrderService.get(out_trade_no);
            if (sOrder != null && sOrder.getPaymentState().equals("1")) {
                //商城订单合并到业务系统的订单中执行
                sOrder.setPaymentWay("1");
                shopOrderService.clientPay(sOrder);

                paymentPayLogService.updatePayState(out_trade_no, "2", null);
            } else {
                logger.error("已处理的商城订单");
            }

        } else if (order.getPaymentState().equals("1")) {
            order.setPaymentWay("1");
            order.setTransactionId(trade_no);
            restOrderService.afterPay(order);

            paymentPayLogService.updatePayState(out_trade_no, "2", null);
        } else {
            logger.error("已处理的订单");
        }
    }

}
