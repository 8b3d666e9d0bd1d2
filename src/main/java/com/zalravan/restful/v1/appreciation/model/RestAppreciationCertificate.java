/*
 * Serializable response model for an appreciation-course certificate, holding the certificate and
 * member codes, the member name, the course name and three dates. Lombok generates accessors,
 * equals, hashCode, toString and a builder, and the Swagger annotations describe each field.
 */
package com.zalravan.restful.v1.appreciation.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.Data;

@ApiModel
@Data
@Builder
public class RestAppreciationCertificate implements Serializable {
    private static final long serialVersionUID = -1803768688793495459L;

    @ApiModelProperty(value = "证书编号")
    private String certificateCode;
    @ApiModelProperty(value = "会员号")
    private String memberCode;
    @ApiModelProperty(value = "会员姓名")
    private String memberName;
    @ApiModelProperty(value = "课程名称")
    private String courseName;
    /**
     * Jackson writes each of the three dates as a yyyy-MM-dd string, dropping the time of day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "课程开始时间")
    private Date courseStartDate;
    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "课程结束时间")
    private Date courseEndDate;
    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "签发日期")
    private Date issueDate;
}
