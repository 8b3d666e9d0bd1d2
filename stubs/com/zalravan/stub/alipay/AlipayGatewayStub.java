// Stands in for the Alipay gateway (gateway.do): create_direct_pay_by_user and notify_verify.
package com.zalravan.stub.alipay;

import com.alipay.config.AlipayConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Keeps the trades it is asked to create; every trade stays WAIT_BUYER_PAY (nobody pays here), so
 * notify_verify confirms no notify_id: only a trade in PAID_TRADES, which nothing here fills, would be.
 */
@Controller
@RequestMapping("/stub/alipay")
public class AlipayGatewayStub {

	private static final Map<String, String> NOTIFY_IDS = new ConcurrentHashMap<>();

	private static final Set<String> PAID_TRADES = ConcurrentHashMap.newKeySet();

	@RequestMapping(value = "/gateway.do", produces = "text/plain;charset=UTF-8")
	@ResponseBody
	public String gateway(HttpServletRequest request) {
		Map<String, String> params = new TreeMap<>();
		for (Map.Entry<String, String[]> e : request.getParameterMap().entrySet()) {
			params.put(e.getKey(), e.getValue()[0]);
		}
		String service = params.get("service");
		if ("notify_verify".equals(service)) {
			String tradeNo = NOTIFY_IDS.get(String.valueOf(params.get("notify_id")));
			return String.valueOf(tradeNo != null && PAID_TRADES.contains(tradeNo) && AlipayConfig.partner.equals(params.get("partner")));
		}
		if (!"create_direct_pay_by_user".equals(service)) {
			return "ILLEGAL_SERVICE";
		}
		List<String> keys = new ArrayList<>();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (!e.getKey().equals("sign") && !e.getKey().equals("sign_type")
					&& e.getValue() != null && !e.getValue().isEmpty()) {
				keys.add(e.getKey());
			}
		}
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (String k : keys) {
			sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(params.get(k));
		}
		String sign = DigestUtils.md5Hex((sb + AlipayConfig.key).getBytes(StandardCharsets.UTF_8));
		if (!sign.equalsIgnoreCase(params.get("sign"))) {
			return "ILLEGAL_SIGN";
		}
		if (params.get("out_trade_no") == null || params.get("total_fee") == null) {
			return "ILLEGAL_ARGUMENT";
		}
		String tradeNo = "2088" + Math.abs(params.get("out_trade_no").hashCode());
		String notifyId = UUID.randomUUID().toString().replace("-", "");
		NOTIFY_IDS.put(notifyId, tradeNo);
		// The trade fields come back as a key=value string, whereas Alipay's
		// create_direct_pay_by_user leads the buyer to its cashier page.
		return "out_trade_no=" + params.get("out_trade_no") + "&trade_no=" + tradeNo + "&total_fee="
				+ params.get("total_fee") + "&trade_status=WAIT_BUYER_PAY&notify_id=" + notifyId;
	}

}
