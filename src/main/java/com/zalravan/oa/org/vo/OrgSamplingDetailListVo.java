/*
 * Serializable data holder whose Lombok annotations generate getters, setters, equals, hashCode,
 * toString, an all-fields and a no-args constructor, and a builder.
 */
package com.zalravan.oa.org.vo;

import com.thinkgem.jeesite.common.persistence.Page;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@AllArgsConstructor
@NoArgsConstructor
@ApiModel
@Data
@Builder
public class OrgSamplingDetailListVo implements Serializable {

    private String id;

    private String batchNum;

    private String orgId;

    private String orgName;

    private String samplingCode;

    private String dogCode;

    private String chipCode;

    private Integer bindType;

    private Integer flowState;

    private Date postDate;

    private Page<OrgSamplingDetailListVo> page;

}
