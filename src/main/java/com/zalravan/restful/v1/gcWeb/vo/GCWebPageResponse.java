/*
 * One row of the site-information page, with id, title and content copied by name. The id is what
 * the detail request takes, and hand-written id accessors stand in for those @Data would generate.
 */
package com.zalravan.restful.v1.gcWeb.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 美容官网：分页列表项
 */
@Data
@ApiModel
public class GCWebPageResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID，查询详情时传入")
    private String id;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "内容")
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
