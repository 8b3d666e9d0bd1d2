/*
 * Fetches leave records for the members of a fixed set of DingTalk departments through the
 * DingTalk open API. getTechLeaveStatus drives the flow: it gets an access token from the app key
 * and secret, pages through each department's user list, sends all collected user ids to the
 * leave-status endpoint, and then adds each user's name to the returned leave entries. Each
 * endpoint URL is built from the "dingtalk.url" config value. Every response is read as JSON,
 * where errcode "0" means success and any other code raises ZAException. Results are passed around
 * as lists of string maps keyed "userId", "name", "startTime" and "endTime".
 */
package com.taobao.utils;

import com.thinkgem.jeesite.common.config.Global;
import com.zalravan.core.ZAException;
import com.zalravan.oa.sys.util.LocalDateUtils;
import com.dingtalk.api.DefaultDingTalkClient;
import com.dingtalk.api.DingTalkClient;
import com.dingtalk.api.request.OapiAttendanceGetleavestatusRequest;
import com.dingtalk.api.request.OapiGettokenRequest;
import com.dingtalk.api.request.OapiUserListsimpleRequest;
import com.dingtalk.api.response.OapiAttendanceGetleavestatusResponse;
import com.dingtalk.api.response.OapiGettokenResponse;
import com.dingtalk.api.response.OapiUserListsimpleResponse;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.taobao.api.ApiException;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;

public class DDUtils{

	private final static String CACHE_NAME = "oneHourCache";
	private final static String CACHE_KEY = "dd_access_token";
	/**
	 * Department ids whose members getTechLeaveStatus collects, queried in this order.
	 */
	private final static String[] DEPT_ARRAY = new String[]{"137633499", "132052890", "132059833", "132609282"};

	/**
	 * @Method: getAccessToken
	 * @Description: 获取access_token的接口，根据appKey和appSecret获取access_token
	 * 				请求方式：GET
	 * 				请求地址：设置dingtalk.url + /gettoken?appkey=key&appsecret=secret
	 * @Return: String
	 */
	public static String getAccessToken(String ddAppKey, String ddAppSecret) throws ApiException {

		String access_token = null;
		//无缓存，每次调用都向钉钉请求access_token
		if(StringUtils.isBlank(access_token)) {

			DingTalkClient client = new DefaultDingTalkClient(Global.getConfig("dingtalk.url") + "/gettoken");
			OapiGettokenRequest request = new OapiGettokenRequest();

			request.setAppkey(ddAppKey);//appKey
			request.setAppsecret(ddAppSecret);//appSecret
			request.setHttpMethod("GET");
			OapiGettokenResponse response = client.execute(request);
			
			// Any non-zero errcode becomes a ZAException with code 1 and a scan-login failure
			// message, so the caller gets that instead of a token.
			if (0 != response.getErrcode()) {
				throw new ZAException(1,"扫码失败，请再次尝试。如多次尝试均无法登录请联系技术部");
			}
			
			access_token = response.getAccessToken();

		}

		return access_token;
	}

	/**
	 * @Param: deptId 部门Id
	 * @Param: pageIndex 分页游标，从0开始
	 * @Param: pageSize 分页大小
	 * @Return: List
	 */
	public static List<Map<String,String>> getUserListSimple(String access_token,String deptId,Integer pageIndex,Integer pageSize) throws ApiException {

		DingTalkClient client = new DefaultDingTalkClient(Global.getConfig("dingtalk.url") + "/topapi/user/listsimple");
		OapiUserListsimpleRequest req = new OapiUserListsimpleRequest();
		// deptId must be a decimal number; a non-numeric id makes Long.parseLong throw
		// NumberFormatException before any request is sent.
		req.setDeptId(Long.parseLong(deptId));
		// pageIndex is sent as the cursor, so callers step it by pageSize to read the next page,
		// as getTechLeaveStatus does.
		req.setCursor(pageIndex.longValue());
		req.setSize(pageSize.longValue());
		OapiUserListsimpleResponse rsp = client.execute(req, access_token);

		JSONObject jsonResp = JSONObject.fromObject(rsp.getBody());
		// errcode is read as a string and compared to "0"; any other value skips parsing and
		// reaches the ZAException 1001 below.
		if ("0".equals(jsonResp.getString("errcode"))) {
			JSONArray jsonArray =  jsonResp.getJSONObject("result").getJSONArray("list");
			List<Map<String,String>> respList = Lists.newArrayList();
			for (int i = 0; i < jsonArray.size(); i++) {
				JSONObject userJson = jsonArray.getJSONObject(i);
				// Each user is reduced to two keys, "name" and "userId" (copied from the API's
				// "userid"), which getTechLeaveStatus later uses to match names to leave records.
				Map<String,String> map = Maps.newHashMap();
				map.put("name", userJson.getString("name"));
				map.put("userId", userJson.getString("userid"));
				respList.add(map);
			}
			return respList;
		}
		throw new  ZAException(1001,"获取用户信息失败");
	}

	/**
	 * @param access_token 接口凭证
	 * @param idList 用户ID列表
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @param pageSize 分页大小，按has_more循环分页获取
	 * @Return: List
	 */
	public static List<Map<String,String>> getLeaveStatus(String access_token, List<String> idList,LocalDateTime startTime,LocalDateTime endTime,Integer pageSize) throws ApiException {

		// hasMore starts true so at least one request is made; pageIndex is the offset sent to the
		// API.
		boolean hasMore = true;
		int pageIndex = 0;
		List<Map<String,String>> respList = Lists.newArrayList();

		//分页，循环获取
		while (hasMore) {

			DingTalkClient client = new DefaultDingTalkClient(Global.getConfig("dingtalk.url") + "/topapi/attendance/getleavestatus");
			OapiAttendanceGetleavestatusRequest req = new OapiAttendanceGetleavestatusRequest();
			// The full id list is sent with every page; only the offset changes between requests.
			req.setUseridList(String.join(",",idList));
			// Both bounds are converted to epoch milliseconds in the JVM's default time zone, so
			// the same LocalDateTime maps to different instants on servers set to different zones.
			req.setStartTime(startTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
			req.setEndTime(endTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
			req.setOffset((long)pageIndex);
			req.setSize(pageSize.longValue());
			OapiAttendanceGetleavestatusResponse rsp = client.execute(req, access_token);

			JSONObject jsonResp = JSONObject.fromObject(rsp.getBody());
			if ("0".equals(jsonResp.getString("errcode"))) {
				hasMore = jsonResp.getJSONObject("result").getBoolean("has_more");
				// The offset moves by pageSize per page, e.g. pageSize 20 gives offsets 0, 20, 40
				// and so on until has_more is false.
				pageIndex += pageSize;
				JSONArray jArray =  jsonResp.getJSONObject("result").getJSONArray("leave_status");
				for (int i = 0; i < jArray.size(); i++) {
					JSONObject leaveJson = jArray.getJSONObject(i);
					Map<String,String> leaveMap = Maps.newHashMap();
					leaveMap.put("userId",leaveJson.getString("userid"));
					String leaveStartTime = leaveJson.getString("start_time");
					// start_time and end_time come back as millisecond timestamps in string form;
					// they are parsed as long and turned into formatted date-time strings through
					// LocalDateUtils.
					leaveMap.put("startTime",LocalDateUtils.formatLocalDateTime(LocalDateUtils.getDateTimeOfTimestamp(Long.parseLong(leaveStartTime))));
					String leaveEndTime = leaveJson.getString("end_time");
					leaveMap.put("endTime",LocalDateUtils.formatLocalDateTime(LocalDateUtils.getDateTimeOfTimestamp(Long.parseLong(leaveEndTime))));
					respList.add(leaveMap);
				}
			} else {
				// A failed page ends the whole loop, and entries already gathered from earlier
				// pages are lost with the exception.
				throw new ZAException(1001,"获取请假信息失败");
			}

		}
		return respList;
	}
	
	// 指定部门人员的请假信息
	public static List<Map<String,String>> getTechLeaveStatus(String ddAppKey, String ddAppSecret,LocalDateTime startTime,LocalDateTime endTime){

		try {

			Integer pageIndex = 0;
			// The size 20 is used both for user-list pages and for leave-status pages.
			Integer pageSize =20;
			String access_token = getAccessToken(ddAppKey,ddAppSecret);
			
			List<Map<String,String>> userList = Lists.newArrayList();
			//获取部门人员信息,并封装
			for (String deptId : DEPT_ARRAY) {
				// Pages of up to 20 users are read until a shorter page comes back. A user in several
				// departments is added once per department.
				int cursor = pageIndex;
				List<Map<String,String>> deptUserList;
				do {
					deptUserList = getUserListSimple(access_token,deptId,cursor,pageSize);
					userList.addAll(deptUserList);
					cursor += pageSize;
				} while (deptUserList.size() == pageSize);
			}

			// One fixed user id is left out of the ids sent for leave status; that user stays in
			// userList, so name lookup is unaffected.
			List<String> techIdList = userList.stream().filter(um -> !"0917601316772790".equals(um.get("userId"))).map(m -> m.get("userId")).collect(Collectors.toList());
			List<Map<String,String>> leaveList = getLeaveStatus(access_token,techIdList,startTime,endTime,pageSize);

			// Names are added in place: for each leave entry the first user with the same id
			// supplies "name", found by a linear scan of userList; entries with no match keep only
			// userId, startTime and endTime.
			leaveList.forEach(m -> {
				String userId = m.get("userId");
				Map<String,String> userMap = userList.stream().filter(um -> userId.equals(um.get("userId"))).findFirst().orElse(null);
				if (Objects.nonNull(userMap)) {
					m.put("name",userMap.get("name"));
				}
			});

			return leaveList;
		} catch (ApiException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Calls getTechLeaveStatus for a one-day window, from midnight on one day to midnight the
	 * next, and prints the list.
	 */
	public static void main(String[] args){
		LocalDateTime startTime = LocalDateTime.of(2023,11,25,0,0,0);
		LocalDateTime endTime = LocalDateTime.of(2023,11,26,0,0,0);
		System.out.println(DDUtils.getTechLeaveStatus("YOUR_DD_APP_KEY","YOUR_DD_APP_SECRET",startTime,endTime));
	}

}
