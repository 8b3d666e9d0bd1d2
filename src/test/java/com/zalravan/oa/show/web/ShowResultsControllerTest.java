/*
 * Drives the show results admin pages through MockMvc and checks the rows they leave. Setup seeds
 * one main show with a year and one without, a show under each, a breed with its group, and one
 * result. Saving and importing fill in the breed group from the breed and the year from the main
 * show, and move a counted show's statistics_state from '1' to '2'. The import reads an .xlsx
 * built by sheet and saves nothing when any row is bad.
 */
package com.zalravan.oa.show.web;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.flash;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.io.ByteArrayOutputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;

import com.zalravan.test.WebTestBase;

/**
 * Show results admin: list, forms, save, delete and the Excel import.
 */
public class ShowResultsControllerTest extends WebTestBase {

	private MockHttpSession session;

	@Before
	public void rows() throws Exception {
		// Rows made by save and import get ids that are not set here, so they are also removed by
		// their T-SC show codes.
		jdbc.update("DELETE FROM show_results WHERE id LIKE 't-%' OR show_code LIKE 'T-SC%'");
		clear("show_child", "show_main", "dog_type");
		jdbc.update("INSERT INTO show_main (id, main_show_name, year) VALUES ('t-m1', '测试主展', '2026')");
		jdbc.update("INSERT INTO show_main (id, main_show_name) VALUES ('t-m2', '无年份主展')");
		// T-SC1 has been counted ('1') and T-SC2 has not ('0'); both use show rule '0'.
		jdbc.update("INSERT INTO show_child (id, show_code, main_show_id, show_rules, statistics_state) VALUES ('t-c1', 'T-SC1', 't-m1', '0', '1')");
		jdbc.update("INSERT INTO show_child (id, show_code, main_show_id, show_rules, statistics_state) VALUES ('t-c2', 'T-SC2', 't-m2', '0', '0')");
		// Breed T-FCI supplies the Chinese name shown in the list and the group T-G copied onto
		// saved results.
		jdbc.update("INSERT INTO dog_type (id, dog_breed_code, breed_cn_name, type_group) VALUES ('t-b', 'T-FCI', '测试犬', 'T-G')");
		jdbc.update("INSERT INTO show_results (id, show_code, pedigree_certified, fci_code, year) VALUES ('t-r1', 'T-SC1', 'T-P1', 'T-FCI', '2026')");
		// Grants view, edit, delete and add rights on show results.
		session = staff("t-staff", "results:showResults:view,results:showResults:edit,results:showResults:delete,results:showResults:add");
	}

	@Test
	public void listShowsResultsWithTheBreedName() throws Exception {
		// The list joins each result to its breed by fci_code in order to show 测试犬.
		mvc.perform(get("/a/results/showResults/list").param("showCode", "T-SC1").session(session))
				.andExpect(view().name("oa/show/results/showResultsList"))
				.andExpect(model().attribute("page", org.hamcrest.Matchers.hasProperty("count", org.hamcrest.Matchers.is(1L))))
				.andExpect(model().attribute("page", org.hamcrest.Matchers.hasProperty("list",
						hasItem(org.hamcrest.Matchers.hasProperty("breedCnName", org.hamcrest.Matchers.is("测试犬"))))));
	}

	@Test
	public void formsOfferTheShowCodesOfTheRules() throws Exception {
		// The edit form lists show codes, T-SC1 among them, and loads t-r1.
		mvc.perform(get("/a/results/showResults/editForm").param("id", "t-r1").session(session))
				.andExpect(view().name("oa/show/results/showResultsEditForm"))
				.andExpect(model().attribute("showCodeList", hasItem("T-SC1")))
				.andExpect(model().attribute("showResults", org.hamcrest.Matchers.hasProperty("pedigreeCertified",
						org.hamcrest.Matchers.is("T-P1"))));
	}

	@Test
	public void savingJoinsTheCcsAndMarksTheShowForRecounting() throws Exception {
		// The two resultCcs values are stored joined by a slash as CC/JCC, and the save redirects
		// to the list.
		mvc.perform(post("/a/results/showResults/save").session(session).param("id", "t-r1").param("showCode", "T-SC1")
				.param("pedigreeCertified", "T-P1").param("fciCode", "T-FCI").param("year", "2026").param("resultCcs", "CC", "JCC"))
				.andExpect(redirectedUrl("/a/results/showResults/?repage"));
		assertEquals("CC/JCC|T-G", str("SELECT CONCAT_WS('|', result_cc, dog_breed_group) FROM show_results WHERE id = 't-r1'"));
		// The counted show T-SC1 moves from '1' to '2'.
		assertEquals("2", str("SELECT statistics_state FROM show_child WHERE id = 't-c1'"));
		// A new result for T-SC2, which was never counted, leaves the show's state at '0'. Because
		// it has no resultCcs, its result_cc stays null.
		mvc.perform(post("/a/results/showResults/save").session(session).param("showCode", "T-SC2")
				.param("pedigreeCertified", "T-P2"));
		assertEquals("0", str("SELECT statistics_state FROM show_child WHERE id = 't-c2'"));
		assertEquals(1, count("SELECT COUNT(*) FROM show_results WHERE show_code = 'T-SC2' AND result_cc IS NULL"));
	}

	@Test
	public void deleteMarksTheRowDeleted() throws Exception {
		// Delete keeps the row and sets del_flag to '1'.
		mvc.perform(get("/a/results/showResults/delete").param("id", "t-r1").session(session));
		assertEquals("1", str("SELECT del_flag FROM show_results WHERE id = 't-r1'"));
	}

	/**
	 * Builds an .xlsx whose first two rows are a title and a header, so data rows start at index
	 * 2. Every cell holds a string, and the part is named file.
	 */
	private MockMultipartFile sheet(String[]... rows) throws Exception {
		XSSFWorkbook wb = new XSSFWorkbook();
		Sheet sheet = wb.createSheet();
		sheet.createRow(0).createCell(0).setCellValue("犬展成绩");
		sheet.createRow(1).createCell(0).setCellValue("犬展编号");
		for (int i = 0; i < rows.length; i++) {
			Row row = sheet.createRow(i + 2);
			for (int c = 0; c < rows[i].length; c++) {
				row.createCell(c).setCellValue(rows[i][c]);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		return new MockMultipartFile("file", "results.xlsx", null, out.toByteArray());
	}

	@Test
	public void importSavesEachRowWithTheMainShowYear() throws Exception {
		// Sends two rows for T-SC1: the first adds a gender and an age group, and the second fills
		// only the first four columns.
		mvc.perform(fileUpload("/a/results/showResults/import").file(sheet(new String[] { "T-SC1", "T-P7", "Max", "T-FCI", "母", "冠军组母" },
				new String[] { "T-SC1", "T-P8", "Bo", "T-FCI" })).session(session))
				.andExpect(flash().attribute("message", containsString("共导入2条记录")));
		// Both rows take year 2026 from main show t-m1 and group T-G from the breed.
		assertEquals(2, count("SELECT COUNT(*) FROM show_results WHERE show_code = 'T-SC1' AND year = '2026' AND dog_breed_group = 'T-G'"
				+ " AND pedigree_certified IN ('T-P7', 'T-P8')"));
		// The import also marks T-SC1 for recounting.
		assertEquals("2", str("SELECT statistics_state FROM show_child WHERE id = 't-c1'"));
		// The text 母 is stored as gender '2', and 冠军组母 as age group '14'.
		assertEquals("2|14", str("SELECT CONCAT_WS('|', dog_gender, age_group) FROM show_results WHERE pedigree_certified = 'T-P7'"));
	}

	@Test
	public void importRejectsTheWholeFileOnABadRow() throws Exception {
		// Each file pairs a valid first row with a bad second one: an unknown show, a show whose
		// main show has no year, or a pedigree T-P1 that already has a result for T-SC1.
		String[][] cases = { { "T-SC9", "未找到childT-SC9犬展信息" }, { "T-SC2", "中设置犬展年份" }, { "T-SC1", "已有血统证书号为T-P1" } };
		for (String[] c : cases) {
			mvc.perform(fileUpload("/a/results/showResults/import").file(sheet(new String[] { "T-SC1", "T-P9" },
					new String[] { c[0], "T-P1" })).session(session))
					.andExpect(flash().attribute("message", containsString(c[1])));
		}
		// A row with an empty show code leaves no valid record.
		mvc.perform(fileUpload("/a/results/showResults/import").file(sheet(new String[] { "", "T-P9" })).session(session))
				.andExpect(flash().attribute("message", containsString("未找到有效记录")));
		// T-P9 sat in a valid row of every file yet was never saved, so a single bad row rejects
		// the whole file.
		assertEquals(0, count("SELECT COUNT(*) FROM show_results WHERE pedigree_certified = 'T-P9'"));
	}

}
