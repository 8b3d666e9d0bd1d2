// Stands in for Allinpay's unified order API (apiweb/unitorder/pay): creates unpaid scan-to-pay trades.
package com.zalravan.stub.allinpay;

import com.alibaba.fastjson.JSON;
import com.zalravan.restful.v1.sys.utils.allinpay.SybConstants;
import com.zalravan.restful.v1.sys.utils.allinpay.SybUtil;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

/**
 * Checks the merchant's signature and fields, then answers a signed unpaid trade (trxstatus 2000) whose
 * payinfo is the code the payer would scan.
 */
@Controller
@RequestMapping("/stub/allinpay/apiweb/unitorder")
public class AllinpayStub {

	@RequestMapping(value = "/pay", produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String pay(HttpServletRequest request) {
		TreeMap<String, String> params = new TreeMap<>();
		for (Map.Entry<String, String[]> e : request.getParameterMap().entrySet()) {
			params.put(e.getKey(), e.getValue()[0]);
		}
		TreeMap<String, String> answer = new TreeMap<>();
		if (!SybUtil.validSign(params, SybConstants.SYB_APPKEY)) {
			answer.put("retcode", "FAIL");
			answer.put("retmsg", "签名验证失败");
			return JSON.toJSONString(answer);
		}
		String paytype = params.get("paytype");
		long amount;
		try {
			amount = Long.parseLong(params.get("trxamt"));
		} catch (RuntimeException e) {
			amount = 0;
		}
		// Only the scan paytypes A01 and W01 pass here; Allinpay's unified order API also takes
		// other paytypes, which this stub refuses with 参数错误.
		if (amount <= 0 || params.get("reqsn") == null || !("A01".equals(paytype) || "W01".equals(paytype))) {
			answer.put("retcode", "FAIL");
			answer.put("retmsg", "参数错误");
			return JSON.toJSONString(answer);
		}
		String trxid = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
		answer.put("retcode", "SUCCESS");
		answer.put("cusid", params.get("cusid"));
		answer.put("appid", params.get("appid"));
		answer.put("trxid", trxid);
		answer.put("reqsn", params.get("reqsn"));
		answer.put("trxstatus", "2000");
		answer.put("randomstr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
		answer.put("payinfo", ServletUriComponentsBuilder.fromContextPath(request).toUriString() + "/stub/allinpay/qr/" + paytype + "/" + trxid + "?amount=" + amount);
		answer.put("sign", SybUtil.sign(answer, SybConstants.SYB_APPKEY));
		return JSON.toJSONString(answer);
	}

}
