/*
 * Binds queued mail items to a mailing, places, cancels and tracks SF orders through SF's XML
 * services, and draws the SF label as an image. saveExpress is the main path: it reads the queue
 * ids from the request, rebuilds the content, gives an SF mailing our order number, saves, rebinds
 * the items, posts new sampling packages and finally calls placeSfOrder. SF's answer is kept both
 * as an SfExpressState row and as otherExpressNo. delete cancels through cancelSfOrder before
 * anything is unbound, and printWaybillsNew reads the saved answer back through findOrderState and
 * renders it with drawWaybill, barcode and drawWrapped. All three SF calls go through callSf,
 * which logs each request and answer.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.sampling.enums.SamplingDistributionChannelEnum;
import com.zalravan.oa.sampling.service.SamplingService;
import com.zalravan.oa.sfexpress.dao.SfExpressStateDao;
import com.zalravan.oa.sfexpress.entity.ExpressBody;
import com.zalravan.oa.sfexpress.entity.ExpressOrder;
import com.zalravan.oa.sfexpress.entity.ExpressOrderBodyResponse;
import com.zalravan.oa.sfexpress.entity.ExpressOrderRequest;
import com.zalravan.oa.sfexpress.entity.ExpressOrderResponse;
import com.zalravan.oa.sfexpress.entity.OrderConfirm;
import com.zalravan.oa.sfexpress.entity.OrderConfirmBody;
import com.zalravan.oa.sfexpress.entity.OrderConfirmRequest;
import com.zalravan.oa.sfexpress.entity.Route;
import com.zalravan.oa.sfexpress.entity.RouteBody;
import com.zalravan.oa.sfexpress.entity.RouteRequest;
import com.zalravan.oa.sfexpress.entity.RouteResponse;
import com.zalravan.oa.sfexpress.entity.SfExpressState;
import com.zalravan.oa.sfexpress.utils.XMLUtils;
import com.zalravan.oa.sys.dao.ExpressQueueDao;
import com.zalravan.oa.sys.dao.ExpressSendDao;
import com.zalravan.oa.sys.entity.ExpressQueue;
import com.zalravan.oa.sys.entity.ExpressSend;
import com.zalravan.oa.sys.util.Img2Base64Util;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.sf.csim.express.service.CallExpressServiceTools;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 邮寄发件Service
 * <p>
 * A mailing (express send) carries queued items to a member. For SF express (mail type "1" cash
 * on delivery, "2" monthly account) the mailing gets our order number in expressNo, an order is
 * placed with SF's XML services at setting sf.serviceUrl (client sf.clientcode, check word
 * sf.checkword), and SF's waybill number is stored as otherExpressNo. The sender of SF orders and
 * labels comes from the settings sf.custid (monthly account) and sf.senderCompany,
 * sf.senderContact, sf.senderTel, sf.senderProvince, sf.senderCity, sf.senderCounty,
 * sf.senderAddress.
 */
@Service
@Transactional(readOnly = true)
public class ExpressSendService extends CrudService<ExpressSendDao, ExpressSend> {

	/** 邮寄类型：到付快递 */
	public static final String EXPRESS_TYPE_COLLECT = "1";
	/** 邮寄类型：月付快递（协会付费） */
	public static final String EXPRESS_TYPE_MONTHLY = "2";

	/** 我方顺丰订单号前缀（顺丰推送按此认出本系统的订单） */
	public static final String ORDER_NO_PREFIX = "CAWGDOG";

	/**
	 * One Random shared by every newOrderNo call; it supplies only the three-digit tail of the
	 * order number.
	 */
	private static final Random RANDOM = new Random();

	/**
	 * Used to load the chosen items, to bind and unbind them from a mailing, and to list a
	 * mailing's items when content has to be rebuilt.
	 */
	@Autowired
	private ExpressQueueDao expressQueueDao;
	/**
	 * Holds SF's order answer per order number; placeSfOrder writes it and findOrderState reads it
	 * back for the label.
	 */
	@Autowired
	private SfExpressStateDao sfExpressStateDao;
	/**
	 * Posts sampling packages named in contentValue to the member through batchExpress.
	 */
	@Autowired
	private SamplingService samplingService;

	/**
	 * 保存邮寄记录
	 * <p>
	 * The items chosen in the form (request parameter queueIds, repeated or comma separated) are
	 * bound to the mailing, and items unticked on an edit go back to the queue. Sampling packages
	 * newly listed in contentValue are posted to the member. An SF mailing without an SF waybill
	 * yet places its SF order.
	 *
	 * @return false when SF did not accept the order (the mailing itself is saved and can be saved
	 *         again to retry)
	 */
	@Transactional(readOnly = false)
	public boolean saveExpress(ExpressSend expressSend, HttpServletRequest request) {
		// Read before save, so the unbind step below runs only for a record that already existed
		// when the form arrived.
		boolean isNew = expressSend.getIsNewRecord();
		// The row as it was before this save: it tells whether SF already issued a waybill and
		// which sampling codes were already posted. A new record has none.
		ExpressSend stored = isNew ? null : dao.get(expressSend.getId());
		List<String> queueIds = getQueueIds(request);
		// No ids means no query and no rebuild, so the content typed in the form is kept.
		List<ExpressQueue> items = queueIds.isEmpty() ? new ArrayList<ExpressQueue>() : expressQueueDao.getByIds(queueIds);
		if (!items.isEmpty()) {
			expressSend.setContent(buildContent(items));
		}
		// A mailing saved without a post date is dated now.
		if (expressSend.getPostDate() == null) {
			expressSend.setPostDate(new Date());
		}
		// An SF mailing without a waybill gets our order number; a number typed in by hand (an SF
		// waybill filled in on paper) is kept and no order is placed for it.
		boolean needSfOrder = isSfExpress(expressSend) && (stored == null || StringUtils.isBlank(stored.getOtherExpressNo()));
		// Only a blank number is generated; a number already on the form is left as it is.
		if (needSfOrder && StringUtils.isBlank(expressSend.getExpressNo())) {
			expressSend.setExpressNo(newOrderNo());
		}
		// needSfOrder is tested first, so a null expressNo on a non-SF mailing is never read. A
		// hand-typed waybill lacks the prefix and gets no order, while an edit of an SF mailing
		// whose earlier order failed still carries our prefix and blank otherExpressNo, so its
		// order is tried again.
		boolean sfOrder = needSfOrder && expressSend.getExpressNo().startsWith(ORDER_NO_PREFIX);
		// Saved before binding, because the bind calls below use the id the saved record carries.
		save(expressSend);

		if (!isNew) {
			// Every item is released first and the ticked ones are rebound next, so an item
			// unticked on the form ends up back in the queue; the reverse order would unbind the
			// new selection too.
			expressQueueDao.unbindExpressSend(expressSend.getId());
		}
		if (!queueIds.isEmpty()) {
			expressQueueDao.bindExpressSend(expressSend.getId(), queueIds);
		}
		// Runs after the save and compares against stored, so only codes new to this mailing are
		// posted.
		postSampling(expressSend, stored);

		// The SF call comes last and reports failure as false rather than by an exception, so the
		// saved mailing and its bindings stay in place for a retry.
		if (sfOrder) {
			return placeSfOrder(expressSend);
		}
		return true;
	}

	/**
	 * 删除邮寄记录
	 * <p>
	 * An SF order placed for it is cancelled first; if SF refuses (e.g. already picked up) the
	 * mailing is kept and ZAException 1001 is thrown. Its items go back to the queue.
	 */
	@Override
	@Transactional(readOnly = false)
	public void delete(ExpressSend expressSend) {
		// SF is asked to cancel only when it issued a waybill; cancelSfOrder throws before the
		// unbind and delete lines run, so a refused cancel leaves the mailing and its items
		// untouched.
		if (StringUtils.isNotBlank(expressSend.getExpressNo()) && StringUtils.isNotBlank(expressSend.getOtherExpressNo())) {
			cancelSfOrder(expressSend.getExpressNo());
		}
		// Items are released before the row is deleted, which puts them back in the queue.
		expressQueueDao.unbindExpressSend(expressSend.getId());
		super.delete(expressSend);
	}

	/**
	 * 打印：整理打印内容并记为已打印
	 * <p>
	 * Fills the content from the mailing's items when it has none, for the print page.
	 */
	@Transactional(readOnly = false)
	public void print(ExpressSend expressSend) {
		// A mailing without an id has no items and no row to mark.
		if (StringUtils.isBlank(expressSend.getId())) {
			return;
		}
		// The rebuilt content is set only on this object for the print page; nothing here saves
		// it.
		if (StringUtils.isBlank(expressSend.getContent())) {
			ExpressQueue filter = new ExpressQueue();
			filter.setExpressSendId(expressSend.getId());
			List<ExpressQueue> items = expressQueueDao.findList(filter);
			if (!items.isEmpty()) {
				expressSend.setContent(buildContent(items));
			}
		}
		// Marks the row printed with "1"; restPrint writes "0" to clear the mark.
		dao.updatePrint(expressSend.getId(), "1");
	}

	/**
	 * 重置打印状态（可再次打印）
	 */
	@Transactional(readOnly = false)
	public void restPrint(String id) {
		// Setting "0" lets the print screen treat the mailing as unprinted again.
		dao.updatePrint(id, "0");
	}

	/**
	 * 更新顺丰云打印面单的下载地址
	 */
	@Transactional(readOnly = false)
	public void updateDownUlr(String waybillNo, String url) {
		// The row is found by SF waybill number, not by mailing id.
		dao.updateDownUlr(waybillNo, url);
	}

	/**
	 * 按我方订单号查询顺丰路由；顺丰无应答时为null
	 */
	public RouteResponse searchSFRouteNew(String orderId) throws JAXBException {
		RouteRequest routeRequest = new RouteRequest();
		routeRequest.setService("RouteService");
		routeRequest.setLang("zh-CN");
		routeRequest.setHead(Global.getConfig("sf.clientcode"));
		Route route = new Route();
		// tracking_type 2: by the customer's order number
		route.setTracking_type("2");
		route.setTracking_number(orderId);
		RouteBody body = new RouteBody();
		body.setRoute(route);
		routeRequest.setBody(body);
		// callSf yields null when SF gives no answer, and that null is returned; a JAXBException
		// from parsing reaches the caller.
		String respXml = callSf(XMLUtils.beanConvertXml(routeRequest, RouteRequest.class));
		return respXml == null ? null : XMLUtils.xmlConvertBean(RouteResponse.class, respXml);
	}

	/**
	 * 生成顺丰电子面单图片
	 * <p>
	 * Draws a 100 x 150 mm label at 8 dots per mm: SF waybill barcode, destination code, receiver,
	 * sender, items, payment and the routing QR code from the order answer. Returned as a PNG data
	 * URI ("data:image/png;base64,…") for an img tag. A mailing without an SF waybill is refused
	 * with ZAException 1001.
	 */
	public String printWaybillsNew(ExpressSend expressSend, HttpServletRequest request, HttpServletResponse response) {
		if (expressSend == null || StringUtils.isBlank(expressSend.getOtherExpressNo())) {
			throw new ZAException(1001, "该邮寄记录还没有顺丰运单，请先保存下单");
		}
		// A mailing with no stored answer gets an empty state, so the destination code, origin
		// code and QR code come out blank on the label.
		SfExpressState order = findOrderState(expressSend);
		String content = StringUtils.isNotBlank(expressSend.getContent()) ? expressSend.getContent() : "";
		if (StringUtils.isBlank(content)) {
			ExpressQueue filter = new ExpressQueue();
			filter.setExpressSendId(expressSend.getId());
			// Same fallback as print: the content is rebuilt from the items bound to this mailing
			// and is not saved.
			content = buildContent(expressQueueDao.findList(filter));
		}
		try {
			return "data:image/png;base64," + Img2Base64Util.getImgStr(drawWaybill(expressSend, order, content));
		} catch (WriterException | IOException e) {
			logger.error("生成顺丰面单失败：" + expressSend.getOtherExpressNo(), e);
			throw new ZAException(1001, "生成顺丰面单失败");
		}
	}

	/**
	 * Accepts repeated and comma-separated values alike. Example: values "a,b" and "b, c" give a,
	 * b, b and " c"; trimming and the LinkedHashSet drop the duplicate b, giving [a, b, c] in
	 * first-seen order.
	 */
	private List<String> getQueueIds(HttpServletRequest request) {
		Set<String> ids = new LinkedHashSet<String>();
		String[] values = request == null ? null : request.getParameterValues("queueIds");
		if (values != null) {
			for (String value : values) {
				for (String id : StringUtils.split(value, ",")) {
					if (StringUtils.isNotBlank(id)) {
						ids.add(id.trim());
					}
				}
			}
		}
		return new ArrayList<String>(ids);
	}

	//邮寄内容：各邮寄项的名称与编号，如 "新生犬登记卡：A001；美容师资格证书：G002"
	private String buildContent(List<ExpressQueue> items) {
		List<String> parts = new ArrayList<String>();
		for (ExpressQueue item : items) {
			// A null item name becomes "", so one missing name does not break the join.
			String name = StringUtils.defaultString(item.getContent());
			// An item without a number shows its name alone, with no trailing "：".
			parts.add(StringUtils.isBlank(item.getContentValue()) ? name : name + "：" + item.getContentValue());
		}
		return StringUtils.join(parts, "；");
	}

	/**
	 * Posts the sampling packages in contentValue that the stored mailing did not list yet, so an
	 * edit does not post the same package twice.
	 */
	private void postSampling(ExpressSend expressSend, ExpressSend stored) {
		// A blank contentValue posts nothing; codes removed on an edit are not reversed here.
		if (StringUtils.isBlank(expressSend.getContentValue())) {
			return;
		}
		// Example: stored "P1,P2" and new "P2, P3" give before {P1, P2}, so only P3 is posted.
		Set<String> before = new LinkedHashSet<String>();
		if (stored != null && StringUtils.isNotBlank(stored.getContentValue())) {
			for (String code : StringUtils.split(stored.getContentValue(), ",")) {
				before.add(code.trim());
			}
		}
		List<String> codes = new ArrayList<String>();
		for (String code : StringUtils.split(expressSend.getContentValue(), ",")) {
			if (StringUtils.isNotBlank(code) && !before.contains(code.trim())) {
				codes.add(code.trim());
			}
		}
		if (!codes.isEmpty()) {
			samplingService.batchExpress(codes, expressSend.getMemberCode(), SamplingDistributionChannelEnum.MEMBER);
		}
	}

	/**
	 * Mailings of any other type are saved without an SF order or cancellation.
	 */
	private boolean isSfExpress(ExpressSend expressSend) {
		return EXPRESS_TYPE_COLLECT.equals(expressSend.getExpressType()) || EXPRESS_TYPE_MONTHLY.equals(expressSend.getExpressType());
	}

	//我方订单号：CAWGDOG + 时间 + 3位随机数
	private String newOrderNo() {
		// Seven prefix characters, 17 time digits and 3 zero-padded random digits make a
		// 27-character number; the prefix is what saveExpress checks to tell our numbers from
		// hand-typed ones.
		return ORDER_NO_PREFIX + DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS") + String.format("%03d", RANDOM.nextInt(1000));
	}

	/**
	 * Places the SF order for the mailing and stores SF's answer (waybill, origin and destination
	 * codes, routing QR) as the order state row and on the mailing.
	 */
	private boolean placeSfOrder(ExpressSend expressSend) {
		ExpressOrder order = new ExpressOrder();
		order.setOrderid(expressSend.getExpressNo());
		// The sender comes from the settings on every order, and the same settings are drawn on
		// the label.
		order.setJ_company(Global.getConfig("sf.senderCompany"));
		order.setJ_contact(Global.getConfig("sf.senderContact"));
		order.setJ_tel(Global.getConfig("sf.senderTel"));
		order.setJ_province(Global.getConfig("sf.senderProvince"));
		order.setJ_city(Global.getConfig("sf.senderCity"));
		order.setJ_county(Global.getConfig("sf.senderCounty"));
		order.setJ_address(Global.getConfig("sf.senderAddress"));
		order.setD_contact(expressSend.getReceiver());
		order.setD_tel(expressSend.getPhone());
		// The mailing has a single phone, so it is sent as both the landline and the mobile.
		order.setD_mobile(expressSend.getPhone());
		order.setD_province(expressSend.getProvince());
		order.setD_city(expressSend.getCity());
		order.setD_county(expressSend.getArea());
		order.setD_address(expressSend.getAddress());
		if (EXPRESS_TYPE_MONTHLY.equals(expressSend.getExpressType())) {
			// 1 寄方付（月结）
			order.setPay_method("1");
			order.setCustid(Global.getConfig("sf.custid"));
		} else {
			// 2 收方付
			order.setPay_method("2");
		}
		ExpressBody body = new ExpressBody();
		body.setExpressOrder(order);
		ExpressOrderRequest orderRequest = new ExpressOrderRequest();
		orderRequest.setService("OrderService");
		orderRequest.setLang("zh-CN");
		orderRequest.setHead(Global.getConfig("sf.clientcode"));
		orderRequest.setExpressBody(body);
		try {
			String respXml = callSf(XMLUtils.beanConvertXml(orderRequest, ExpressOrderRequest.class));
			ExpressOrderResponse resp = respXml == null ? null : XMLUtils.xmlConvertBean(ExpressOrderResponse.class, respXml);
			// Any of these, no answer, a head other than OK, or no order response, stores nothing
			// and leaves otherExpressNo blank, which is what lets the next save place the order
			// again.
			if (resp == null || !"OK".equalsIgnoreCase(StringUtils.trim(resp.getHead())) || resp.getBody() == null
					|| resp.getBody().getOrderResponse() == null) {
				logger.error("顺丰下单失败，订单号{}，应答：{}", expressSend.getExpressNo(), respXml);
				return false;
			}
			ExpressOrderBodyResponse.OrderResponse answer = resp.getBody().getOrderResponse();
			SfExpressState state = new SfExpressState();
			state.setOrderNo(expressSend.getExpressNo());
			state.setWaybillNo(answer.getMailno());
			state.setOrigincode(answer.getOrigincode());
			state.setDestcode(answer.getDestcode());
			// The routing QR code is optional in SF's answer; without it the label has no QR.
			if (answer.getRlsInfo() != null && answer.getRlsInfo().getRlsDetail() != null) {
				state.setTwoDimensionCode(answer.getRlsInfo().getRlsDetail().getTwoDimensionCode());
			}
			state.setCreateTime(new Date());
			state.setRemarks("顺丰下单成功");
			state.preInsert();
			sfExpressStateDao.insert(state);
			// This writes the waybill onto the mailing row by id; the setter below only updates
			// the object in memory for the caller.
			sfExpressStateDao.updateWaybill(state, expressSend.getId());
			expressSend.setOtherExpressNo(answer.getMailno());
			return true;
		} catch (JAXBException e) {
			logger.error("顺丰下单报文有误，订单号" + expressSend.getExpressNo(), e);
			return false;
		}
	}

	private void cancelSfOrder(String orderNo) {
		OrderConfirm confirm = new OrderConfirm();
		confirm.setOrderid(orderNo);
		// 2 取消订单
		confirm.setDealtype(2);
		OrderConfirmBody body = new OrderConfirmBody();
		body.setOrderConfirm(confirm);
		OrderConfirmRequest confirmRequest = new OrderConfirmRequest();
		confirmRequest.setService("OrderConfirmService");
		confirmRequest.setLang("zh-CN");
		confirmRequest.setHead(Global.getConfig("sf.clientcode"));
		confirmRequest.setBody(body);
		// Both start as null, so a conversion error ends in the same refusal below as no answer or
		// a non-OK head.
		ExpressOrderResponse resp = null;
		String respXml = null;
		try {
			respXml = callSf(XMLUtils.beanConvertXml(confirmRequest, OrderConfirmRequest.class));
			resp = respXml == null ? null : XMLUtils.xmlConvertBean(ExpressOrderResponse.class, respXml);
		} catch (JAXBException e) {
			logger.error("顺丰取消订单报文有误，订单号" + orderNo, e);
		}
		if (resp == null || !"OK".equalsIgnoreCase(StringUtils.trim(resp.getHead()))) {
			logger.error("顺丰取消订单失败，订单号{}，应答：{}", orderNo, respXml);
			// Thrown so that delete stops before unbinding or deleting anything.
			throw new ZAException(1001, "顺丰订单取消失败，请确认快件是否已揽收");
		}
	}

	/**
	 * The service URL, client code and check word come from the settings on each call; the full
	 * request and answer are logged at info level.
	 */
	private String callSf(String reqXml) {
		logger.info("顺丰请求报文：{}", reqXml);
		String respXml = CallExpressServiceTools.callSfExpressServiceByCSIM(Global.getConfig("sf.serviceUrl"), reqXml,
				Global.getConfig("sf.clientcode"), Global.getConfig("sf.checkword"));
		logger.info("顺丰应答报文：{}", respXml);
		return respXml;
	}

	//下单时保存的顺丰应答（原寄地、目的地代码与二维码），没有时为空对象
	private SfExpressState findOrderState(ExpressSend expressSend) {
		// A blank order number skips the lookup. Among the rows for the number, the first with a
		// destination code or a QR code is used, and rows holding neither are passed over.
		if (StringUtils.isNotBlank(expressSend.getExpressNo())) {
			SfExpressState filter = new SfExpressState();
			filter.setOrderNo(expressSend.getExpressNo());
			for (SfExpressState state : sfExpressStateDao.findList(filter)) {
				if (StringUtils.isNotBlank(state.getDestcode()) || StringUtils.isNotBlank(state.getTwoDimensionCode())) {
					return state;
				}
			}
		}
		return new SfExpressState();
	}

	/**
	 * The label is drawn in fixed bands from the top; only the receiver and sender address blocks
	 * move the lines below them.
	 */
	private byte[] drawWaybill(ExpressSend send, SfExpressState order, String content) throws WriterException, IOException {
		final int width = 800;
		final int height = 1200;
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		try {
			g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, width, height);
			g.setColor(Color.BLACK);
			g.setStroke(new BasicStroke(3));
			g.drawRect(10, 10, width - 20, height - 20);

			// 运单号条码
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
			g.drawString("顺丰速运", 30, 70);
			String waybillNo = send.getOtherExpressNo();
			// The CODE_128 barcode is stretched to 520 x 110 px and placed right of the "顺丰速运"
			// heading.
			g.drawImage(barcode(waybillNo, BarcodeFormat.CODE_128, 520, 110), 250, 25, null);
			g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 28));
			g.drawString("运单号：" + waybillNo, 260, 165);
			g.drawLine(10, 185, width - 10, 185);

			// 目的地代码
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 90));
			g.drawString(StringUtils.defaultString(order.getDestcode()), 30, 290);
			g.drawLine(10, 320, width - 10, 320);

			// 收件人
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
			g.drawString("收", 30, 370);
			g.drawString(StringUtils.defaultString(send.getReceiver()) + "  " + StringUtils.defaultString(send.getPhone()), 90, 370);
			g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 26));
			// The receiver address is cut at three lines of 680 px; drawWrapped returns the
			// baseline after the last drawn line.
			int y = drawWrapped(g, StringUtils.defaultString(send.getProvince()) + StringUtils.defaultString(send.getCity())
					+ StringUtils.defaultString(send.getArea()) + StringUtils.defaultString(send.getAddress()), 90, 410, 680, 34, 3);
			// The separator never rises above 500. Two address lines end at 410 + 2 × 34 = 478, so
			// it sits at 500 and the sender starts at 545; three lines end at 512, which moves it
			// to 512.
			g.drawLine(10, Math.max(y, 500), width - 10, Math.max(y, 500));

			// 寄件人
			int top = Math.max(y, 500) + 45;
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
			g.drawString("寄", 30, top);
			g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 24));
			g.drawString(StringUtils.defaultString(Global.getConfig("sf.senderCompany")) + "  "
					+ StringUtils.defaultString(Global.getConfig("sf.senderContact")) + "  "
					+ StringUtils.defaultString(Global.getConfig("sf.senderTel")), 90, top);
			// The sender address gets at most two lines, starting one line (34 px) below the
			// sender name.
			y = drawWrapped(g, StringUtils.defaultString(Global.getConfig("sf.senderProvince"))
					+ StringUtils.defaultString(Global.getConfig("sf.senderCity"))
					+ StringUtils.defaultString(Global.getConfig("sf.senderCounty"))
					+ StringUtils.defaultString(Global.getConfig("sf.senderAddress")), 90, top + 34, 680, 30, 2);
			g.drawLine(10, y + 5, width - 10, y + 5);

			// 付款方式、原寄地
			top = y + 50;
			g.drawString("付款方式：" + (EXPRESS_TYPE_MONTHLY.equals(send.getExpressType()) ? "寄付月结" : "到付"), 30, top);
			g.drawString("原寄地：" + StringUtils.defaultString(order.getOrigincode()), 430, top);
			g.drawLine(10, top + 20, width - 10, top + 20);

			// 托寄物与二维码
			top = top + 60;
			g.drawString("托寄物：", 30, top);
			// The content wraps in a 470 px column of at most eight lines, which keeps it left of
			// the QR code at x 530.
			drawWrapped(g, content, 30, top + 34, 470, 30, 8);
			if (StringUtils.isNotBlank(order.getTwoDimensionCode())) {
				// The 240 px QR code starts 20 px above the content row, level with "托寄物：".
				g.drawImage(barcode(order.getTwoDimensionCode(), BarcodeFormat.QR_CODE, 240, 240), 530, top - 20, null);
			}
			g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 20));
			g.drawString("订单号：" + StringUtils.defaultString(send.getExpressNo()) + "  打印时间：" + DateUtils.formatDateTime(new Date()),
					30, height - 30);
		} finally {
			// Released in finally, so the graphics context is freed even when a barcode cannot be
			// encoded.
			g.dispose();
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Written as PNG, which matches the data URI prefix in printWaybillsNew.
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private BufferedImage barcode(String text, BarcodeFormat format, int width, int height) throws WriterException {
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		// UTF-8 lets the QR carry non-ASCII text, and a zero margin lets the caller's sizes set
		// the placement without a quiet zone added by the encoder.
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.MARGIN, 0);
		// The matrix is produced at the requested pixel size, so the drawImage calls place it
		// without scaling.
		BitMatrix matrix = new MultiFormatWriter().encode(text, format, width, height, hints);
		return MatrixToImageWriter.toBufferedImage(matrix);
	}

	//按宽度折行绘制，最多 maxLines 行，返回下一行的基线位置
	private int drawWrapped(Graphics2D g, String text, int x, int y, int maxWidth, int lineHeight, int maxLines) {
		int lines = 0;
		StringBuilder line = new StringBuilder();
		for (char c : StringUtils.defaultString(text).toCharArray()) {
			// Width is measured with the current font, so the same text wraps differently under
			// the 26 px and 24 px fonts.
			if (g.getFontMetrics().stringWidth(line.toString() + c) > maxWidth) {
				g.drawString(line.toString(), x, y);
				y += lineHeight;
				line.setLength(0);
				// Counted after each drawn line, so at most maxLines are drawn; text past the
				// limit is not drawn, and y then points one line below the last line drawn.
				if (++lines >= maxLines) {
					return y;
				}
			}
			line.append(c);
		}
		// The unfinished last line is flushed here; empty text draws nothing and returns y
		// unchanged.
		if (line.length() > 0) {
			g.drawString(line.toString(), x, y);
			y += lineHeight;
		}
		return y;
	}

}
