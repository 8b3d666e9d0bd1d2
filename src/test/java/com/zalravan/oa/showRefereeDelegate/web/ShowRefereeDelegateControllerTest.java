/*
 * Drives referee delegation: file() writes a two-sheet workbook of shows and referees, the import
 * endpoint assigns referees to shows, and the tests read showList and exportList from the model.
 * The setup log row records T乙 as already delegated on 2026-06-01, the first day of T-S1, and the
 * assignment has to respect it. Further tests download the import template and post a JSON result
 * to the export endpoint, reading both files back with POI.
 */
package com.zalravan.oa.showRefereeDelegate.web;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MvcResult;

import com.zalravan.oa.showRefereeDelegate.vo.ShowRefereeVo;
import com.zalravan.test.WebTestBase;

/**
 * Show referee delegation: template, import and assign under the rules, export of the result.
 */
public class ShowRefereeDelegateControllerTest extends WebTestBase {

	private MockHttpSession session;

	@Before
	public void rows() throws Exception {
		clear("show_referee_delegate_log");
		// T乙 is already out on 2026-06-01, so it cannot sit on T-S1, which starts that day.
		jdbc.update("INSERT INTO show_referee_delegate_log (id, code, region, city, start_date, end_date, count, referee) "
				+ "VALUES ('t-l1', 'T-OLD', '华东', '上海', '2026-06-01', '2026-06-01', 1, 'T乙')");
		session = staff("t-staff", "show:delegate:view,show:delegate:delegate");
	}

	/**
	 * Builds an upload with a show sheet followed by a referee sheet, each with a title row 0 and
	 * a header row 1, and data from row 2. Integer values become numeric cells, strings shaped
	 * yyyy-mm-dd become date cells with a yyyy-mm-dd format, and other strings become text cells;
	 * any other value type throws ClassCastException.
	 */
	private MockMultipartFile file(Object[][] shows, Object[][] referees) throws Exception {
		XSSFWorkbook wb = new XSSFWorkbook();
		CellStyle date = wb.createCellStyle();
		date.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("yyyy-mm-dd"));
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		for (Object[][] rows : new Object[][][] { shows, referees }) {
			Sheet sheet = wb.createSheet();
			sheet.createRow(0).createCell(0).setCellValue("title");
			sheet.createRow(1).createCell(0).setCellValue("header");
			for (int i = 0; i < rows.length; i++) {
				Row row = sheet.createRow(i + 2);
				for (int c = 0; c < rows[i].length; c++) {
					Object v = rows[i][c];
					if (v instanceof Integer) {
						row.createCell(c).setCellValue((Integer) v);
					} else if (((String) v).matches("\\d{4}-\\d\\d-\\d\\d")) {
						row.createCell(c).setCellValue(f.parse((String) v));
						row.getCell(c).setCellStyle(date);
					} else {
						row.createCell(c).setCellValue((String) v);
					}
				}
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		// The part is named 'file' and its content type is left null.
		return new MockMultipartFile("file", "delegate.xlsx", null, out.toByteArray());
	}

	/**
	 * Columns are code, seat count, region, start date, end date, city and province; T-S1 needs
	 * two referees over 2026-06-01 to 06-02, and T-S2 needs one over 2026-07-01 to 07-02.
	 */
	private static final Object[][] SHOWS = { { "T-S1", 2, "华北", "2026-06-01", "2026-06-02", "石家庄", "河北" },
			{ "T-S2", 1, "华南", "2026-07-01", "2026-07-02", "广州", "广东" } };

	@Test
	@SuppressWarnings("unchecked")
	public void importAssignsRefereesAroundLeaveAndEarlierDelegations() throws Exception {
		// Referee columns are name, level, slots and dates joined by '&'; the slots total 4
		// against 3 seats, and T丙's dates are exactly T-S2's days.
		MvcResult result = mvc.perform(fileUpload("/a/show/delegate/import").file(file(SHOWS, new Object[][] {
				{ "T甲", "A", 2, "" }, { "T乙", "A", 1, "" }, { "T丙", "B", 1, "2026-07-01&2026-07-02" } })).session(session))
				.andExpect(view().name("oa/showRefereeDelegate/showRefereeList"))
				.andExpect(model().attribute("message", "犬展裁判委派成功。")).andReturn();
		List<ShowRefereeVo> shows = (List<ShowRefereeVo>) result.getModelAndView().getModel().get("showList");
		ShowRefereeVo s1 = shows.stream().filter(s -> "T-S1".equals(s.getCode())).findFirst().get();
		ShowRefereeVo s2 = shows.stream().filter(s -> "T-S2".equals(s.getCode())).findFirst().get();
		// T-S1 can only get T甲 and T丙, in either order, because T乙 is blocked by the earlier
		// delegation.
		assertThat(Arrays.asList(s1.getReferee().split(",")), containsInAnyOrder("T甲", "T丙"));
		// Either T甲 with its second slot or T乙 fits T-S2, so both are accepted.
		assertThat(s2.getReferee(), org.hamcrest.Matchers.isOneOf("T甲", "T乙"));
		// exportList is JSON text, and it includes T-S2's code.
		assertEquals(true, ((String) result.getModelAndView().getModel().get("exportList")).contains("\"code\":\"T-S2\""));
	}

	@Test
	public void importFailsWhenRefereesOfferFewerSlotsThanSeats() throws Exception {
		// Two slots cannot cover three seats, so the import fails with the message that the seats
		// needed exceed the declared referees.
		mvc.perform(fileUpload("/a/show/delegate/import").file(file(SHOWS, new Object[][] { { "T甲", "A", 2, "" } })).session(session))
				.andExpect(model().attribute("message", "犬展裁判委派失败！失败信息：犬展所需人数大于申报裁判数量"));
	}

	/**
	 * Parses a response body as XLSX; both download tests use it.
	 */
	private XSSFWorkbook workbook(MvcResult result) throws Exception {
		return new XSSFWorkbook(new ByteArrayInputStream(result.getResponse().getContentAsByteArray()));
	}

	@Test
	public void templateHasAShowSheetAndARefereeSheet() throws Exception {
		XSSFWorkbook wb = workbook(mvc.perform(get("/a/show/delegate/import/template").session(session)).andReturn());
		assertEquals(2, wb.getNumberOfSheets());
		// Row 2 of each template sheet holds a sample line below the title and header rows.
		assertEquals("202110", wb.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
		assertEquals("张三", wb.getSheetAt(1).getRow(2).getCell(0).getStringCellValue());
	}

	@Test
	public void exportWritesThePostedResult() throws Exception {
		// The code lands in column 0 and the referee list in column 7 of the exported sheet.
		String json = "[{\"code\":\"T-S1\",\"regionStr\":\"华北\",\"province\":\"河北\",\"city\":\"石家庄\",\"count\":2,\"referee\":\"T甲,T丙\"}]";
		// The JSON is sent URL-encoded in a form field named json.
		XSSFWorkbook wb = workbook(mvc.perform(post("/a/show/delegate/export").session(session)
				.contentType(MediaType.APPLICATION_FORM_URLENCODED).content("json=" + URLEncoder.encode(json, "UTF-8"))).andReturn());
		assertEquals("T-S1", wb.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
		assertEquals("T甲,T丙", wb.getSheetAt(0).getRow(2).getCell(7).getStringCellValue());
	}

}
