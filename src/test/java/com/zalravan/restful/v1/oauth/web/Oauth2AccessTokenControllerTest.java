/*
 * Tests the OAuth2 token endpoint and user info lookup. A form post with client_credentials
 * returns an access token valid for 3600 seconds. userInfo accepts that token and answers 401 for
 * an unknown one. The refusal test maps each bad input to its HTTP status and error code.
 */
package com.zalravan.restful.v1.oauth.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

import com.jayway.jsonpath.JsonPath;
import com.zalravan.test.WebTestBase;

public class Oauth2AccessTokenControllerTest extends WebTestBase {

	@Before
	public void client() {
		clear("oauth2_client");
		// A second client exists so its secret can be tried against the first client.
		jdbc.update("INSERT INTO oauth2_client (id, client_name, client_id, client_secret) "
				+ "VALUES ('t-o6-c', '测试客户端', 't-o6-client', 't-o6-secret'), ('t-o6-d', '另一客户端', 't-o6-other', 't-o6-other-secret')");
	}

	/**
	 * code is passed only for the authorization_code grant; redirect_uri is always the same.
	 */
	private ResultActions token(String clientId, String secret, String grantType, String code) throws Exception {
		return mvc.perform(post("/oauth2/accessToken").contentType("application/x-www-form-urlencoded")
				.param("client_id", clientId).param("client_secret", secret).param("grant_type", grantType)
				.param("code", code).param("redirect_uri", "http://localhost/cb"));
	}

	@Test
	public void aRegisteredClientGetsATokenAndReadsTheUserWithIt() throws Exception {
		String body = token("t-o6-client", "t-o6-secret", "client_credentials", null)
				.andExpect(status().isOk()).andExpect(jsonPath("$.expires_in").value(3600))
				.andReturn().getResponse().getContentAsString();
		String accessToken = JsonPath.read(body, "$.access_token");
		mvc.perform(get("/oauth2/userInfo?access_token=" + accessToken)).andExpect(status().isOk());
		mvc.perform(get("/oauth2/userInfo?access_token=t-unknown")).andExpect(status().isUnauthorized());
	}

	@Test
	public void anUnknownClientAWrongSecretOrAnUnknownCodeIsRefused() throws Exception {
		// An unknown client_id gives 400 invalid_client, while a known client with a wrong secret
		// gives 401 unauthorized_client.
		token("t-o6-nobody", "t-o6-secret", "client_credentials", null).andExpect(status().isBadRequest())
				.andExpect(jsonPath("$.error").value("invalid_client"));
		token("t-o6-client", "t-o6-wrong", "client_credentials", null).andExpect(status().isUnauthorized())
				.andExpect(jsonPath("$.error").value("unauthorized_client"));
		// another registered client's secret is not this client's
		token("t-o6-client", "t-o6-other-secret", "client_credentials", null).andExpect(status().isUnauthorized())
				.andExpect(jsonPath("$.error").value("unauthorized_client"));
		// A code that was never issued gives 400 invalid_grant.
		token("t-o6-client", "t-o6-secret", "authorization_code", "t-o6-code").andExpect(status().isBadRequest())
				.andExpect(jsonPath("$.error").value("invalid_grant"));
	}

}
