/*
 * Exposes endpoints under "subscription" for paying orders through WeChat Pay from an
 * official-account page. A client posts a page URL to getTicket to get signing data. It then posts
 * an orderId and openId to WXPay/create, which forwards them with the caller's IP to
 * WXpayServiceImpl, and it can poll WXPay/check. WeChat Pay posts an XML result to
 * notifyUrlWeixin, which verifies the signature with MyWXPayConfig, updates the payment log and
 * passes an unpaid order to RestOrderService.afterPay.
 */
package com.dortazo.restful.web;

import com.alibaba.fastjson.JSON;
import com.zalravan.core.RESTResponse;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.finance.service.PaymentPayLogService;
import com.zalravan.restful.v1.finance.service.RestOrderService;
import com.zalravan.restful.v1.sys.model.WXPayResult;
import com.zalravan.restful.v1.sys.utils.JdomParseXmlUtils;
import com.github.wxpay.sdk.WXPay;
import com.github.wxpay.sdk.WXPayUtil;
import com.dortazo.restful.service.WXpayServiceImpl;
import com.dortazo.restful.utils.MyWXPayConfig;
import com.thinkgem.jeesite.common.web.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.avalon.framework.ExceptionUtil;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 公众号 微信-- 支付
 */
@Api(value = "公众号微信支付-liming", tags = {"公众号微信支付-liming"})

@RestController
@RequestMapping(value = "subscription")
public class WXController extends BaseController {

    // Handles ticket signing, prepay creation and payment checks; every JSON endpoint here
    // delegates to it.
    @Autowired
    private WXpayServiceImpl wxpayServiceImpl;


    @Autowired
    private PaymentPayLogService paymentPayLogService;
    @Autowired
    private PaymentOrderService paymentOrderService;
    @Autowired
    private RestOrderService restOrderService;

    // The same config builds the WXPay client that verifies notify signatures.
    @Autowired
    private MyWXPayConfig wxPayConfig;

    /**
     * 根据前端传入的URL 生产签名数据
     *
     * @throws Exception
     */
    @ApiOperation(value = "（1）根据前端传入的URL生产签名数据，拉起支付使用", notes = "入参：\n" +
            "{\n" +
            "\u00a0\u00a0\u00a0\"url\":\"000857962\" \n" +
            "}\n")
    @ApiResponses({
            @ApiResponse(code = 200, message = "{\n" +
                    " \"rc\": 0,\n" +
                    "\"msg\": \"OK\",\n" +
                    " \"data\": {\n" +
                    " \"appId\": \"YOUR_APP_ID\",\n" +
                    " \"noncestr\": \"3ffb8b50007844d29680ad9449b19733\",\n" +
                    " \"timestamp\": \"1588041456\",\n" +
                    " \"signature\": \"e6fcae3f6258c3d2041377591ea53f2a374e6851\"\n" +
                    " }\n" +
                    "}\n"),
    })
    @RequestMapping(value = "getTicket", method = RequestMethod.POST)
    @ResponseBody
    public RESTResponse getTicket(@RequestBody String json, HttpServletRequest request) throws Exception {
        // The body must be a JSON object. A missing "url" key yields null, which reaches the
        // service unchanged. Parsing happens before the try, so a parse exception leaves this
        // handler instead of becoming a 10001 response.
        HashMap<String, String> map = JSON.parseObject(json, HashMap.class);
        String url = map.get("url");
        try {
            // The service result becomes the response data; any exception becomes code 10001
            // carrying the exception message.
            return new RESTResponse(wxpayServiceImpl.getTicket(url));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return new RESTResponse(10001, e.getMessage());
        }

    }




    /**
     * 支付订单
     * @param json
     * @param request
     * @return
     * @throws Exception
     */
    @ApiOperation(value = "（2）新建微信付款单", notes = "入参：\n" +
            "{\n" +
            "\"orderId\":\"db0ebc31bc7f489eafae6e74f927e576\",\n" +
            "\"openId\":\"oExampleOpenId0000000000000\"\n" +
            "}\n")
    @ApiResponses({
            @ApiResponse(code = 200, message = "{\n" +
                    " \"rc\": 0,\n" +
                    "\"msg\": \"OK\",\n" +
                    " \"data\": {\n" +
                    " \"timeStamp\": \"1588041331\",\n" +
                    " \"package\": \"prepay_id=wx281035312710378552cf1c881463197800\",\n" +
                    " \"appId\": \"YOUR_APP_ID\",\n" +
                    " \"sign\": \"44CD955D5D293BEB24DE16E9AE011116\",\n" +
                    " \"signType\":\"MD5\",\n" +
                    " \"nonceStr\": \"0a7871b3602c47c2b10dbf4d8ba0a6ac\",\n" +
                    " \"timestamp\": \"1588041331\"\n" +
                    " }\n" +
                    "}\n"),
    })
    @RequestMapping(value = "WXPay/create", method = RequestMethod.POST)
    @ResponseBody
    public RESTResponse createPayOrder(@RequestBody String json, HttpServletRequest request) throws Exception {
        // Parsed the same way as in getTicket; absent keys give a null orderId or openId, which
        // the service receives unchanged.
        HashMap<String, String> mapP = JSON.parseObject(json, HashMap.class);
        String orderId = mapP.get("orderId");
        String openId = mapP.get("openId");
        String userIp = getIpAddress(request);
        try {
            // The service builds the whole RESTResponse itself, so it is returned as is; only
            // thrown exceptions are mapped to 10001.
            return    wxpayServiceImpl.createPayOrder(orderId,userIp,openId);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return new RESTResponse(10001, e.getMessage());
        }
    }

    /**
     * 获取当前用户的IP
     *
     * @param request
     * @return
     * @throws UnknownHostException
     */
    public String getIpAddress(HttpServletRequest request) throws UnknownHostException {
        // Only the socket peer address is used and no forwarding headers are read, so behind a
        // proxy this is the proxy's address.
        String ip = request.getRemoteAddr();
        if (StringUtils.isBlank(ip)) {
            // A blank address falls back to the IPv6 loopback, so the service always gets a
            // non-empty IP.
            ip = "0:0:0:0:0:0:0:1";
        }
        return ip;
    }

    /**
     *
     * @param json orderId
     * @return
     * @throws Exception
     */
    @ApiOperation(value = "（3）查询付款结果", notes = "入参：\n" +
            "{\n" +
            "\"orderId\":\"db0ebc31bc7f489eafae6e74f927e576\"\n" +
            "}")
    @ApiResponses({
            @ApiResponse(code = 200, message = "{\n" +
                    " \"rc\": 0,\n" +
                    "\"msg\": \"OK\",\n" +
                    " \"data\": {\n" +
                    " \"result\": \"FAIL\" -- 支付SUCCESS 未支付FAIL\n" +
                    " }\n" +
                    "}"),
    })
    @RequestMapping(value = "WXPay/check", method = RequestMethod.POST)
    public RESTResponse check(@RequestBody String json) throws Exception {
        // Unlike the other JSON endpoints there is no try/catch, so a service exception leaves the
        // handler instead of becoming a 10001 response.
        logger.debug("~~~~~~~~~~~~~~~~前端调用1~~~~~~~~~" + json);
        HashMap<String, String> mapP = JSON.parseObject(json, HashMap.class);
        String orderId = mapP.get("orderId");
        // The service builds the whole response, including the SUCCESS or FAIL result described in
        // the API doc.
        RESTResponse response = wxpayServiceImpl.check(orderId);
        logger.debug("~~~~~~~~~~~~~~~~前端调用2~~~~~~~~~" + response);
        return response;
    }


    @RequestMapping("notifyUrlWeixin")
    public void notifySubscription(HttpServletRequest request, HttpServletResponse response) {
        // Reply sent back to WeChat Pay as XML; it holds return_code and, on success, return_msg.
        Map<String, String> data = new HashMap<>(2);
        try {
            BufferedReader reader = request.getReader();
            String line = "";
            StringBuffer inputString = new StringBuffer();
            PrintWriter writer = response.getWriter();
            // Lines are joined without separators, which drops any line breaks in the XML body.
            while ((line = reader.readLine()) != null) {
                inputString.append(line);
            }
            if (reader != null) {
                reader.close();
            }
            logger.info("----[微信回调]接收到的报文---" + inputString.toString());
            // An empty body skips parsing and is answered FAIL directly.
            if (!StringUtils.isEmpty(inputString.toString())) {
                // The body is parsed twice: once into a typed result for return_code, out_trade_no
                // and transaction_id, and again below into a raw map for the signature check and
                // result_code.
                WXPayResult wxPayResult = JdomParseXmlUtils.getWXPayResult(inputString.toString());
                //校验返回结果
                if ("SUCCESS".equalsIgnoreCase(wxPayResult.getReturn_code())) {

                    // A SUCCESS return_code alone is not acted on; the signature over the whole
                    // notify map is verified with the merchant config before any log or order
                    // changes.
                    WXPay wxpay = new WXPay(wxPayConfig);
                    Map<String, String> notifyMap = WXPayUtil.xmlToMap(inputString.toString());
                    boolean result = wxpay.isPayResultNotifySignatureValid(notifyMap);
                    // out_trade_no keys both the payment log and the order lookup.
                    String orderId=wxPayResult.getOut_trade_no();
                    try{
                        if (result) {
                            // The transaction id and raw XML are recorded once the signature is
                            // valid and before result_code is examined, so business failures are
                            // stored too.
                            paymentPayLogService.updatePayInfo(wxPayResult.getOut_trade_no(),wxPayResult.getTransaction_id(),inputString.toString());
                            //修改订单状态为支付成功

                            PaymentOrder order = paymentOrderService.get(orderId);
                            // Branches are checked in this order. A business failure sets the log
                            // to "3". An order in state "1" with an order code is completed
                            // through afterPay and the log is set to "2". State "2" is a repeat
                            // notification and is only logged. Anything else, including a missing
                            // order, sets the log to "3".
                            if (!"SUCCESS".equalsIgnoreCase(notifyMap.get("result_code"))) {
                                logger.error("---------微信支付业务结果失败----------" + notifyMap.get("err_code_des"));
                                paymentPayLogService.updatePayState(orderId,"3","支付业务结果失败："+notifyMap.get("err_code_des"));
                            } else if (order != null && order.getPaymentState().equals("1") && !StringUtils.isEmpty(order.getOrderCode())) {
                                order.setPaymentWay("24"); // 微信公众号支付
                                order.setTransactionId(wxPayResult.getTransaction_id());
                                restOrderService.afterPay(order);
                                paymentPayLogService.updatePayState(orderId,"2",null);
                            } else if (order != null && order.getPaymentState().equals("2") && !StringUtils.isEmpty(order.getOrderCode())) {
                                // Repeat notifications still reach the SUCCESS reply below.
                                logger.info("用户支付成功，订单已经处理过");
                            }else{
                                logger.error("用户支付成功，但是处理失败，没有找到待处理订单");
                                paymentPayLogService.updatePayState(orderId,"3","用户支付成功，但是处理失败，没有找到待处理订单");
                            }

                            // Every branch with a valid signature replies SUCCESS, including
                            // business failures and missing orders.
                            data.put("return_code", "SUCCESS");
                            data.put("return_msg", "OK");
                            writer.write(WXPayUtil.mapToXml(data));
                        } else {
                            // An invalid signature is answered FAIL before the log is updated.
                            data.put("return_code", "FAIL");
                            writer.write(WXPayUtil.mapToXml(data));
                            logger.error("---------微信支付验证签名失败----------");
                            paymentPayLogService.updatePayState(orderId,"3","验证签名失败");
                        }

                    }catch (Exception e){
                        // The stack trace is stored as the log message with state "3". Whether a
                        // reply was written depends on where the failure happened.
                        paymentPayLogService.updatePayState(orderId,"3",ExceptionUtil.printStackTrace(e));
                        logger.error("----微信支付处理失败---", e);
                    }
                } else {
                    // A non-SUCCESS return_code is answered FAIL and recorded with its return_msg,
                    // without any signature check.
                    data.put("return_code", "FAIL");
                    writer.write(WXPayUtil.mapToXml(data));
                    paymentPayLogService.updatePayState(wxPayResult.getOut_trade_no(),"3","返回码错误："+wxPayResult.getReturn_msg());
                    logger.error("---------微信支付返回Fail----------"+wxPayResult.getReturn_msg());
                }
                // Closing here flushes the reply from both the return_code branches and the
                // signature branches.
                if (writer != null) {
                    writer.close();
                }
            } else {
                data.put("return_code", "FAIL");
                writer.write(WXPayUtil.mapToXml(data));
            }

        } catch (Exception ex) {
            // A failure while reading the body or parsing the XML ends here, so the caller gets no
            // XML reply.
            ex.printStackTrace();
        }
    }


}
