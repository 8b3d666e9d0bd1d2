/*
 * Receives callbacks from SF Express and routes them to local services or to two other systems.
 * clouldpush verifies a signed Base64 print file, uploads it to OSS and records the resulting URL
 * against the waybill, and waybillRoute feeds each JSON route record to SfExpressStateService. The
 * XML callbacks routePushService and pushOrderState unescape the HTML-escaped content parameter,
 * parse it with XMLUtils, then pick a branch by marker text in the raw content: one marker is
 * handled locally, the other two are forwarded over HTTP to caacUrl or csvUrl. routePushService
 * also queries route detail from SF through getRouteDetail first.
 */
package com.zalravan.restful.v1.open;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalravan.oa.sfexpress.entity.ExpressOrderResponse;
import com.zalravan.oa.sfexpress.entity.ExpressPushEntity;
import com.zalravan.oa.sfexpress.entity.ExpressPushResponse;
import com.zalravan.oa.sfexpress.entity.Route;
import com.zalravan.oa.sfexpress.entity.RouteBody;
import com.zalravan.oa.sfexpress.entity.RoutePushRequest;
import com.zalravan.oa.sfexpress.entity.RoutePushResponse;
import com.zalravan.oa.sfexpress.entity.RouteRequest;
import com.zalravan.oa.sfexpress.entity.RouteResponse;
import com.zalravan.oa.sfexpress.entity.SfExpressState;
import com.zalravan.oa.sfexpress.service.SfExpressStateService;
import com.zalravan.oa.sfexpress.utils.XMLUtils;
import com.zalravan.oa.sys.service.ExpressSendService;
import com.zalravan.restful.v1.open.Vo.ClouldPushVo;
import com.zalravan.thirdparty.oss.OssApiClient;
import com.zalravan.thirdparty.oss.OssUploadResult;
import com.zalravan.util.HttpClientUtil;
import com.zalravan.util.HttpResult;
import com.sf.csim.express.service.CallExpressServiceTools;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.web.BaseController;
import com.thoughtworks.xstream.core.util.Base64Encoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.xml.bind.JAXBException;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/v1/open/sfexpress")
public class SfExpressController extends BaseController {
	
	private Logger logger = LoggerFactory.getLogger(SfExpressController.class);

	@Autowired
	private SfExpressStateService sfExpressStateService;
	@Autowired
	private ExpressSendService expressSendService;
	
	@Value("${sf.serviceUrl}")
	private String sfServiceUrl;
	@Value("${sf.clientcode}")
	private String clientcode;
	/**
	 * Shared secret mixed into the clouldpush digest; if it differs from the value the sender
	 * signs with, every push is refused.
	 */
	@Value("${sf.checkword}")
	private String checkword;

	@Value("${sf.serviceUrlOld}")
	private String sfServiceUrlOld;
	@Value("${sf.clientcodeOld}")
	private String clientcodeOld;
	@Value("${sf.checkwordOld}")
	private String checkwordOld;
	/**
	 * caacUrl is joined directly to a method name such as routePushService, so it must already end
	 * with the separator the receiver expects; csvUrl is used as-is with a method query parameter,
	 * and the three Old values above are the credentials getRouteDetail uses.
	 */
	@Value("${sf.caacUrl}")
	private String caacUrl;
	@Value("${sf.csvUrl}")
	private String csvUrl;

	@Autowired
	private OssApiClient ossApiClient;

	@RequestMapping(value = "/clouldpush/back", method = RequestMethod.POST)
	@ResponseBody
	public String clouldpush(ClouldPushVo clouldpushVo) throws Exception {
		logger.info("------------------ clouldpush/back:{}--------------------", clouldpushVo.toString());
		// The digest below is computed over the unescaped text, so moving this step after it would
		// change what is signed.
		String msg = StringEscapeUtils.unescapeHtml4(clouldpushVo.getMsgData());
		logger.info("----- clouldpush msgData:{} -----", msg);
		// 顺丰的数字签名：Base64(MD5(URL编码(msgData + timestamp + 校验码)))，不符则不保存
		String digest = new Base64Encoder().encode(DigestUtils.md5(URLEncoder.encode(msg + clouldpushVo.getTimestamp() + checkword, "UTF-8")));
		// On mismatch the reply is success false and nothing is decoded, uploaded or stored.
		if (!digest.equals(clouldpushVo.getMsgDigest())) {
			JSONObject refused = new JSONObject();
			refused.put("success", "false");
			refused.put("msg", "签名校验失败");
			return refused.toJSONString();
		}
		String content = JSON.parseObject(msg).getString("content");
		String waybillNo = JSON.parseObject(msg).getString("waybillNo");
		Base64Encoder base64Encoder = new Base64Encoder();
		byte[] fileBytes = base64Encoder.decode(content);
		// 将文件流转换为输入流
		InputStream in = new ByteArrayInputStream(fileBytes);
		// The decoded bytes are uploaded with SFPrint and the waybill number as arguments, and the
		// returned upload URL is what updateDownUlr stores for that waybill.
		OssUploadResult ossResult = ossApiClient.upload(in, "SFPrint", waybillNo);
		if (Objects.nonNull(in)) {
			in.close();
		}
		logger.info("----- waybillNo:" + waybillNo + "uploadUrl:" + ossResult.getUploadUrl() +" -----");
		expressSendService.updateDownUlr(waybillNo,ossResult.getUploadUrl());
		JSONObject result = new JSONObject();
		result.put("success","true");
		result.put("msg","");
		return result.toJSONString();
	}
	@RequestMapping(value = "/waybillRoute", method = RequestMethod.POST)
	@ResponseBody
	public String waybillRoute(@RequestBody String json) {
		logger.info("------------------ waybillRoute --------------------");
		JSONObject object = JSONObject.parseObject(json);
		logger.info("----- route:{} -----", object.toJSONString());
		JSONObject body = JSONObject.parseObject(object.getString("Body"));
		JSONArray routes = JSONObject.parseArray(body.getString("WaybillRoute"));
		// A missing or empty WaybillRoute array skips the loop, and the reply still reports code
		// 0000.
		if (!CollectionUtils.isEmpty(routes)) {
			for (Object route : routes) {
				JSONObject info = JSONObject.parseObject(route.toString());
				sfExpressStateService.newPushRoute(info);
			}
		}
		JSONObject result = new JSONObject();
		result.put("return_code","0000");
		result.put("return_msg","成功");
		return result.toJSONString();
	}
	
	
	@RequestMapping(value = "/test", method = RequestMethod.GET)
	@ResponseBody
	public void test() {
		logger.info("-------------------test-------------------");
	}
	
	@RequestMapping(value = "/receiveTest", method = RequestMethod.GET)
	@ResponseBody
	public void receiveTest() {
		sfExpressStateService.overtimeReceive();
	}
	
	@RequestMapping(value = "/updateSaPayment/{orderNo}", method = RequestMethod.GET)
	@ResponseBody
	public void sendTest(@PathVariable("orderNo") String orderNo) {
		// Outside dev mode the request returns without calling updateSaPayment.
		if (!Global.isDevMode()) {
			return;
		}
		SfExpressState sfExpressState = new SfExpressState();
		sfExpressState.setOrderNo(orderNo);
		sfExpressState.setCreateTime(new Date());
		sfExpressStateService.updateSaPayment(orderNo, sfExpressState);
	}

	@RequestMapping(value = "/order", method = RequestMethod.POST)
	@ResponseBody
	public void order(@RequestParam("content") String content) throws JAXBException {
		content =StringEscapeUtils.unescapeHtml4(content);
		if(content != null) {
			logger.info("--------------------------------------");
			logger.info("返回报文: {}",content);   
			logger.info("--------------------------------------");
			// Any reply containing the text ERR anywhere is dropped before parsing.
			if(content.contains("ERR")) {
				return;
			}
			ExpressOrderResponse expressOrderResponse = (ExpressOrderResponse) XMLUtils.xmlConvertBean(ExpressOrderResponse.class, content);
			SfExpressState sfExpressState = new SfExpressState();
			sfExpressState.setOrderNo(expressOrderResponse.getBody().getOrderResponse().getOrderid());
			sfExpressState.setWaybillNo(expressOrderResponse.getBody().getOrderResponse().getMailno());
			sfExpressState.setDestcode(expressOrderResponse.getBody().getOrderResponse().getDestcode());
			sfExpressState.setOrigincode(expressOrderResponse.getBody().getOrderResponse().getOrigincode());
			sfExpressState.setTwoDimensionCode(expressOrderResponse.getBody().getOrderResponse().getRlsInfo().getRlsDetail().getTwoDimensionCode());
			System.out.println(sfExpressState.toString());
		}
	}
	
	@RequestMapping(value = "/routePushService", method = RequestMethod.POST)
	@ResponseBody
	public String routePushService(@RequestParam("content") String content) throws JAXBException {
		content =StringEscapeUtils.unescapeHtml4(content);
		logger.info("===== routePushService content:{}",content);
		// The reply defaults to head OK; only a failed forward or content lacking the text Request
		// turns it to ERR.
		RoutePushResponse resp = new RoutePushResponse();
		resp.setService("RoutePushService");
		resp.setHead("OK");
		if(!StringUtils.isEmpty(content) && content.contains("Request")) {
			RoutePushRequest routePushEntity = (RoutePushRequest) XMLUtils.xmlConvertBean(RoutePushRequest.class, content);
			// Route detail is queried from SF before branching, whichever marker is present; only
			// the pushRoute branch uses its result.
			RouteResponse routeResponse = getRouteDetail(routePushEntity);
			Map<String,String> map = new HashMap<>();
			map.put("content", content);
			// Markers are tested in this order, so content containing more than one is handled by
			// the first match; content with none of them still gets head OK.
			if(content.contains("CAWGDOG")) {
				sfExpressStateService.pushRoute(routePushEntity,routeResponse);
			}else if(content.contains("CAWGCAT")) {
				try {
					// Forwards the unescaped XML as the content field to caacUrl plus the method
					// name; the remote reply is ignored and only an IOException changes the head
					// to ERR.
					HttpClientUtil.post(null,caacUrl+"routePushService",map);
				} catch (IOException e) {
					e.printStackTrace();
					resp.setHead("ERR");
				}
			}else if(content.contains("CAWGCSV")) {
				try {
					map.put("method", "routePush");
					// Adds method=routePush and returns the remote response body verbatim instead
					// of the XML reply; on IOException it falls through to the XML reply with head
					// ERR.
					HttpResult result = HttpClientUtil.get(null,csvUrl,map);
					return result.getResponseBody();
				} catch (IOException e) {
					e.printStackTrace();
					resp.setHead("ERR");
				}
			}
			return XMLUtils.beanConvertXml(resp, RoutePushResponse.class);
		}
		resp.setHead("ERR");
		return XMLUtils.beanConvertXml(resp, RoutePushResponse.class);
	}

	/**
	 * Builds a RouteService query for the order id in the pushed route, sends it through the SF
	 * CSIM client with the old URL, client code and check word, and parses the XML answer; it
	 * returns null when the client returns null.
	 */
	private RouteResponse getRouteDetail(RoutePushRequest routePushEntity) throws JAXBException {
		RouteRequest routeRequest = new RouteRequest();
		routeRequest.setService("RouteService");
		routeRequest.setLang("zh-CN");
		routeRequest.setHead("SLKJ2019");
		RouteBody body = new RouteBody();
		Route route = new Route();
		route.setTracking_type("2");
		route.setTracking_number(routePushEntity.getBody().getWaybillRoute().getOrderid());
		body.setRoute(route);
		routeRequest.setBody(body);
		String reqXml = XMLUtils.beanConvertXml(routeRequest, RouteRequest.class);
		CallExpressServiceTools.getInstance();
		// The head is serialized with a fixed token and then replaced in the XML text by
		// clientcodeOld; replace swaps every occurrence, so the token must not appear anywhere
		// else in the request.
		String myReqXML = reqXml.replace("SLKJ2019", clientcodeOld);
		logger.info("请求报文：{}", myReqXML);
		String respXml = CallExpressServiceTools.callSfExpressServiceByCSIM(sfServiceUrlOld, myReqXML, clientcodeOld, checkwordOld);//调用顺丰丰桥平台
		RouteResponse routeResponse = null;
		if(respXml != null) {
			logger.info("--------------------------------------");
			logger.info("返回报文: {}",respXml); 
			logger.info("--------------------------------------");
			routeResponse = (RouteResponse) XMLUtils.xmlConvertBean(RouteResponse.class, respXml);
			System.out.println(JSONObject.toJSONString(routeResponse));
		}
		return routeResponse;
	}


	
	@RequestMapping(value = "/pushOrderState", method = RequestMethod.POST)
	@ResponseBody
	public String pushOrderState(@RequestParam("content") String content) throws JAXBException {
		content =StringEscapeUtils.unescapeHtml4(content);
		logger.info("===== pushOrderState content:{}",content);
		ExpressPushResponse resp = new ExpressPushResponse();
		resp.setSuccess("true");
		// Same gating as routePushService: empty content, or content without the text Request,
		// gets success false with a message that the parameters are empty.
		if(!StringUtils.isEmpty(content) && content.contains("Request")) {
           ExpressPushEntity entity = (ExpressPushEntity) XMLUtils.xmlConvertBean(ExpressPushEntity.class, content);
           // The parsed service name must be exactly PushOrderState; anything else is rejected
           // before any marker is checked or anything is forwarded.
           if(!"PushOrderState".equals(entity.getService())) {
               resp.setSuccess("false");
               resp.setMsg("请求方法错误");
               return XMLUtils.beanConvertXml(resp, ExpressPushResponse.class);
           }
           Map<String,String> map = new HashMap<>();
           map.put("content", content);
           // Marker order matches routePushService; the local branch hands over the parsed entity,
           // while the two remote branches send the raw content.
           if(content.contains("CAWGDOG")) {
               sfExpressStateService.pushOrderState(entity);
           }else if(content.contains("CAWGCAT")) {
               try {
                   HttpClientUtil.post(null,caacUrl+"pushOrderState",map);
               } catch (IOException e) {
                   e.printStackTrace();
                   resp.setSuccess("false");
               }
           }else if(content.contains("CAWGCSV")) {
               try {
                   map.put("method", "pushOrderState");
                   // Unlike the route push, the CSV response is discarded and the XML reply is
                   // returned; only an IOException sets success to false.
                   HttpClientUtil.get(null,csvUrl,map);
               } catch (IOException e) {
                   e.printStackTrace();
                   resp.setSuccess("false");
               }
           }
           return XMLUtils.beanConvertXml(resp, ExpressPushResponse.class);
       }
		resp.setSuccess("false");
		resp.setMsg("参数为空");
		return XMLUtils.beanConvertXml(resp, ExpressPushResponse.class);
    }
}
