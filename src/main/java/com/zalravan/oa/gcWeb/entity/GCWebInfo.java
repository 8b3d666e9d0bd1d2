/*
 * Carries one block of website information as a title and a content string, with Lombok generating
 * the getters and setters.
 */
package com.zalravan.oa.gcWeb.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容官网网站信息Entity
 */
@Data
public class GCWebInfo extends DataEntity<GCWebInfo> {

    private static final long serialVersionUID = 1L;
    private String title;		// 标题
    private String content;		// 内容

    public GCWebInfo() {
        super();
    }
}
