// Stands in for the DingTalk open API (gettoken, topapi/user/listsimple, topapi/attendance/getleavestatus).
package com.zalravan.stub.dingtalk;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Issues a token for any non-blank appkey/appsecret. The department users and the leaves it answers
 * with are put in through POST dept/{deptId}/user (userid, name) and POST leave (userid, start_time,
 * end_time in epoch milliseconds); the two topapi calls take the SDK's JSON body and a token it issued.
 */
@Controller
@RequestMapping("/stub/dingtalk")
public class DingTalkStub {

	private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

	private static final Map<Long, List<Map<String, Object>>> USERS = new ConcurrentHashMap<>();

	private static final List<Map<String, Object>> LEAVES = new CopyOnWriteArrayList<>();

	@RequestMapping(value = "/dept/{deptId}/user", method = RequestMethod.POST)
	@ResponseBody
	public String addUser(@PathVariable("deptId") long deptId, @RequestParam("userid") String userid,
			@RequestParam("name") String name) {
		USERS.computeIfAbsent(deptId, d -> new CopyOnWriteArrayList<>()).add(row("name", name, "userid", userid));
		return answer(0, "ok");
	}

	@RequestMapping(value = "/leave", method = RequestMethod.POST)
	@ResponseBody
	public String addLeave(@RequestParam("userid") String userid, @RequestParam("start_time") long startTime,
			@RequestParam("end_time") long endTime) {
		LEAVES.add(row("userid", userid, "start_time", String.valueOf(startTime), "end_time", String.valueOf(endTime)));
		return answer(0, "ok");
	}

	@RequestMapping(value = "/gettoken", method = RequestMethod.GET)
	@ResponseBody
	public String gettoken(String appkey, String appsecret) {
		if (StringUtils.isBlank(appkey) || StringUtils.isBlank(appsecret)) {
			return answer(40089, "不合法的corpid或corpsecret");
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		TOKENS.add(token);
		return answer(0, "ok", "access_token", token, "expires_in", 7200);
	}

	@RequestMapping(value = "/topapi/user/listsimple", method = RequestMethod.POST)
	@ResponseBody
	public String listsimple(String access_token, @RequestBody Map<String, Object> body) {
		if (!TOKENS.contains(access_token)) {
			return answer(40014, "不合法的access_token");
		}
		List<Map<String, Object>> users = USERS.getOrDefault(number(body, "dept_id"), new ArrayList<>());
		return page(users, number(body, "cursor"), number(body, "size"), "list");
	}

	/** Leaves of the listed users that overlap [start_time, end_time], paged by offset and size. */
	@RequestMapping(value = "/topapi/attendance/getleavestatus", method = RequestMethod.POST)
	@ResponseBody
	public String getleavestatus(String access_token, @RequestBody Map<String, Object> body) {
		if (!TOKENS.contains(access_token)) {
			return answer(40014, "不合法的access_token");
		}
		List<String> ids = Arrays.asList(String.valueOf(body.get("userid_list")).split(","));
		long start = number(body, "start_time");
		long end = number(body, "end_time");
		List<Map<String, Object>> found = LEAVES.stream().filter(l -> ids.contains(l.get("userid"))
				&& Long.parseLong((String) l.get("start_time")) < end && Long.parseLong((String) l.get("end_time")) > start)
				.collect(Collectors.toList());
		return page(found, number(body, "offset"), number(body, "size"), "leave_status");
	}

	/** The rows from..from+size under result.key, with result.has_more when rows are left after them. */
	private static String page(List<Map<String, Object>> rows, long from, long size, String key) {
		int end = (int) Math.min(rows.size(), from + size);
		Map<String, Object> result = new LinkedHashMap<>();
		result.put("has_more", end < rows.size());
		result.put(key, rows.subList((int) Math.min(from, end), end));
		return answer(0, "ok", "result", result);
	}

	private static long number(Map<String, Object> body, String key) {
		return Long.parseLong(String.valueOf(body.get(key)));
	}

	/** JSON whatever the SDK's Accept header (text/xml,text/javascript) names, as the API answers. */
	private static String answer(int errcode, String errmsg, Object... more) {
		Map<String, Object> answer = row("errcode", errcode, "errmsg", errmsg);
		answer.putAll(row(more));
		return JSON.toJSONString(answer);
	}

	private static Map<String, Object> row(Object... keysAndValues) {
		Map<String, Object> row = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			row.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return row;
	}

}
