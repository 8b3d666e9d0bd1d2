// Stands in for the pet-pricing service's kennel star rating (kennelStar/getByCode, kennelStar/save).
package com.zalravan.stub.petpricing;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Keeps the star ratings it is given per member code; getByCode answers {"data": {"code", "star"}}
 * for a rated code and {"data": null} for any other.
 */
@Controller
@RequestMapping("/stub/petpricing/kennelStar")
public class KennelStarStub {

	private static final Map<String, String> STARS = new ConcurrentHashMap<>();

	@RequestMapping("/save")
	@ResponseBody
	public Map<String, Object> save(@RequestParam("code") String code, @RequestParam("star") int star) {
		Map<String, Object> answer = new LinkedHashMap<>();
		if (star < 1 || star > 5) {
			answer.put("code", 400);
			answer.put("msg", "star must be 1 to 5");
			return answer;
		}
		STARS.put(code, String.valueOf(star));
		answer.put("code", 0);
		return answer;
	}

	@RequestMapping("/getByCode")
	@ResponseBody
	public Map<String, Object> getByCode(@RequestParam(value = "code", required = false) String code) {
		Map<String, Object> answer = new LinkedHashMap<>();
		String star = code == null ? null : STARS.get(code);
		Map<String, String> data = null;
		if (star != null) {
			data = new LinkedHashMap<>();
			data.put("code", code);
			data.put("star", star);
		}
		answer.put("code", 0);
		answer.put("data", data);
		return answer;
	}

}
