package com.zalravan.oa.dog.service;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.zalravan.test.WebTestBase;

/**
 * Z3: the nose-code counter is seeded from the largest stored code when the program starts.
 */
public class DogNoseServiceTest extends WebTestBase {

	@Autowired
	private DogNoseService dogNoseService;

	@Before
	@After
	public void rows() {
		clear("dog_nose");
	}

	private long stored() {
		return jdbc.queryForObject("SELECT IFNULL(MAX(CAST(SUBSTRING(nose_code, 9) AS UNSIGNED)), 200) FROM dog_nose", Long.class);
	}

	@Test
	public void codesContinueAfterTheLargestStoredCounterWithTodaysDate() {
		jdbc.update("INSERT INTO dog_nose (id, nose_code) VALUES ('t-n1', ?)", "20200101" + String.format("%07d", stored() + 40));
		long max = stored();
		dogNoseService.initNextNoseCode();
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertEquals(today + String.format("%07d", max + 1), dogNoseService.getNextNoseCode());
		// the counter lives in memory: a larger code stored later is read only at the next start
		jdbc.update("INSERT INTO dog_nose (id, nose_code) VALUES ('t-n2', ?)", "20200101" + String.format("%07d", max + 100));
		assertEquals(today + String.format("%07d", max + 2), dogNoseService.getNextNoseCode());
	}

}
