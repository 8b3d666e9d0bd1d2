/*
 * Response row for a paged list of certificate applications under audit. It carries the applicant,
 * the litter's birth record, both parent dogs' pedigree numbers, and each parent owner's review
 * state and remarks. Lombok generates the accessors, the builder and both constructors, and
 * Jackson formats the two dates when the row is serialized.
 */
package com.zalravan.restful.v1.dog.vo.response;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@ApiModel
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GoldCertifiedAuditPageResp  implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 4836388045453673375L;
    @ApiModelProperty("id")
    private String     id;

    /**
     * No timezone is set here, so Jackson's mapper default applies, while birthdate is pinned to
     * GMT+8.
     */
    @ApiModelProperty("申请时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date paymentTime;

    @ApiModelProperty("犬主")
    private String     dogOwner;

    @ApiModelProperty("出生日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date birthdate;

    @ApiModelProperty("血统证书号")
    private String     pedigreeCertifiedCode;

    @ApiModelProperty("父犬主姓名")
    private String     fdogMemberName;

    @ApiModelProperty(" 母犬主姓名")
    private String     mdogMemberName;

    @ApiModelProperty("出生纸编号")
    private String     birthCode;

    @ApiModelProperty("父犬血统证书号")
    private String     fdogPedigreeCertified;

    @ApiModelProperty("母犬血统证书号")
    private String     mdogPedigreeCertified;

    @ApiModelProperty("父犬主审核状态 0未审核 1同意 2不同意")
    private String     fdogReviewState;

    @ApiModelProperty("父犬主审核意见")
    private String     fdogReviewRemarks;

    @ApiModelProperty("母犬主审核状态 0未审核 1同意 2不同意")
    private String     mdogReviewState;

    @ApiModelProperty("母犬主审核意见")
    private String     mdogReviewRemarks;

    /**
     * Both flags are relative to the current user, so the same application can report different
     * values to different callers.
     */
    @ApiModelProperty("父犬是否当前人可审核")
    private Boolean    isFdogReview;
    @ApiModelProperty("母犬是否当前人可审核")
    private Boolean    isMdogReview;
    @ApiModelProperty("申请人")
    private String paymentMemberName;
}
