/*
 * Describes one row of a list response as a serializable bean. Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString over all fields, and the Swagger annotations
 * supply API documentation for each field.
 */
package com.zalravan.restful.v1.dog.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel
public class RestVideoAppraisalListResponse implements Serializable {

    /**
     * This is fixed at 1, so Java serialization treats instances written before and after field
     * changes as the same class version unless this number is changed.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private String id;

    @ApiModelProperty("appraisalId")
    private String videoAppraisalId;

    @ApiModelProperty("品种")
    private String dogBreed;

    @ApiModelProperty("品种cn")
    private String dogBreedCn;

    @ApiModelProperty("毛色")
    private String dogColor;

    @ApiModelProperty("毛色desc")
    private String dogColorCn;

    @ApiModelProperty("犬只性别")
    private String dogGender;

    @ApiModelProperty("犬只性别")
    private String dogGenderDesc;

    @ApiModelProperty("犬只出生日期")
    private String dogBirth;

    @ApiModelProperty("业务状态 5:待审核 0:驳回 1:已审核")
    private String reviewState;

    @ApiModelProperty("状态desc")
    private String reviewStateDesc;

    @ApiModelProperty("申请时间")
    private String createDate;

    @ApiModelProperty("审核原因")
    private String reviewRemarks;

    @ApiModelProperty("犬名")
    private String dogName;

    @ApiModelProperty("鼻纹")
    private String dogNose;

    @ApiModelProperty("会员号")
    private String memberCode;

    @ApiModelProperty("会员名")
    private String memberName;

    /**
     * cardType is an Integer rather than an int, so it stays null when no card type is set.
     */
    @ApiModelProperty("会员卡类型")
    private Integer cardType;

    /**
     * chipFlag is a primitive boolean that defaults to false, so by its own description an
     * instance that was never set reads as already collected. Lombok names its getter isChipFlag.
     */
    @ApiModelProperty("芯片状态 true可采集 false已采集")
    private boolean chipFlag;

    @ApiModelProperty("芯片号")
    private String chipNo;

    @ApiModelProperty("护照号")
    private String passportNo;
}
