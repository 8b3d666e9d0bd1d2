/*
 * Holds one DNA application record as strings and dates for the REST layer, with a Swagger label
 * on most fields. Lombok generates getters, setters, both constructors, a builder, equality and
 * toString. Both date fields use the yyyy-MM-dd pattern for JSON and for request-parameter
 * binding.
 */
package com.zalravan.restful.v1.dog.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * toBuilder lets a caller copy an existing instance and change only some fields. callSuper=false
 * keeps Object's identity equality out of equals and hashCode.
 */
@ApiModel("DNA管理")
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder(toBuilder = true)
@EqualsAndHashCode(callSuper=false)
@ToString
public class RestDnaBlood implements Serializable{

	private static final long serialVersionUID = 488842578278475421L;
    
    @ApiModelProperty("id")
    private String id;                        //id
    
    /**
     * JSON reads and writes this date in the fixed GMT+8 zone, so the calendar day shown is the
     * day in that zone.
     */
    @ApiModelProperty("申请时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date createDate; 				  //申请日期
    
    @ApiModelProperty("血统证书号")
    private String pedigreeCertified;		  //血统证书编号
    
    /**
     * The mode is the string "0" or "1", not a number.
     */
    @ApiModelProperty("留存方式0血样  1位点")
    private String type;					  //留存方式
    
    @ApiModelProperty("犬名")
    private String dogName; 				  //犬名
    
    @ApiModelProperty("犬种")
    private String dogBreed;				  //犬种
    
    @ApiModelProperty("犬性别")
    private String dogGender;				  //犬性别
    
    @ApiModelProperty("犬出生日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date dogBirthday;				  //犬出生日期
    
    @ApiModelProperty("办理机构")
    private String orgName;   				  //机构名称
    
    @ApiModelProperty("办理机构id")
    private String orgId;
    
    @ApiModelProperty("会员")
    private String memberCode;  			  //会员
    
    @ApiModelProperty("出生纸号")
    private String birthCode; 				  //出生纸号
    
    // Default applies to the no-args constructor only; the builder leaves it null unless set
    @ApiModelProperty("1可修改合作机构")
    private String isComplete = "0";
    
    /**
     * A null value means no application is possible, so callers must check for null before
     * comparing with "0".
     */
    @ApiModelProperty("可申请的方式 为0可以申请位点  为null不能办理")
    private  String applyType;

    @ApiModelProperty("呼名")
    private String callName;

    @ApiModelProperty("跳转位置 0新添加 1购物车 2跳转到支付列表")
    private String skipDnaType;
    /**
     * This field and the next carry no Swagger label, so their values have no documentation here.
     */
    private String skipType;
    private  String skipBloodType;

    
    @ApiModelProperty("是否口腔上皮细胞：0：否，1：是")
    private String isOEC;

    @ApiModelProperty("采样包编号")
    private String samplingCode;

    @ApiModelProperty("办理渠道：0 机构办理 1 自检")
    private String applyChannel;

    @ApiModelProperty("是否撤销 0 未撤销 1 已撤销")
    private String isCanceled;

    /**
     * Lombok's equals calls canEqual, so only instances of this type or a subclass can compare
     * equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RestDnaBlood;
    }

}
