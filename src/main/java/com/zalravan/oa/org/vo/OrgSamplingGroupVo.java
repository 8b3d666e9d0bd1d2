/*
 * Serializable data holder with the same Lombok setup as the detail holder: accessors, equals,
 * hashCode, toString, both constructors and a builder.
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
@Builder
@Data
public class OrgSamplingGroupVo implements Serializable{

    private String orgId;

    private String orgName;

    private String batchNum;

    private Integer num;

    private Integer flowState;

    private Date postDate;

    /**
     * Self-typed Page, as in the detail holder; the builder leaves it null unless it is set.
     */
    private Page<OrgSamplingGroupVo> page;

    private String address;

}
