/*
 * Holds one banner entity with a picture and a link; Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.zalravan.oa.gcWeb.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容官网轮播图Entity
 */
@Data
public class GCWebBanner extends DataEntity<GCWebBanner> {

    private static final long serialVersionUID = 1L;
    private String picture;		// 图片
    private String link;		// 链接

    public GCWebBanner() {
        super();
    }
}
