/*
 * Checks the staff sign-in, the club partner sign-in and the token lookup. Staff sessions reach
 * /a/ pages only when they hold the page's permission, while club users sign in at /partner/login
 * and are signed out of the /a/ path. Members are resolved by UserUtils.getLoginUser from the
 * token parameter of the request bound to RequestContextHolder; clearRequest unbinds it after each
 * test so a token cannot carry over.
 */
package com.thinkgem.jeesite.modules.sys;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.thinkgem.jeesite.modules.sys.utils.UserUtils;
import com.zalravan.core.ZAException;
import com.zalravan.test.WebTestBase;

public class SignInTest extends WebTestBase {

	/**
	 * Admin page guarded by groomer:groomerCorsage:view, used to probe staff access.
	 */
	private static final String CORSAGE = "/a/groomer/groomerCorsage";

	@After
	public void clearRequest() {
		RequestContextHolder.resetRequestAttributes();
	}

	@Test
	public void staffSignInOpensAPageTheirPermissionAllows() throws Exception {
		MockHttpSession session = staff("t-staff", "groomer:groomerCorsage:view");
		mvc.perform(get(CORSAGE).session(session))
				.andExpect(status().isOk()).andExpect(view().name("oa/groomer/groomerCorsage"));
		// the partner pages are for clubs
		mvc.perform(get("/partner/tree").session(session)).andExpect(redirectedUrl("/partner/login"));
	}

	@Test
	public void aStaffUserWithoutThePermissionIsRefused() throws Exception {
		mvc.perform(get(CORSAGE).session(staff("t-clerk", "other:thing:view")))
				.andExpect(status().isForbidden()).andExpect(view().name("error/403"));
	}

	@Test
	public void aWrongPasswordOrAnotherUserTypeStaysOnTheLoginPage() throws Exception {
		user("t-staff", "t-staff", "secret", "1", "groomer:groomerCorsage:view", null);
		user("t-club", "t-club", "secret", "3", "groomer:groomerCorsage:view", null);
		// A wrong password re-renders sysLogin with a message; t-club, created with '3' where
		// t-staff has '1', also stays on sysLogin with the right password.
		mvc.perform(post("/a/login").param("username", "t-staff").param("password", "wrong"))
				.andExpect(view().name("modules/sys/sysLogin")).andExpect(model().attributeExists("message"));
		mvc.perform(post("/a/login").param("username", "t-club").param("password", "secret"))
				.andExpect(view().name("modules/sys/sysLogin"));
	}

	@Test
	public void anAdminPageWithoutSignInGoesToTheLoginPage() throws Exception {
		// With no session at all, the admin path redirects to /a/login instead of answering 403.
		mvc.perform(get(CORSAGE)).andExpect(redirectedUrl("/a/login"));
	}

	/**
	 * Binds a fresh mock request to the current thread, with a token parameter only when token is
	 * non-null, so getLoginUser can read it.
	 */
	private void tokenRequest(String token) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		if (token != null) {
			request.setParameter("token", token);
		}
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
	}

	@Test
	public void theMemberIsTheUserOfTheRequestsToken() {
		user("t-member", "t-member", "secret", "2", null, "t-token-1");
		tokenRequest("t-token-1");
		assertEquals("t-member", UserUtils.getLoginUser().getId());
		// An unknown token and a request with no token parameter must both throw ZAException code
		// 1001 instead of returning a user.
		for (String token : new String[] { "t-unknown", null }) {
			tokenRequest(token);
			try {
				UserUtils.getLoginUser();
				fail("no member for token " + token);
			} catch (ZAException e) {
				assertEquals(1001, e.getCode());
			}
		}
	}

	/**
	 * Creates club user t-clubuser and one sys_org row it owns; end_date is the value the expiry
	 * test varies, and the DELETE first stops the insert clashing with an earlier run's row.
	 */
	private void club(String endDate) {
		user("t-clubuser", "t-clubuser", "secret", "3", null, null);
		jdbc.update("DELETE FROM sys_org WHERE id = 't-org'");
		jdbc.update("INSERT INTO sys_org (id, name, user_id, end_date) VALUES ('t-org', '测试俱乐部', 't-clubuser', ?)", endDate);
	}

	@Test
	public void aClubSignsInAndItsOrgOpensThePartnerMenu() throws Exception {
		club("2099-12-31");
		// A successful partner login redirects to /partner/tree; the session of that request is
		// reused so the later requests act as the signed-in club.
		MockHttpSession session = (MockHttpSession) mvc
				.perform(post("/partner/login").param("username", "t-clubuser").param("password", "secret"))
				.andExpect(redirectedUrl("/partner/tree")).andReturn().getRequest().getSession();
		mvc.perform(get("/partner/tree").session(session)).andExpect(view().name("partner/sys/menuTree"))
				.andExpect(request().sessionAttribute("org", hasProperty("id", is("t-org"))));
		// the admin path is for staff: a club is signed out there and sent to the admin login page
		mvc.perform(get("/a/temp/showApplyDiscount/initialize").session(session)).andExpect(redirectedUrl("/a/logout"));
		mvc.perform(get("/a/logout").session(session)).andExpect(redirectedUrl("/a/login"));
		// After that logout the session no longer opens the partner tree, so signing out on the
		// admin path also ends the partner sign-in.
		mvc.perform(get("/partner/tree").session(session)).andExpect(redirectedUrl("/partner/login"));
	}

	@Test
	public void anExpiredClubOrAWrongPasswordIsTurnedAwayFromThePartnerPages() throws Exception {
		club("2000-01-01");
		// An org end date in the past refuses even the right password, showing a message that
		// contains 过期 on the partner login view.
		mvc.perform(post("/partner/login").param("username", "t-clubuser").param("password", "secret"))
				.andExpect(view().name("partner/sys/login"))
				.andExpect(model().attribute("message", containsString("过期")));
		mvc.perform(post("/partner/login").param("username", "t-clubuser").param("password", "wrong"))
				.andExpect(view().name("partner/sys/login"));
	}

}
