package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * T14: members whose dog-nose checks were switched off get both checks back on; deleted members stay.
 */
public class MemberDogNoseDetectionTaskTest extends TaskTestBase {

	@Test
	public void switchedOffChecksAreRestoredOnSchedule() throws Exception {
		clear("member");
		jdbc.update("INSERT INTO member (id, dog_nose_repeated_detection, dog_nose_liveness_detection, del_flag) VALUES "
				+ "('t-n1', '0', '1', '0'), ('t-n2', NULL, '0', '0'), ('t-n3', '0', '0', '1')");
		assertEquals("0", runOnSchedule("t-noseRestore", MemberDogNoseDetectionTask.class).get("success_state"));
		assertEquals("t-n1=1,t-n2=1,t-n3=0", states("member", "dog_nose_repeated_detection"));
		assertEquals("t-n1=1,t-n2=1,t-n3=0", states("member", "dog_nose_liveness_detection"));
	}

}
