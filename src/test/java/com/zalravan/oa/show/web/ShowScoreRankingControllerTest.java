/*
 * Fills the current year's five board titles and a few ranking rows, downloads the score ranking
 * export, and opens the bytes as an XLSX workbook to check it sheet by sheet. rank() stores the
 * score as 100 minus the ranking, export() returns the parsed workbook, and cell() reads one text
 * cell. The first test checks which rows reach the file and how owner names are written. The
 * second shows that a duplicate title for one board yields an empty body.
 */
package com.zalravan.oa.show.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.zalravan.test.WebTestBase;

/**
 * The score ranking export: five sheets of the current year's live boards, read back from the file.
 */
public class ShowScoreRankingControllerTest extends WebTestBase {

	/**
	 * Setup and export both work on the current year; rows of other years are left alone.
	 */
	private final String year = String.valueOf(LocalDate.now().getYear());

	private MockHttpSession session;

	@Before
	public void rows() throws Exception {
		jdbc.update("DELETE FROM show_score_title WHERE year = ?", year);
		jdbc.update("DELETE FROM show_score_ranking WHERE year = ?", year);
		// One title per board type, named '榜' plus the type; the adult sheet shows '榜3' in column
		// 7.
		for (String group : new String[] { "3", "20", "ohc", "bbe", "dqz" }) {
			jdbc.update("INSERT INTO show_score_title (id, year, age_group, title) VALUES (?, ?, ?, ?)", "t-t" + group, year,
					group, "榜" + group);
		}
		// r1 has a second owner and r2's owner holds an HTML entity; r3 ranks 101 and r4 has
		// del_flag '1', and neither of these two reaches the file.
		rank("t-r1", "3", 1, "张三", "李四", "0", "P1", null);
		rank("t-r2", "3", 2, "王&middot;五", null, "0", "P2", null);
		rank("t-r3", "3", 101, "赵六", null, "0", "P3", null);
		rank("t-r4", "3", 1, "旧", null, "1", "P4", null);
		// Both dqz rows rank 1 and differ only in breed; the export lists B1's pedigree P6 before
		// B2's P5.
		rank("t-r5", "dqz", 1, "甲", null, "0", "P5", "B2");
		rank("t-r6", "dqz", 1, "乙", null, "0", "P6", "B1");
		rank("t-r7", "bbe", 1, "丙", "丁", "0", "P7", null);
		session = staff("t-staff", "");
	}

	private void rank(String id, String type, int ranking, String owner, String second, String del, String pedigree,
			String breed) {
		// score is 100 - ranking, so ranking 1 gives 99 and ranking 101 gives -1.
		jdbc.update("INSERT INTO show_score_ranking (id, year, score_type, ranking, score, dog_owner, second_dog_owner, "
				+ "del_flag, pedigree_certified, dog_breed, create_date) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())", id, year,
				type, ranking, 100 - ranking, owner, second, del, pedigree, breed);
	}

	/**
	 * The second test reads the raw body instead, because an empty body would not open as a
	 * workbook.
	 */
	private XSSFWorkbook export() throws Exception {
		byte[] body = mvc.perform(get("/a/score/showScoreRanking/export").session(session)).andReturn().getResponse()
				.getContentAsByteArray();
		return new XSSFWorkbook(new ByteArrayInputStream(body));
	}

	/**
	 * A missing row or cell throws NullPointerException, which fails the test as well.
	 */
	private String cell(Sheet sheet, int row, int col) {
		return sheet.getRow(row).getCell(col).getStringCellValue();
	}

	@Test
	public void exportsTheLiveBoardsOfTheYearWithinTheRankLimit() throws Exception {
		XSSFWorkbook wb = export();
		assertEquals(5, wb.getNumberOfSheets());
		Sheet adult = wb.getSheetAt(0);
		// Rows 0 and 1 are headings, so a last row of 3 means exactly r1 and r2 are written.
		assertEquals(3, adult.getLastRowNum());
		assertEquals("P1", cell(adult, 2, 4));
		// Two owners are joined with one backslash; the Java literal doubles it.
		assertEquals("张三\\李四", cell(adult, 2, 5));
		// The &middot; entity is written out as the character '·'.
		assertEquals("王·五", cell(adult, 3, 5));
		assertEquals("榜3", cell(adult, 2, 7));
		// On the BBE sheet, index 3, column 4 holds the owner rather than the pedigree it holds on
		// the adult sheet.
		assertEquals("丙", cell(wb.getSheetAt(3), 2, 4));
		Sheet breeds = wb.getSheetAt(4);
		assertEquals("P6", cell(breeds, 2, 5));
		assertEquals("P5", cell(breeds, 3, 5));
		// The second sheet has no rows this year, so only its two heading rows exist.
		assertEquals(1, wb.getSheetAt(1).getLastRowNum());
	}

	@Test
	public void aSecondTitleForOneBoardGivesNoFile() throws Exception {
		// A second title for board '3' in the same year makes the export return no bytes at all.
		jdbc.update("INSERT INTO show_score_title (id, year, age_group, title) VALUES ('t-tx', ?, '3', '重复')", year);
		assertEquals(0, mvc.perform(get("/a/score/showScoreRanking/export").session(session)).andReturn().getResponse()
				.getContentAsByteArray().length);
	}

}
