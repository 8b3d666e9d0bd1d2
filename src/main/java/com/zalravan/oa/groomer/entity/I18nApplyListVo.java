package com.zalravan.oa.groomer.entity;

import lombok.Data;

/**
 * 国际证书申领列表项
 */
@Data
public class I18nApplyListVo {


    /**
     * 证书类型
     */
    private String key;

    /**
     * 证书编号或名称
     */
    private String value;

    /**
     * 图片地址
     */
    private String url;

    /**
     * 是否显示
     */
    private boolean show;
}
