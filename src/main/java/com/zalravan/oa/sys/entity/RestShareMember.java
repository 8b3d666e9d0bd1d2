/*
 * Serializable type for share-registered members that declares only its serialVersionUID.
 */
package com.zalravan.oa.sys.entity;

import java.io.Serializable;

/**
 * 分享注册会员
 */
public class RestShareMember implements Serializable {

    private static final long serialVersionUID = 1L;
}
