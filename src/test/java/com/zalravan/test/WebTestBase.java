package com.zalravan.test;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import org.junit.Before;

import com.thinkgem.jeesite.modules.sys.service.SystemService;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import javax.servlet.Filter;
import javax.sql.DataSource;

/**
 * Runs requests through the program's own Spring configuration (spring-context.xml as the root,
 * spring-mvc.xml as the servlet context) against the MariaDB and Redis that bin/services.sh starts.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({
		@ContextConfiguration(name = "root", locations = "classpath*:/spring-context*.xml"),
		@ContextConfiguration(name = "mvc", locations = "classpath:spring-mvc.xml") })
public abstract class WebTestBase {

	@Autowired
	protected WebApplicationContext wac;

	@Autowired
	protected DataSource dataSource;

	@Autowired
	private Filter shiroFilter;

	protected MockMvc mvc;

	protected JdbcTemplate jdbc;

	/**
	 * Puts a user in sys_user with the password stored as the program stores it.
	 */
	protected void user(String id, String loginName, String password, String userType, String permissions,
			String ticket) {
		jdbc.update("DELETE FROM sys_user WHERE id = ?", id);
		jdbc.update("INSERT INTO sys_user (id, login_name, password, name, user_type, permissions, ticket) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?)", id, loginName, SystemService.entryptPassword(password), loginName,
				userType, permissions, ticket);
	}

	/**
	 * Puts a staff user (type 1, password "secret") with these permissions and signs them in on the admin path.
	 */
	protected MockHttpSession staff(String id, String permissions) throws Exception {
		user(id, id, "secret", "1", permissions, null);
		return (MockHttpSession) mvc.perform(post("/a/login").param("username", id).param("password", "secret"))
				.andExpect(redirectedUrl("/a")).andReturn().getRequest().getSession();
	}

	/** Removes the test orders' pay logs, payment records and revenue splits. */
	protected void clearPayments() {
		jdbc.update("DELETE FROM payment_pay_log WHERE order_id LIKE 't-%'");
		jdbc.update("DELETE FROM payment_record WHERE running_number LIKE 'T-%'");
		jdbc.update("DELETE FROM sa_payment_detail_total WHERE running_number LIKE 'T-%'");
	}

	/** Deletes the test rows (ids starting with "t-") of these tables, in this order. */
	protected void clear(String... tables) {
		for (String table : tables) {
			jdbc.update("DELETE FROM " + table + " WHERE id LIKE 't-%'");
		}
	}

	protected String str(String sql, Object... args) {
		return jdbc.queryForObject(sql, String.class, args);
	}

	protected int count(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	@Before
	public void setUpMvc() {
		mvc = MockMvcBuilders.webAppContextSetup(wac).addFilters(shiroFilter).build();
		jdbc = new JdbcTemplate(dataSource);
	}

}
