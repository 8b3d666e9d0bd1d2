/*
 * Holds the footer content of the grooming website as one text value, with Lombok generating the
 * getter and setter.
 */
package com.zalravan.oa.gcWeb.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容官网底部信息Entity
 */
@Data
public class GCWebFooter extends DataEntity<GCWebFooter> {

    private static final long serialVersionUID = 1L;
    private String content;		// 内容

    public GCWebFooter() {
        super();
    }
}
