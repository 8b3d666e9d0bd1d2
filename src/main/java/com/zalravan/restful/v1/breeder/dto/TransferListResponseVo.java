/*
 * Holds one row of a property-transfer registration listing as a plain serializable value object.
 * It carries the record and certificate ids, the dog's identifying details, both parties' code,
 * name and mobile, and the review outcome. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, so the class has no hand-written logic. The Swagger annotations only
 * describe the fields in the API documentation. Several facts appear twice: a raw field (a Date
 * such as dogBirthday, or a coded String such as dogGender) beside a String with a Desc suffix.
 * Whatever fills the object must set both members of a pair, because nothing here derives one from
 * the other.
 */
package com.zalravan.restful.v1.breeder.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Title:查询产权转移登记列表响应VO</p>
 */
@ApiModel
@Data
public class TransferListResponseVo implements Serializable {

    /**
     * Java serialization compares this value when reading the object back. With it fixed at 1,
     * streams written before a field is added or removed still load, and the unmatched fields are
     * left at their defaults. Changing the number makes every older stream fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 产权转移登记id
     */
    @ApiModelProperty(value = "id")
    private String id;

    /**
     * 登记卡编号
     */
    @ApiModelProperty(value = "登记卡编号")
    private String birthCerRegCode;

    /**
     * 授权码
     */
    @ApiModelProperty(value = "授权码")
    private String snCode;

    /**
     * 芯片号
     */
    @ApiModelProperty(value = "芯片号")
    private String identificationFlag;

    /**
     * 犬名
     */
    @ApiModelProperty(value = "犬名")
    private String dogName;

    /**
     * 犬种
     */
    @ApiModelProperty(value = "犬种")
    private String dogBreed;

    /**
     * 犬种
     */
    @ApiModelProperty(value = "犬种")
    private String dogBreedDesc;

    /**
     * 出生日期
     */
    @ApiModelProperty(value = "出生日期")
    private Date dogBirthday;

    /**
     * 出生日期
     */
    @ApiModelProperty(value = "出生日期")
    private String dogBirthdayDesc;

    /**
     * 性别
     */
    @ApiModelProperty(value = "性别")
    private String dogGender;

    /**
     * 性别
     */
    @ApiModelProperty(value = "性别")
    private String dogGenderDesc;

    /**
     * 毛色
     */
    @ApiModelProperty(value = "毛色")
    private String colorFlag;

    /**
     * 毛色
     */
    @ApiModelProperty(value = "毛色")
    private String colorFlagDesc;

    /**
     * 申请时间
     */
    @ApiModelProperty(value = "申请时间")
    private Date createDate;

    /**
     * 申请时间
     */
    @ApiModelProperty(value = "申请时间")
    private String createDateDesc;

    /**
     * 繁殖人code
     */
    @ApiModelProperty(value = "繁殖人code")
    private String transferorMemberCode;

    /**
     * 繁殖人name
     */
    @ApiModelProperty(value = "繁殖人name")
    private String transferorMemberName;

    /**
     * 繁殖人Mobile
     */
    @ApiModelProperty(value = "繁殖人Mobile")
    private String transferorMemberMobile;

    /**
     * 新犬主code
     */
    @ApiModelProperty(value = "新犬主code")
    private String receiverMemberCode;

    /**
     * 新犬主name
     */
    @ApiModelProperty(value = "新犬主name")
    private String receiverMemberName;

    /**
     * 新犬主手机号
     */
    @ApiModelProperty(value = "新犬主手机号")
    private String receiverMemberMobile;

    /**
     * 审核人
     */
    @ApiModelProperty(value = "审核人")
    private String reviewBy;

    /**
     * 审核时间
     */
    @ApiModelProperty(value = "审核时间")
    private Date reviewDate;

    /**
     * 审核时间
     */
    @ApiModelProperty(value = "审核时间")
    private String reviewDateDesc;

    /**
     * 状态
     */
    @ApiModelProperty(value = "状态")
    private String businessStatus;

    /**
     * 状态 0通过 1未通过 2待审核
     */
    @ApiModelProperty(value = "状态 0通过 1未通过 2待审核")
    private String businessStatusDesc;

    /**
     * 原因
     */
    @ApiModelProperty(value = "原因")
    private String remarks;

    /**
     * 登记卡id
     */
    @ApiModelProperty(value = "登记卡id")
    private String dogBirthCertificateId;
}
