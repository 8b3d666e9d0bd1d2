/*
 * Checks that OrgDao.findList, given an Org whose user carries only an id, returns only that
 * user's organisations not marked deleted, with the user id mapped back. Of three seeded rows,
 * t-od-b belongs to another user and t-od-c is marked with del_flag '1'.
 */
package com.zalravan.oa.sys.dao;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.thinkgem.jeesite.modules.sys.entity.User;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.test.WebTestBase;

public class OrgDaoTest extends WebTestBase {

	@Autowired
	private OrgDao orgDao;

	@Test
	public void theOrganisationsOfAUserAreFoundByTheUsersId() {
		clear("sys_org");
		jdbc.update("INSERT INTO sys_org (id, name, user_id, end_date) VALUES ('t-od-a', '甲', 't-od-u', '2030-01-01'), "
				+ "('t-od-b', '乙', 't-od-other', NULL), ('t-od-c', '丙', 't-od-u', NULL)");
		// t-od-c is marked deleted after insert, so the single result shows deleted rows are left
		// out; t-od-a's end_date in 2030 does not exclude it.
		jdbc.update("UPDATE sys_org SET del_flag = '1' WHERE id = 't-od-c'");
		Org search = new Org();
		User user = new User();
		user.setId("t-od-u");
		search.setUser(user);
		List<Org> orgs = orgDao.findList(search);
		assertEquals(1, orgs.size());
		assertEquals("t-od-a", orgs.get(0).getId());
		assertEquals("t-od-u", orgs.get(0).getUser().getId());
	}

}
