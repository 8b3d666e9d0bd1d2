package com.zalravan.restful.v1.oauth.entity;

import java.io.Serializable;

/**
 * OAuth2客户端
 */
public class OAuth2Client implements Serializable {

    private static final long serialVersionUID = 1L;
}
