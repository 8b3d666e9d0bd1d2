/*
 * Seeds one current-year show with eight dog results, recounts it through the showResults
 * endpoints, and reads the placings, BBE and OHC scores, breed results, year and score boards back
 * from the tables. The setup creates three main shows: one for the current year, one with no year,
 * and one two years back. It puts one child show under each main show and files every result under
 * TRC0001A, starting at show_result '99' so that an untouched row stays visible. The first test
 * drives updateShowResult, the second shows a main show without a year stopping it, and the third
 * sends lists of show codes to refreshLastYearSave.
 */
package com.zalravan.oa.show.web;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.zalravan.test.WebTestBase;

/**
 * Recounting one show (placings, BBE and OHC points, breed results, year) and rebuilding the score boards,
 * for one show and for a list of shows.
 */
public class ShowResultsRecountTest extends WebTestBase {

	/**
	 * The current year as text, used for show_main.year, the results' year and the board year, so
	 * the expected values move with the calendar.
	 */
	private final String year = String.valueOf(LocalDate.now().getYear());

	private MockHttpSession session;

	@Before
	public void rows() throws Exception {
		clear("show_main", "show_child", "show_results", "show_results_ddz", "dog", "dog_pedigree_certified_redo",
				"handler_qualification_certificate");
		// Only board rows of T-R pedigrees are removed, and the board assertions filter on the
		// same prefix, so rows belonging to other data do not disturb them.
		jdbc.update("DELETE FROM show_score_ranking WHERE pedigree_certified LIKE 'T-R%'");
		// t-m2 has no year and t-m3 lies two years back; the second and third tests depend on
		// these two.
		jdbc.update("INSERT INTO show_main (id, year) VALUES ('t-m1', ?), ('t-m2', NULL), ('t-m3', ?)", year,
				String.valueOf(LocalDate.now().getYear() - 2));
		// All three child shows start in the current year; t-c1 and t-c2 begin with
		// statistics_state '2', which the first test expects to become '1' and the second expects
		// to stay.
		jdbc.update("INSERT INTO show_child (id, show_code, main_show_id, start_time, statistics_state) VALUES "
				+ "('t-c1', 'TRC0001A', 't-m1', ?, '2'), ('t-c2', 'TRC0002A', 't-m2', ?, '2'), ('t-c3', 'TRC0003A', 't-m3', ?, '0')",
				year + "-03-01", year + "-03-01", year + "-03-01");
		result("t-p1", "T-R1", "F1", "G1", "12", "BOB", "BIG1", "BIS1", year);
		result("t-p2", "T-R2", "F1", "G1", "12", null, null, null, year);
		result("t-p3", "T-R3", "F1", "G1", "13", null, null, null, year);
		result("t-p4", "T-R4", "F2", "G1", "12", "BOB", "BIG2", null, year);
		result("t-p5", "T-R5", "F2", "G1", "12", null, null, null, year);
		result("t-p6", "T-R6", "F3", "G2", "12", "BOB", "BIG1", "BIS2", year);
		result("t-p7", "T-R7", "F1", "G1", "5", "PBOB", null, null, year);
		// t-p8 carries the year 2019; after the recount it holds the show's year, as asserted
		// below.
		result("t-p8", "T-R8", "F1", "G1", "5", null, null, null, "2019");
		// p1 holds BBE-BIS1, BBE-WINNER and OHC-BIS2, which the first test expects to add up to
		// bbe_score 85 and ohc_score 50; p4's BBE-BIG2 alone gives 20.
		jdbc.update("UPDATE show_results SET result_bbe_bis = 'BBE-BIS1', result_bbe_winner = 'BBE-WINNER', "
				+ "result_ohc_bis = 'OHC-BIS2' WHERE id = 't-p1'");
		jdbc.update("UPDATE show_results SET result_bbe_big = 'BBE-BIG2' WHERE id = 't-p4'");
		jdbc.update("UPDATE show_results SET result_ohc_big = 'OHC-BIG1' WHERE id = 't-p6'");
		jdbc.update("UPDATE show_results SET result_bbe_winner = 'BBE-WINNER' WHERE id = 't-p7'");
		// No dog carries the code T-R4: its dog is recorded as T-R4X and the redo row maps T-R4 to
		// T-R4X, yet the board still lists T-R4; t-d7 is six months old.
		jdbc.update("INSERT INTO dog (id, pedigree_certified_code, birthdate, member_code) VALUES "
				+ "('t-d1', 'T-R1', NOW() - INTERVAL 3 YEAR, 't-o1'), ('t-d4', 'T-R4X', NOW() - INTERVAL 3 YEAR, 't-o4'), "
				+ "('t-d6', 'T-R6', NOW() - INTERVAL 2 YEAR, 't-o6'), ('t-d7', 'T-R7', NOW() - INTERVAL 6 MONTH, 't-o7')");
		jdbc.update("INSERT INTO dog_pedigree_certified_redo (id, original_pedigree_certified, current_pedigree_certified) "
				+ "VALUES ('t-rd', 'T-R4', 'T-R4X')");
		// The handler certificate belongs to t-o6, the owner of T-R6's dog.
		jdbc.update("INSERT INTO handler_qualification_certificate (id, member_code, certificate_level_en) VALUES ('t-hq', 't-o6', 'A')");
		session = staff("t-staff", "results:showResults:statistics");
	}

	/**
	 * Inserts one result for show TRC0001A; a null bob, big or bis leaves that placing empty, and
	 * show_result starts at '99'.
	 */
	private void result(String id, String pedigree, String fci, String group, String age, String bob, String big, String bis,
			String year) {
		jdbc.update("INSERT INTO show_results (id, show_code, pedigree_certified, fci_code, dog_breed_group, age_group, "
				+ "result_bob, result_big, result_bis, year, show_result) VALUES (?, 'TRC0001A', ?, ?, ?, ?, ?, ?, ?, ?, '99')", id,
				pedigree, fci, group, age, bob, big, bis, year);
	}

	/**
	 * Lists every t-p row of the table as id=value in id order, joined by commas, with '-' for
	 * NULL, e.g. 't-p1=8,t-p2=0,...', so a whole column compares in one assertEquals.
	 */
	private String column(String table, String column) {
		return str("SELECT GROUP_CONCAT(CONCAT(id, '=', IFNULL(" + column + ", '-')) ORDER BY id) FROM " + table
				+ " WHERE id LIKE 't-p%'");
	}

	@Test
	public void recountingAShowScoresPlacingsPointsAndBoards() throws Exception {
		mvc.perform(get("/a/results/showResults/updateShowResult").param("id", "t-c1").session(session))
				.andExpect(content().string("{\"rc\":0}"));
		// Points come from the placings: p1 with BOB, BIG1 and BIS1 gets 8, p4 with BOB and BIG2
		// and p7 with PBOB get 2, p6 gets 1, and rows without placings drop from 99 to 0.
		assertEquals("t-p1=8,t-p2=0,t-p3=0,t-p4=2,t-p5=0,t-p6=1,t-p7=2,t-p8=0", column("show_results", "show_result"));
		// p7 carries BBE-WINNER like p1 yet has no bbe_score, and p6's OHC-BIG1 leaves its
		// ohc_score empty.
		assertEquals("t-p1=85,t-p2=-,t-p3=-,t-p4=20,t-p5=-,t-p6=-,t-p7=-,t-p8=-", column("show_results", "bbe_score"));
		assertEquals("t-p1=50,t-p2=-,t-p3=-,t-p4=-,t-p5=-,t-p6=-,t-p7=-,t-p8=-", column("show_results", "ohc_score"));
		// Only t-p7, the PBOB of age group 5, gets a non-zero breed result.
		assertEquals("t-p7=2", str("SELECT GROUP_CONCAT(CONCAT(id, '=', breed_result)) FROM show_results_ddz "
				+ "WHERE id LIKE 't-p%' AND breed_result != '0'"));
		assertEquals(year, str("SELECT year FROM show_results WHERE id = 't-p8'"));
		// statistics_state moves from '2' to '1' once the recount has run.
		assertEquals("1", str("SELECT statistics_state FROM show_child WHERE id = 't-c1'"));
		// Board type '3' ranks by placing points 8, 2 and 1 and leaves out T-R7 even though it
		// also has 2 points; T-R4 is listed under its original code.
		assertThat(jdbc.queryForList("SELECT CONCAT(pedigree_certified, ':', ranking, ':', score) FROM show_score_ranking "
				+ "WHERE score_type = '3' AND del_flag = '0' AND year = ? AND pedigree_certified LIKE 'T-R%' ORDER BY ranking", String.class,
				year), contains("T-R1:1:8", "T-R4:2:2", "T-R6:3:1"));
		// The BBE board is read without a year filter and holds exactly the two pedigrees with a
		// bbe_score.
		assertThat(jdbc.queryForList("SELECT CONCAT(pedigree_certified, ':', score) FROM show_score_ranking WHERE score_type = 'bbe' "
				+ "AND del_flag = '0' AND pedigree_certified LIKE 'T-R%' ORDER BY ranking", String.class), contains("T-R1:85", "T-R4:20"));
	}

	@Test
	public void aMainShowWithoutYearStopsTheRecountAndKeepsTheState() throws Exception {
		// Moving every result to TRC0002A puts them under t-c2, whose main show t-m2 has no year.
		jdbc.update("UPDATE show_results SET show_code = 'TRC0002A' WHERE id LIKE 't-p%'");
		mvc.perform(get("/a/results/showResults/updateShowResult").param("id", "t-c2").session(session))
				.andExpect(content().string("{\"rc\":1,\"msg\":\"请前往主犬展中设置该犬展年份\"}"));
		// The state stays '2' and p1 keeps '99', so no part of the recount is stored.
		assertEquals("2", str("SELECT statistics_state FROM show_child WHERE id = 't-c2'"));
		assertEquals("99", str("SELECT show_result FROM show_results WHERE id = 't-p1'"));
	}

	@Test
	public void refreshTakesOnlyKnownShowsOfThisOrLastYear() throws Exception {
		// One of the two codes is unknown, so the reply reports that only one show was found.
		mvc.perform(post("/a/results/showResults/refreshLastYearSave").param("showCode", "TRC0001A, TRC9999A").session(session))
				.andExpect(content().string("{\"rc\":1,\"msg\":\"有犬展编号错误，只查出1场！\"}"));
		// TRC0003A belongs to t-m3, two years back, and is refused because only last year and this
		// year may be processed.
		mvc.perform(post("/a/results/showResults/refreshLastYearSave").param("showCode", "TRC0003A").session(session))
				.andExpect(content().string("{\"rc\":1,\"msg\":\"只能处理去年和今年的！\"}"));
		// A single valid code is refreshed, and that code becomes the board version named in the
		// message.
		mvc.perform(post("/a/results/showResults/refreshLastYearSave").param("showCode", "TRC0001A").session(session))
				.andExpect(content().string("{\"rc\":0,\"msg\":\"共刷新 1场积分，积分榜版本号为TRC0001A。\"}"));
		// The refresh also recounts placings, as p1's 8 shows.
		assertEquals("8", str("SELECT show_result FROM show_results WHERE id = 't-p1'"));
		assertEquals("TRC0001A", str("SELECT MAX(version) FROM show_score_ranking WHERE pedigree_certified = 'T-R1' "
				+ "AND score_type = '3' AND del_flag = '0'"));
	}

}
