/*
 * Serves the Allinpay QR-code payment flow for a business PaymentOrder or a ShopOrder under the
 * same id. pay maps the requested channel to A01 or W01 and converts the price to cents. It then
 * calls SybPayService.pay and renders the returned payinfo as a PNG QR code, saving a pay log
 * tagged "30". notifyUrl reads the callback in GBK and checks its signature. When trxstatus is
 * "0000", afterPayOrder completes whichever order is still in payment state "1" and sets the pay
 * log to "2", or to "3" on failure.
 */
package com.zalravan.restful.v1.sys.web;

import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.finance.service.PaymentPayLogService;
import com.zalravan.oa.shop.entity.ShopOrder;
import com.zalravan.oa.shop.service.ShopOrderService;
import com.zalravan.restful.v1.finance.service.RestOrderService;
import com.zalravan.restful.v1.show.service.RestShowApplyService;
import com.zalravan.restful.v1.sys.utils.allinpay.SybPayService;
import com.zalravan.restful.v1.sys.utils.allinpay.SybUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.thinkgem.jeesite.common.config.Global;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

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
@RequestMapping("/api/v1/open/allinpay")
public class AllinpayController extends BaseRestController {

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

    private Logger logger = LoggerFactory.getLogger(AllinpayController.class);

    @RequestMapping(value = "/pay/{orderId}", method = RequestMethod.GET)
    @ResponseBody
    public void pay(@PathVariable String orderId, HttpServletRequest request, HttpServletResponse response) throws IOException {
        String totalPrice = "";
        String memberName = "";
        String title = "";

        String paymentWay = request.getParameter("paymentWay");
        // Only "1" and "24" are accepted; a blank or any other value is rejected before any order
        // lookup.
        if (StringUtils.isBlank(paymentWay)||(!paymentWay.equals("1")&&!paymentWay.equals("24"))) {
            throw new ZAException(1001, "支付方式有误，请重试");
        }
        // 支付宝转为A01，微信转为W01
        paymentWay = paymentWay.replace("1", "A01")
                .replace("24", "W01");

        //从业务系统抓取订单信息并验证
        PaymentOrder order = paymentOrderService.get(orderId);
        if (order != null && "1".equals(order.getDelFlag())) {
            throw new ZAException(1001, "该订单已删除，请勿支付");
        }
        // Uses the same state and deletion rules as the Alipay flow: a business order must be in
        // state "1", or else the id is tried as a shop order.
        if (order != null && order.getPaymentState().equals("1")) {
            totalPrice = order.getTotalPrice();
            memberName = order.getMemberName();
            title = "CKU业务扣费";
            if (restShowApplyService.isShowApplyOrder(order)) {
                //展播订单显示过期
                BufferedImage image = ImageIO.read(new File(
                        AllinpayController.class.getResource("/").getPath() + "wxPayWarn2.png"));
                ImageIO.write(image, "png", response.getOutputStream());
                return;
            }
        } else {
            ShopOrder sOrder = shopOrderService.get(orderId);
            if (sOrder == null || !sOrder.getPaymentState().equals("1")) {
                throw new ZAException(1001, "订单验证失败");
            }

            //商城扣费
            totalPrice = sOrder.getPrice();
            memberName = sOrder.getMemberName();
            title = "CKU商城扣费";
        }
        if (Global.isDevMode()) {
            totalPrice = "0.01";
        }

        try {
            // Converts the price to cents with rounding rather than truncation: "12.34" times 100
            // is 1233.9999999999998, which rounds to 1234, and "0.01" gives 1. A non-numeric price
            // throws here and is rewrapped below.
            Map<String, String> payResponse = SybPayService.pay(request, Math.round(Double.parseDouble(totalPrice) * 100), orderId
                    , paymentWay, title, "CKU会员" + memberName + "的业务缴费");
            // The QR code is drawn when retcode is SUCCESS in any letter case, or whenever payinfo
            // is present.
            if ("SUCCESS".equals(payResponse.get("retcode").toUpperCase()) || payResponse.containsKey("payinfo")) {
                //显示二维码
                int width = 300; // 二维码图片宽度
                int height = 300; // 二维码图片高度
                Hashtable hints = new Hashtable();
                //内容所使用字符集编码
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // Encodes the payinfo string as a 300 by 300 UTF-8 QR code and streams it straight
                // to the response as PNG.
                BitMatrix bitMatrix = new MultiFormatWriter().encode(payResponse.get("payinfo"), BarcodeFormat.QR_CODE, width, height, hints);

                MatrixToImageWriter.writeToStream(bitMatrix, "png", response.getOutputStream());
                // The pay log is saved only after the QR image has been written.
                paymentPayLogService.savePayLog(orderId, "30");
            } else {
                throw new ZAException(1001, "订单验证失败");
            }
        } catch (Exception e) {
            // Every failure, including the ZAException thrown just above, is rewrapped as a code
            // 1001 ZAException that carries only the original message.
            throw new ZAException(1001, e.getMessage());
        }
    }


    @RequestMapping("/notifyUrl")
    @ResponseBody
    public void notifyUrl(HttpServletRequest request, HttpServletResponse response) throws IOException {
        logger.info("通联回调开始:");
        // The encoding must be set before getParams reads any parameter, or the GBK setting has no
        // effect on the decoded values.
        request.setCharacterEncoding("gbk");
        response.setCharacterEncoding("gbk");

        TreeMap<String, String> params = getParams(request);
        logger.info(params.toString());
        try {
            boolean isSign = SybUtil.validSign(params, "YOUR_SYB_APPKEY");
            // Orders are completed only when the signature is valid and trxstatus is "0000". Any
            // other callback is just logged.
            if (isSign && "0000".equals(params.get("trxstatus"))) {
                afterPayOrder(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Written in finally, so "success" is sent whatever the signature result and even
            // after an exception.
            response.getWriter().write("success");
        }


    }

    /**
     * Keeps only the first value of each parameter. The TreeMap holds the keys in sorted order for
     * the signature check and the log.
     */
    private TreeMap<String, String> getParams(HttpServletRequest request) {
        TreeMap<String, String> map = new TreeMap<String, String>();
        Map reqMap = request.getParameterMap();
        for (Object key : reqMap.keySet()) {
            String value = ((String[]) reqMap.get(key))[0];
            map.put(key.toString(), value);
        }
        return map;
    }

    /**
     * Takes the order id from cusorderid and the transaction id from outtrxid, and marks the
     * payment way as "30". Failures are logged and set pay log state "3" but are not rethrown, so
     * notifyUrl still replies "success".
     */
    private void afterPayOrder(TreeMap<String, String> params) {
        String orderId = params.get("cusorderid");
        String outtrxid = params.get("outtrxid");
        try {
            paymentPayLogService.updatePayInfo(orderId, outtrxid, params.toString());

            PaymentOrder order = null;
            order = paymentOrderService.get(orderId);
            // An empty order code means the id is treated as a shop order. Only orders still in
            // state "1" are completed, so a repeated callback is just logged.
            if (order == null || StringUtils.isEmpty(order.getOrderCode())) {
                ShopOrder sOrder = shopOrderService.get(orderId);
                if (sOrder != null && sOrder.getPaymentState().equals("1")) {
                    //商城订单合并到业务系统的订单中执行
                    sOrder.setPaymentWay("30");
                    shopOrderService.clientPay(sOrder);

                    paymentPayLogService.updatePayState(orderId, "2", null);
                } else {
                    logger.info("已处理的商城订单");
                }

            } else if (order.getPaymentState().equals("1")) {
                order.setPaymentWay("30");
                order.setTransactionId(outtrxid);
                restOrderService.afterPay(order);

                paymentPayLogService.updatePayState(orderId, "2", null);
            } else {
                logger.info("已处理的订单");
            }
        } catch (Exception e) {
            logger.error("通联支付回调，业务处理失败。", e);
            paymentPayLogService.updatePayState(orderId, "3", ExceptionUtil.printStackTrace(e));
        }
    }

}
