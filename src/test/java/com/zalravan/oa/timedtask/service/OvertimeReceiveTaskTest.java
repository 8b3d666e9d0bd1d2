package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;

/**
 * T15: SF mailings posted 15 days ago or earlier and never signed for are marked received; recent ones, other mail
 * types, mailings without a waybill and those already received stay.
 */
public class OvertimeReceiveTaskTest extends TaskTestBase {

	@Test
	public void longPostedSfMailingsAreMarkedReceivedOnSchedule() throws Exception {
		clear("express_send");
		jdbc.update("INSERT INTO express_send (id, express_type, other_express_no, post_date, receive_date) VALUES "
				+ "('t-o1', '2', '100000000001', NOW() - INTERVAL 20 DAY, NULL), ('t-o2', '1', '100000000002', NOW() - INTERVAL 3 DAY, NULL),"
				+ "('t-o3', '3', 'R1', NOW() - INTERVAL 20 DAY, NULL), ('t-o4', '2', '100000000004', NOW() - INTERVAL 20 DAY, '2020-01-01'),"
				+ "('t-o5', '1', '', NOW() - INTERVAL 20 DAY, NULL), ('t-o6', '1', '100000000006', NOW() - INTERVAL 15 DAY, NULL)");
		Map<String, Object> log = runOnSchedule("t-overtimeReceive", OvertimeReceiveTask.class);
		assertEquals("0,2", log.get("success_state") + "," + log.get("success_count"));
		String today = LocalDate.now().toString();
		assertEquals("t-o1=" + today + ",t-o2=-,t-o3=-,t-o4=2020-01-01,t-o5=-,t-o6=" + today, states("express_send", "DATE(receive_date)"));
	}

}
