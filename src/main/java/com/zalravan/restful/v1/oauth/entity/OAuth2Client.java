/*
 * Data holder for one OAuth2 client: a numeric id, a display name, and the client id and secret
 * that OAuthServiceImpl compares.
 */
package com.zalravan.restful.v1.oauth.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * OAuth2客户端
 */
@Data
public class OAuth2Client implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;	// 编号
    private String clientName;	// 客户端名称
    private String clientId;	// 客户端id
    private String clientSecret;	// 客户端密钥
}
