// Stands in for the SF Express (丰桥) XML services at sf.serviceUrl / sf.serviceUrlOld: OrderService, OrderConfirmService, RouteService.
package com.zalravan.stub.sf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sf.csim.express.service.CallExpressServiceTools;
import com.thinkgem.jeesite.common.config.Global;
import com.zalravan.stub.caac.CaacPushStub;

/**
 * Checks the client (Head) and verifyCode = Base64(MD5(xml + check word)) against the sf.clientcode/sf.checkword or
 * sf.clientcodeOld/sf.checkwordOld settings. OrderService takes an order once per orderid, assigns the next waybill
 * number and answers the origin and destination codes (three digits derived from the sender's and receiver's city).
 * OrderConfirmService with dealtype 2 cancels an order it took and not yet cancelled. RouteService (tracking_type 1
 * waybill, 2 order number) answers the routes of the orders it took, each with an opcode: taken (10), and cancelled
 * (99) if so. Errors answer Head ERR with an ERROR code.
 */
@Controller
@RequestMapping("/stub/sf")
public class SfExpressStub {

	/**
	 * Orders live only in this process's memory, so a restart forgets every waybill and its
	 * routes, unlike SF.
	 */
	private static final Map<String, Order> ORDERS = new ConcurrentHashMap<>();

	private static final AtomicLong WAYBILL = new AtomicLong(100000000000L + System.currentTimeMillis() % 100000000000L);

	private static class Order {
		String orderid, mailno, origincode, destcode, city;
		final List<String[]> routes = new ArrayList<>();
		boolean cancelled;
	}

	@RequestMapping(value = "/service", method = RequestMethod.POST, produces = "text/xml;charset=UTF-8")
	@ResponseBody
	public String service(@RequestParam(value = "xml", required = false) String xml,
			@RequestParam(value = "verifyCode", required = false) String verifyCode) {
		Element root = CaacPushStub.parse(StringUtils.defaultString(xml));
		if (root == null) {
			return error(null, "4001", "报文格式有误");
		}
		String service = root.getAttribute("service");
		String head = text(root, "Head");
		if (!(signed(xml, verifyCode, head, "sf.clientcode", "sf.checkword")
				|| signed(xml, verifyCode, head, "sf.clientcodeOld", "sf.checkwordOld"))) {
			return error(service, "4001", "系统发生数据错误或运行时异常（校验码错误）");
		}
		if ("OrderService".equals(service)) {
			return order(child(root, "Order"));
		} else if ("OrderConfirmService".equals(service)) {
			return confirm(child(root, "OrderConfirm"));
		} else if ("RouteService".equals(service)) {
			return route(child(root, "RouteRequest"));
		}
		return error(service, "4000", "不支持的服务 " + service);
	}

	private synchronized String order(Element req) {
		if (req == null || StringUtils.isBlank(req.getAttribute("orderid"))) {
			return error("OrderService", "8013", "订单号不能为空");
		}
		for (String need : new String[] { "d_contact", "d_tel", "d_address" }) {
			if (StringUtils.isBlank(req.getAttribute(need))) {
				return error("OrderService", "8000", "必填参数 " + need + " 为空");
			}
		}
		if ("1".equals(req.getAttribute("pay_method")) && StringUtils.isBlank(req.getAttribute("custid"))) {
			return error("OrderService", "8020", "寄付月结时月结卡号不能为空");
		}
		if (ORDERS.containsKey(req.getAttribute("orderid"))) {
			return error("OrderService", "8016", "重复下单");
		}
		Order o = new Order();
		o.orderid = req.getAttribute("orderid");
		o.mailno = String.valueOf(WAYBILL.incrementAndGet());
		o.city = StringUtils.defaultIfBlank(req.getAttribute("j_city"), req.getAttribute("j_province"));
		o.origincode = cityCode(o.city);
		o.destcode = cityCode(StringUtils.defaultIfBlank(req.getAttribute("d_city"), req.getAttribute("d_province")));
		// Only this taken route and the cancel route are ever added, so a parcel here never moves
		// on or gets delivered, unlike SF, whose routes grow as the parcel travels.
		o.routes.add(new String[] { now(), o.city, "顺丰已接收订单，等待收件", "10" });
		ORDERS.put(o.orderid, o);
		String qr = "MMM={'k1':'" + o.destcode + "','k2':'" + o.origincode + "','k5':'" + o.mailno + "'}";
		return ok("OrderService", "<OrderResponse orderid=\"" + esc(o.orderid) + "\" mailno=\"" + o.mailno + "\" origincode=\""
				+ o.origincode + "\" destcode=\"" + o.destcode + "\" filter_result=\"2\"><rls_info><rls_detail twoDimensionCode=\""
				+ esc(qr) + "\"/></rls_info></OrderResponse>");
	}

	private synchronized String confirm(Element req) {
		Order o = req == null ? null : ORDERS.get(req.getAttribute("orderid"));
		if (o == null) {
			return error("OrderConfirmService", "8037", "订单不存在");
		}
		// Only cancelling is supported; SF also takes dealtype 1 to confirm an order, which this
		// stub answers with error 8000.
		if (!"2".equals(req.getAttribute("dealtype"))) {
			return error("OrderConfirmService", "8000", "仅支持取消订单（dealtype=2）");
		}
		if (o.cancelled) {
			return error("OrderConfirmService", "8037", "订单已取消");
		}
		o.cancelled = true;
		o.routes.add(new String[] { now(), o.city, "订单已取消", "99" });
		return ok("OrderConfirmService", "<OrderConfirmResponse orderid=\"" + esc(o.orderid) + "\" mailno=\"" + o.mailno
				+ "\" res_status=\"2\"/>");
	}

	private String route(Element req) {
		if (req == null || StringUtils.isBlank(req.getAttribute("tracking_number"))) {
			return error("RouteService", "8000", "查询号不能为空");
		}
		StringBuilder body = new StringBuilder();
		for (String number : req.getAttribute("tracking_number").split(",")) {
			for (Order o : ORDERS.values()) {
				if ("1".equals(req.getAttribute("tracking_type")) ? number.equals(o.mailno) : number.equals(o.orderid)) {
					body.append("<RouteResponse mailno=\"").append(o.mailno).append("\" orderid=\"").append(esc(o.orderid)).append("\">");
					for (String[] r : o.routes) {
						body.append("<Route accept_time=\"").append(r[0]).append("\" accept_address=\"").append(esc(r[1]))
								.append("\" remark=\"").append(esc(r[2])).append("\" opcode=\"").append(r[3]).append("\"/>");
					}
					body.append("</RouteResponse>");
				}
			}
		}
		return ok("RouteService", body.toString());
	}

	private static boolean signed(String xml, String verifyCode, String head, String clientKey, String checkwordKey) {
		return StringUtils.equals(head, Global.getConfig(clientKey))
				&& CallExpressServiceTools.verifyCode(xml, Global.getConfig(checkwordKey)).equals(verifyCode);
	}

	private static String cityCode(String city) {
		// These codes are three digits hashed from the city name, unlike SF's, which are its own
		// network area codes.
		return String.format("%03d", Math.floorMod(StringUtils.defaultString(city).hashCode(), 1000));
	}

	private static Element child(Element root, String name) {
		NodeList list = root.getElementsByTagName(name);
		return list.getLength() == 0 ? null : (Element) list.item(0);
	}

	private static String text(Element root, String name) {
		Element e = child(root, name);
		return e == null ? null : e.getTextContent().trim();
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static String esc(String s) {
		return StringEscapeUtils.escapeXml10(s);
	}

	private static String ok(String service, String body) {
		return "<Response service=\"" + service + "\"><Head>OK</Head><Body>" + body + "</Body></Response>";
	}

	private static String error(String service, String code, String message) {
		return "<Response service=\"" + esc(StringUtils.defaultString(service)) + "\"><Head>ERR</Head><ERROR code=\"" + code + "\">"
				+ esc(message) + "</ERROR></Response>";
	}

}
