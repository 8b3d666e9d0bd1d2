/*
 * Checks that creating a referee ranking scheme fills referee_ranking in the background. Setup
 * seeds two 2031 shows, their results, the applies naming handlers and owner flags, and the
 * certificates, school term and diplomas behind a base score. build then inserts a scheme row in
 * status '0', calls create, polls until status '2' and reads the scores stored under the scheme's
 * serial number. The annual scheme adds the base score to the placing points, while the quarter
 * scheme counts only the placings of its quarter.
 */
package com.zalravan.oa.handler.service;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.zalravan.test.WebTestBase;

/**
 * Z5: a referee ranking scheme is built in the background from the results of its period.
 */
public class RefereeRankingSchemServiceTest extends WebTestBase {

	@Autowired
	private RefereeRankingSchemService refereeRankingSchemService;

	@Before
	public void rows() {
		// Every seeded row has an id starting with 't-z5', so each run first removes what the
		// previous run left behind.
		for (String t : new String[] { "show_child", "show_results", "show_apply", "referee_ranking_schem",
				"handler_qualification_certificate", "training_institution", "handler_diploma" }) {
			jdbc.update("DELETE FROM " + t + " WHERE id LIKE 't-z5%'");
		}
		// Ranking rows are written by the service, not by this setup, so they are cleared by the
		// serial numbers the tests use, '2031' and '2031-Q2'.
		jdbc.update("DELETE FROM referee_ranking WHERE serial_num LIKE '2031%'");
		// The shows fall in May and August of 2031, so a second-quarter scheme sees only T-Z5-1
		// while the annual one sees both.
		jdbc.update("INSERT INTO show_child (id, show_code, start_time) VALUES ('t-z5s1', 'T-Z5-1', '2031-05-01 09:00')");
		jdbc.update("INSERT INTO show_child (id, show_code, start_time) VALUES ('t-z5s2', 'T-Z5-2', '2031-08-01 09:00')");
		result("t-z5r1", "T-Z5-1", "P1", "BIS1", null, null);
		result("t-z5r2", "T-Z5-1", "P2", null, null, "BOB");
		result("t-z5r3", "T-Z5-1", "P3", "BIS2", null, null);
		result("t-z5r4", "T-Z5-1", "P4", "BIS3", null, null);
		result("t-z5r6", "T-Z5-1", "P6", null, null, null);
		result("t-z5r5", "T-Z5-2", "P5", null, "BIG1", null);
		apply("t-z5a1", "T-Z5-1", "P1", "TZ5A", "0");
		// This apply has two handlers and no owner flag; only TZ5A shows up in the expected
		// rankings, so TZ5B earns nothing from it.
		apply("t-z5a2", "T-Z5-1", "P2", "TZ5A,TZ5B", null);
		apply("t-z5a3", "T-Z5-1", "P3", "TZ5B", "1");
		apply("t-z5a6", "T-Z5-1", "P6", "TZ5C", "0");
		// One apply covers both shows, with owner flags paired to them by position: P5 is
		// owner-handled at T-Z5-1 but not at T-Z5-2, where its BIG1 gives TZ5A the 60 of the
		// annual total.
		apply("t-z5a5", "T-Z5-1,T-Z5-2", "P5", "TZ5A", "1,0");
		// base score of TZ5A: best own certificate A 400; school term ending 2030-12-30: 2 graduates, one B certificate 200
		jdbc.update("INSERT INTO handler_qualification_certificate (id, member_code, certificate_level_en) VALUES ('t-z5c1', 'TZ5A', 'A'), ('t-z5c2', 'TZ5A', 'C')");
		jdbc.update("INSERT INTO training_institution (id, member_code, school_type, school_name_cn, end_date) VALUES ('t-z5t', 'TZ5A', '2', '示例牵犬学校', '2030-12-30')");
		// The diploma dated 2031-01-01 lies after the term's end date, which leaves the two
		// graduates that enter the base score.
		jdbc.update("INSERT INTO handler_diploma (id, school_id, graduation_date) VALUES ('t-z5d1', 't-z5t', '2030-06-01'), ('t-z5d2', 't-z5t', '2030-12-30'), ('t-z5d3', 't-z5t', '2031-01-01')");
		// Only the B certificate issued before the term ended counts; the A certificate of
		// 2031-02-01 comes after the end date.
		jdbc.update("INSERT INTO handler_qualification_certificate (id, member_code, school_name, issue_date, certificate_level_en) "
				+ "VALUES ('t-z5c3', 'TZ5G', '示例牵犬学校', '2030-07-01', 'B'), ('t-z5c4', 'TZ5H', '示例牵犬学校', '2031-02-01', 'A')");
	}

	private void result(String id, String show, String dog, String bis, String big, String bob) {
		jdbc.update("INSERT INTO show_results (id, show_code, pedigree_certified, result_bis, result_big, result_bob) VALUES (?, ?, ?, ?, ?, ?)",
				id, show, dog, bis, big, bob);
	}

	private void apply(String id, String shows, String dog, String handlers, String isOwner) {
		jdbc.update("INSERT INTO show_apply (id, show_code, pedigree_certified, handler_member_code, is_owner) VALUES (?, ?, ?, ?, ?)",
				id, shows, dog, handlers, isOwner);
	}

	/**
	 * Inserts a 2031 scheme of the given type and quarter in status '0', starts it and waits for
	 * status '2' through up to 100 polls of 100 ms each, because create returns before the
	 * rankings are written. The result has one 'member=score' entry per ranking row, ordered by
	 * member code and joined with commas.
	 */
	private String build(String id, String type, String quarter, String serial) throws InterruptedException {
		jdbc.update("INSERT INTO referee_ranking_schem (id, type, year, quarter, serial_num, status, remarks) VALUES (?, ?, '2031', ?, ?, '0', '方案')",
				id, type, quarter, serial);
		refereeRankingSchemService.create(id);
		for (int i = 0; i < 100 && !"2".equals(str("SELECT status FROM referee_ranking_schem WHERE id = ?", id)); i++) {
			Thread.sleep(100);
		}
		assertEquals("2", str("SELECT status FROM referee_ranking_schem WHERE id = ?", id));
		return str("SELECT GROUP_CONCAT(CONCAT(member_code, '=', ranking_score) ORDER BY member_code) "
				+ "FROM referee_ranking WHERE serial_num = ?", serial);
	}

	/**
	 * Type '1' without a quarter is the annual scheme. Its single ranking row shows that TZ5C,
	 * whose dog placed nowhere, gets no row.
	 */
	@Test
	public void anAnnualSchemeAddsTheBaseScoreToTheHandlersResults() throws Exception {
		// 100 + 20 + 60 results, 400 + 2 + 200 base; P3 handled by its owner, P4 without apply, P6 without placing
		assertEquals("TZ5A=782", build("t-z5y", "1", null, "2031"));
		// The points scored and the handler are also written back onto each result row.
		assertEquals("100,TZ5A", str("SELECT CONCAT(qus_result, ',', qus_code) FROM show_results WHERE id = 't-z5r1'"));
		// A result without any placing still records its handler, with 0 points.
		assertEquals("0,TZ5C", str("SELECT CONCAT(qus_result, ',', qus_code) FROM show_results WHERE id = 't-z5r6'"));
	}

	@Test
	public void aQuarterSchemeCountsOnlyItsQuartersResultsWithoutBaseScore() throws Exception {
		// Type '2' for quarter 2 keeps only the May show, giving 100 + 20 from BIS1 and BOB, with
		// neither the August BIG1 nor the base score.
		assertEquals("TZ5A=120", build("t-z5q", "2", "2", "2031-Q2"));
	}

}
