/*
 * Entity for a native-dog news item that adds only the detail text to the common fields it
 * inherits from DataEntity.
 */
package com.zalravan.oa.nativedog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 本土犬资讯Entity
 */
public class NativeDogNews extends DataEntity<NativeDogNews> {

    private static final long serialVersionUID = 1L;

    private String newsDetail; // 资讯详情

    public NativeDogNews() {
        super();
    }

    public String getNewsDetail() {
        return newsDetail;
    }

    public void setNewsDetail(String newsDetail) {
        this.newsDetail = newsDetail;
    }

}
