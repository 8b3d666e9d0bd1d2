/*
 * Checks the finance statistics page at /a/sys/tongji/get for a staff session that holds
 * sys:tongji:view. Each test seeds three caiwu subject rows under one first level and five
 * payment_record rows, then reads the model handed to the view. In that model, msgs maps a level
 * name to its count and money, mapYiji maps a first level to its total, and mapz lists the
 * children under each parent. The subject and name parameters choose which level is broken down,
 * and type narrows the subjects by caiwu.type.
 */
package com.zalravan.oa.tongji.web;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasEntry;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.allOf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.zalravan.test.WebTestBase;

public class TongJiControllerTest extends WebTestBase {

	private MockHttpSession session;

	@Before
	public void data() throws Exception {
		clear("caiwu", "payment_record");
		jdbc.update("INSERT INTO caiwu (id, yiji, erji, sanji, siji_id, siji, sijicharge, type, del_flag) VALUES"
				+ " ('t-c1', 'T收入', 'T会员费', 'T基础会员', 't-i1', 'T年费', '年度登记费', '1', '0'),"
				+ " ('t-c2', 'T收入', 'T会员费', 'T专业会员', 't-i2', 'T初次注册', '初次注册费', '1', '0'),"
				+ " ('t-c3', 'T收入', 'T犬只', 'T登记', 't-i3', 'T犬只登记', '犬只登记费', '2', '0')");
		// Only t-p1, t-p2 and t-p3 are both paid (state 2) and inside the first test's range. t-p4
		// is excluded by its state 1, and t-p5 falls on the day after the range ends, so these two
		// rows test the state filter and the range end.
		jdbc.update("INSERT INTO payment_record (id, charging_item_id, payment_amount, payment_state, payment_time, del_flag) VALUES"
				+ " ('t-p1', 't-i1', '100.00', '2', '2026-03-05 10:00:00', '0'),"
				+ " ('t-p2', 't-i1', '100.00', '2', '2026-03-31 23:00:00', '0'),"
				+ " ('t-p3', 't-i2', '50.00', '2', '2026-03-10 10:00:00', '0'),"
				+ " ('t-p4', 't-i2', '50.00', '1', '2026-03-10 10:00:00', '0'),"
				+ " ('t-p5', 't-i3', '30.00', '2', '2026-04-01 00:00:00', '0')");
		session = staff("t-acc", "sys:tongji:view");
	}

	@Test
	public void secondLevelTotalsSumPaidRecordsOfTheRangeUnderTheirFirstLevel() throws Exception {
		// Worked totals: T会员费 gets t-p1 100 + t-p2 100 + t-p3 50 = 250.00 over 3 records. t-p2,
		// late on the last day, still counts, so the end date covers the whole day. T犬只 has only
		// the out-of-range t-p5, so its count is 0. contains fixes the mapz order as T会员费 then
		// T犬只.
		mvc.perform(get("/a/sys/tongji/get").session(session).param("startTime", "2026-03-01").param("endTime", "2026-03-31"))
				.andExpect(view().name("oa/tongji/tongji1"))
				.andExpect(model().attribute("msgs", hasEntry(is("T会员费"),
						allOf(hasProperty("count", is("3")), hasProperty("money", is("250.00"))))))
				.andExpect(model().attribute("msgs", hasEntry(is("T犬只"), hasProperty("count", is("0")))))
				.andExpect(model().attribute("mapYiji", hasEntry("T收入", 250.0)))
				.andExpect(model().attribute("mapz", hasEntry(is("T收入"), contains(hasProperty("name2", is("T会员费")),
						hasProperty("name2", is("T犬只"))))));
	}

	@Test
	public void aTypeNarrowsTheSubjectsAndDeeperLevelsListTheirChildren() throws Exception {
		mvc.perform(get("/a/sys/tongji/get").session(session).param("startTime", "2026-03-01").param("endTime", "2026-04-30")
				.param("type", "2")).andExpect(model().attribute("msgs", not(hasKey("T会员费"))));
		// With subject 3 and a second-level name, mapz lists that name's third-level children, in
		// the order T专业会员 then T基础会员.
		mvc.perform(get("/a/sys/tongji/get").session(session).param("startTime", "2026-03-01").param("endTime", "2026-03-31")
				.param("subject", "3").param("name", "T会员费"))
				.andExpect(model().attribute("mapz", hasEntry(is("T会员费"), contains(hasProperty("name2", is("T专业会员")),
						hasProperty("name2", is("T基础会员"))))));
		// With subject 4 the fourth level is listed: T年费 sums t-p1 and t-p2 to 200.00 and carries
		// its sijicharge text, and the model's type echoes 4.
		mvc.perform(get("/a/sys/tongji/get").session(session).param("startTime", "2026-03-01").param("endTime", "2026-03-31")
				.param("subject", "4").param("name", "T基础会员"))
				.andExpect(model().attribute("type", "4"))
				.andExpect(model().attribute("mapz", hasEntry(is("T基础会员"), contains(allOf(hasProperty("name2", is("T年费")),
						hasProperty("money", is("200.00")), hasProperty("sijicharge", is("年度登记费")))))));
	}

}
