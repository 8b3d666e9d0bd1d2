package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

/**
 * T19: the kennel test task runs from its stored trigger and logs a successful run with no rows.
 */
public class KennelTaskTest extends TaskTestBase {

	@Test
	public void theKennelTaskRunsOnItsScheduleAndLogsTheRun() throws Exception {
		Map<String, Object> log = runOnSchedule("t-kennel", KennelTask.class);
		assertEquals("0,0", log.get("success_state") + "," + log.get("success_count"));
	}

}
