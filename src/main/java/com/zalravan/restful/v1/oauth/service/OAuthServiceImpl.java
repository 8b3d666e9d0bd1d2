/*
 * Checks OAuth2 clients and keeps authorization codes and access tokens as Grant entries in the
 * oauth2Cache cache. Client checks look the client up through OAuth2ClientServiceImpl. Code and
 * token checks both go through valid, which reads the prefixed key, ignores anything that is not a
 * Grant and evicts expired entries. Codes and tokens share one cache and are kept apart only by
 * the code_ and token_ prefixes. Only access tokens are written here; codes are only read.
 */
package com.zalravan.restful.v1.oauth.service;

import com.thinkgem.jeesite.common.utils.CacheUtils;
import com.zalravan.restful.v1.oauth.entity.OAuth2Client;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * OAuth2授权服务：客户端校验使用 OAuth2ClientServiceImpl（oauth2_client 表），
 * 授权码和访问令牌保存在缓存中，过期后失效
 */
@Service
public class OAuthServiceImpl {

	/** 令牌缓存名 */
	private static final String CACHE_NAME = "oauth2Cache";
	private static final String AUTH_CODE_PREFIX = "code_";
	private static final String ACCESS_TOKEN_PREFIX = "token_";

	/** 访问令牌有效期（秒） */
	private static final long EXPIRE_IN = 3600L;

	@Autowired
	@Qualifier("oauth2ClientService")
	private OAuth2ClientServiceImpl oauth2ClientService;

	/**
	 * 客户端id是否存在
	 */
	public boolean checkClientId(String clientId) {
		// A blank id is rejected without a lookup.
		return StringUtils.isNotBlank(clientId) && oauth2ClientService.selectByClientId(clientId) != null;
	}

	/**
	 * 客户端密钥是否正确：须是该客户端id的密钥
	 */
	public boolean checkClientSecret(String clientId, String clientSecret) {
		OAuth2Client client = oauth2ClientService.selectByClientId(clientId);
		// The comparison is exact and case-sensitive; a blank secret or an unknown client fails.
		return StringUtils.isNotBlank(clientSecret) && client != null && clientSecret.equals(client.getClientSecret());
	}

	/**
	 * 授权码是否有效
	 */
	public boolean checkAuthCode(String authCode) {
		return valid(AUTH_CODE_PREFIX, authCode) != null;
	}

	/**
	 * 授权码对应的用户名
	 */
	public String getUsernameByAuthCode(String authCode) {
		Grant grant = valid(AUTH_CODE_PREFIX, authCode);
		return grant == null ? null : grant.username;
	}

	/**
	 * 保存访问令牌
	 */
	public void addAccessToken(String accessToken, String username) {
		// Expiry is stored as an absolute time: a token added at time t ms stays valid until t +
		// 3,600,000 ms.
		CacheUtils.put(CACHE_NAME, ACCESS_TOKEN_PREFIX + accessToken,
				new Grant(username, System.currentTimeMillis() + EXPIRE_IN * 1000));
	}

	/**
	 * 访问令牌是否有效
	 */
	public boolean checkAccessToken(String accessToken) {
		return valid(ACCESS_TOKEN_PREFIX, accessToken) != null;
	}

	/**
	 * 访问令牌对应的用户名
	 */
	public String getUsernameByAccessToken(String accessToken) {
		Grant grant = valid(ACCESS_TOKEN_PREFIX, accessToken);
		return grant == null ? null : grant.username;
	}

	/**
	 * 访问令牌有效期（秒）
	 */
	public long getExpireIn() {
		return EXPIRE_IN;
	}

	/**
	 * 取未过期的授权，过期的从缓存中移除
	 */
	private Grant valid(String prefix, String key) {
		if (StringUtils.isBlank(key)) {
			return null;
		}
		Object value = CacheUtils.get(CACHE_NAME, prefix + key);
		// The instanceof check also rejects a missing entry, since null is never a Grant.
		if (!(value instanceof Grant)) {
			return null;
		}
		Grant grant = (Grant) value;
		// The test is strictly less than now, so a grant is still accepted in its expiry
		// millisecond and evicted on the first read after it.
		if (grant.expireTime < System.currentTimeMillis()) {
			CacheUtils.remove(CACHE_NAME, prefix + key);
			return null;
		}
		return grant;
	}

	/**
	 * 授权信息：用户名和过期时间
	 */
	private static class Grant implements Serializable {

		private static final long serialVersionUID = 1L;

		private final String username;
		private final long expireTime;

		Grant(String username, long expireTime) {
			this.username = username;
			this.expireTime = expireTime;
		}
	}

}
