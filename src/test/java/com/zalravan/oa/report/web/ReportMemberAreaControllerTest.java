/*
 * Drives the member-area report pages through MockMvc as a staff user whose office regions cover
 * 北京 and 河北. Setup seeds the office regions, three members, a kennel, four area report rows for
 * 2026 period type 3 number 2, and a statistics rule. The tests check the paged list and its
 * per-card totals, the Excel exports per office, and the member list and exports, which follow the
 * user's regions. Refusals are rendered on the error/500 page and read back by failure.
 */
package com.zalravan.oa.report.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.io.ByteArrayInputStream;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.hamcrest.Matchers;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.zalravan.test.WebTestBase;

public class ReportMemberAreaControllerTest extends WebTestBase {

	private static final String BASE = "/a/report/reportMemberArea";

	/**
	 * Grants view and export rights for both the area report and the member list to every session
	 * made here.
	 */
	private static final String PERMISSIONS = "report:reportMemberArea:view,report:reportMemberArea:export,report:memberList:view,report:memberList:export";

	/**
	 * Replaced at the end of the second test by a user without regions.
	 */
	private MockHttpSession session;

	@Before
	public void data() throws Exception {
		clear("show_office_region", "report_member_area", "report_rule", "member", "kennel");
		// Regions are assigned per province: t-rep owns 北京 and 河北 of 华北办, and t-other owns 上海 of
		// 华东办.
		jdbc.update("INSERT INTO show_office_region (id, office_name, province, region_user_id) VALUES ('t-o1', '华北办', '北京', 't-rep'),"
				+ " ('t-o2', '华北办', '河北', 't-rep'), ('t-o3', '华东办', '上海', 't-other')");
		// T-M1 is active and first paid on 2026-01-10, T-M2's membership ended on 2025-06-01, and
		// T-M3 lives in a province outside the user's regions.
		jdbc.update("INSERT INTO member (id, member_code, name, province, city, area, street, member_end_date, first_payment_time) VALUES"
				+ " ('t-m1', 'T-M1', '张三', '北京', '北京', '朝阳区', '一路1号', '2099-01-01', '2026-01-10 10:00:00'),"
				+ " ('t-m2', 'T-M2', '李四', '河北', '石家庄', '长安区', '二路2号', '2025-06-01', '2024-06-01 10:00:00'),"
				+ " ('t-m3', 'T-M3', '王五', '上海', '上海', '黄浦区', '三路3号', '2099-01-01', '2026-01-11 10:00:00')");
		jdbc.update("INSERT INTO kennel (id, member_code, name, del_flag) VALUES ('t-k1', 'T-M1', '张家犬舍', '0')");
		// These are four card-type rows for the same period: 北京 has two, while 河北 and 上海 have one
		// each. The valid totals are therefore 2 + 3 + 1 + 5 = 11 overall and 6 for 华北办.
		jdbc.update("INSERT INTO report_member_area (id, office_name, province, period_year, period_type, period_no, card_type,"
				+ " valid_total, added_total, loss_total, renewal_total, keep_total) VALUES"
				+ " ('t-a1', '华北办', '北京', '2026', '3', '2', '银卡', 2, 1, 0, 1, 1), ('t-a2', '华北办', '北京', '2026', '3', '2', '金卡', 3, 0, 1, 2, 2),"
				+ " ('t-a3', '华北办', '河北', '2026', '3', '2', '银卡', 1, 1, 0, 0, 0), ('t-a4', '华东办', '上海', '2026', '3', '2', '紫金卡', 5, 0, 0, 0, 5)");
		// The rule has an empty office name, and it is the text that the export's rule sheet
		// shows.
		jdbc.update("INSERT INTO report_rule (id, office_name, period_year, period_type, period_no, valid_rule) VALUES"
				+ " ('t-rule', '', '2026', '3', '2', '截止日期未过期')");
		session = staff("t-rep", PERMISSIONS);
	}

	/**
	 * Sends the request with the session and parses the response body as an .xlsx workbook.
	 */
	private XSSFWorkbook download(MockHttpServletRequestBuilder request) throws Exception {
		return new XSSFWorkbook(new ByteArrayInputStream(mvc.perform(request.session(session)).andReturn().getResponse().getContentAsByteArray()));
	}

	// the refusal's message, shown on the error page
	private String failure(MockHttpServletRequestBuilder request) throws Exception {
		// The request must fail with status 500. The returned text is the resolved exception's
		// getMessage, which callers search for a phrase.
		return mvc.perform(request.session(session)).andExpect(status().isInternalServerError())
				.andExpect(view().name("error/500")).andReturn().getResolvedException().getMessage();
	}

	@Test
	public void theAreaReportAndTheMembersOfTheUsersRegionsAreListedAndExported() throws Exception {
		// The four report rows give a page count of 3. The totals map each card type, plus 合计 for
		// all of them, to its sum; 合计 11 and 紫金卡 5 include the 上海 row of another office.
		mvc.perform(get(BASE + "/list").session(session).param("periodYear", "2026").param("periodType", "3").param("periodNo", "2"))
				.andExpect(model().attribute("page", Matchers.hasProperty("count", Matchers.is(3L))))
				.andExpect(model().attribute("total", Matchers.hasProperty("validTotal", Matchers.hasEntry("合计", new java.math.BigDecimal(11)))))
				.andExpect(model().attribute("total", Matchers.hasProperty("keepTotal", Matchers.hasEntry("紫金卡", new java.math.BigDecimal(5)))));
		// Period type 3 number 2 appears as the months 2026-04 to 2026-06. Under two header rows
		// naming the measure and the card, row 3 is 北京 with its silver and gold valid counts of 2
		// and 3.
		XSSFWorkbook area = download(get(BASE + "/export").param("periodYear", "2026").param("periodType", "3").param("periodNo", "2"));
		Sheet north = area.getSheet("华北办");
		assertEquals("有效|银卡（有效）|2026-04|2026-06|北京|2|3", north.getRow(1).getCell(4).getStringCellValue() + "|"
				+ north.getRow(2).getCell(4).getStringCellValue() + "|" + north.getRow(3).getCell(1).getStringCellValue() + "|"
				+ north.getRow(3).getCell(2).getStringCellValue() + "|" + north.getRow(3).getCell(3).getStringCellValue() + "|"
				+ north.getRow(3).getCell(4).getStringCellValue() + "|" + north.getRow(3).getCell(5).getStringCellValue());
		assertEquals("截止日期未过期", area.getSheet("统计规则说明").getRow(2).getCell(0).getStringCellValue());

		// Only T-M1 and T-M2 live in the user's provinces, so the list counts 2.
		mvc.perform(get(BASE + "/memberList").session(session)).andExpect(model().attribute("page", Matchers.hasProperty("count", Matchers.is(2L))));
		// isAdded 0 exports added members. T-M1 is the only one whose first payment falls in the
		// range, at 10:00 on the end day 2026-01-10, so the end day counts as a whole day despite
		// the time.
		Sheet added = download(post(BASE + "/memberExport").param("isAdded", "0").param("memberEndDateStart", "2026-01-01")
				.param("memberEndDateEnd", "2026-01-10")).getSheet("华北办");
		// Two header rows plus one member make 3 rows. The address column joins province, district
		// and street and leaves out the city.
		assertEquals("T-M1|北京朝阳区一路1号|3", added.getRow(2).getCell(2).getStringCellValue() + "|" + added.getRow(2).getCell(11).getStringCellValue()
				+ "|" + added.getPhysicalNumberOfRows());
		// The member information export lists both of the user's members: T-M1 with its kennel and
		// status 有效, and T-M2, whose end date has passed, as 无效.
		Sheet info = download(get(BASE + "/exportReportMember")).getSheetAt(0);
		assertEquals("张家犬舍|有效|无效|4", info.getRow(2).getCell(7).getStringCellValue() + "|" + info.getRow(2).getCell(14).getStringCellValue()
				+ "|" + info.getRow(3).getCell(14).getStringCellValue() + "|" + info.getPhysicalNumberOfRows());
	}

	@Test
	public void filtersRegionsAndMissingConditions() throws Exception {
		// Filtering to 华北办 leaves two rows and a valid total of 2 + 3 + 1 = 6.
		mvc.perform(get(BASE + "/list").session(session).param("periodYear", "2026").param("periodType", "3").param("periodNo", "2").param("officeName", "华北办"))
				.andExpect(model().attribute("page", Matchers.hasProperty("count", Matchers.is(2L))))
				.andExpect(model().attribute("total", Matchers.hasProperty("validTotal", Matchers.hasEntry("合计", new java.math.BigDecimal(6)))));
		// Without period type and number, the list shows no page, and the export refuses with a
		// message that the year and period were not chosen.
		mvc.perform(get(BASE + "/list").session(session).param("periodYear", "2026")).andExpect(model().attributeDoesNotExist("page"));
		assertTrue(failure(get(BASE + "/export").param("periodYear", "2026")).contains("未选中导出条件年度及周期"));

		// 到期会员按会员截止日期筛选
		Sheet expired = download(post(BASE + "/memberExport").param("isAdded", "1").param("memberEndDateStart", "2025-06-01")
				.param("memberEndDateEnd", "2025-06-01")).getSheetAt(0);
		// isAdded 1 selects T-M2, whose end date 2025-06-01 is both bounds of the range.
		assertEquals("T-M2|3", expired.getRow(2).getCell(2).getStringCellValue() + "|" + expired.getPhysicalNumberOfRows());
		// Without isAdded, the member export is refused with a request to choose a time and an
		// export type.
		assertTrue(failure(post(BASE + "/memberExport").param("memberEndDateStart", "2025-06-01").param("memberEndDateEnd", "2025-06-30"))
				.contains("请选择导出时间和导出类型！"));
		// A province outside the user's regions is refused, while 河北 gives two header rows and
		// T-M2.
		assertTrue(failure(get(BASE + "/exportReportMember").param("registerProvince", "上海")).contains("登录账号没有该大区数据权限！"));
		assertEquals(3, download(get(BASE + "/exportReportMember").param("registerProvince", "河北")).getSheetAt(0).getPhysicalNumberOfRows());

		// A user with no region rows gets an empty member list, and the member information export
		// is refused for lacking any region.
		session = staff("t-none", PERMISSIONS);
		mvc.perform(get(BASE + "/memberList").session(session)).andExpect(model().attribute("page", Matchers.hasProperty("list", Matchers.empty())));
		assertTrue(failure(get(BASE + "/exportReportMember")).contains("登录账号没有大区数据权限！"));
	}

}
