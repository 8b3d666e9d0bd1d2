package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description: 血统证书导出模型
 */
@ApiModel("犬只信息实体")
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class DogPedigreeCertifiedExportVo implements Serializable {

    /**犬名*/
    @ApiModelProperty("犬名")
    private String nameEn;
    /**犬种英文名*/
    @ApiModelProperty("犬种英文名")
    private String breedEnName;
    /**犬主人*/
    @ApiModelProperty("犬主人")
    private String dogOwner;
    /**出生日期*/
    @ApiModelProperty("出生日期")
    private String birthdate;
    /** 性别 */
    @ApiModelProperty("性别")
    private String gender;
    /**毛色*/
    @ApiModelProperty("毛色")
    private String colorFlagCode;
    /** 电子芯片号码 */
    @ApiModelProperty("电子芯片号码")
    private String identificationFlag;
    /** 血统证书注册号码 */
    @ApiModelProperty("血统证书注册号码")
    private String pedigreeCertified;
    /** 繁殖人 */
    @ApiModelProperty("繁殖人")
    private String breeder;
    /** 出口目的地 */
    @ApiModelProperty("出口目的地")
    private String exportDestination;
    /**审核时间*/
    @ApiModelProperty("审核时间")
    private String reviewTime;
    /**出生数 */
    @ApiModelProperty("出生数")
    private String puppyBirthNum;
    /**登记数 */
    @ApiModelProperty("登记数")
    private String puppyRegisterNum;
    /**签发日期*/
    @ApiModelProperty("签发日期")
    private String printTime;


}
