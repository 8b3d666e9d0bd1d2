/*
 * Serializable response carrying one purebred dog's gene test report: identity and pedigree data,
 * owner and member codes, parentage status, DNA and gene codes, genetic disease details and the
 * issue date. Lombok generates accessors, equals and hashCode, both constructors and a builder,
 * and toBuilder lets a copy be made with only some fields changed.
 */
package com.zalravan.restful.v1.dog.vo.response;

import com.zalravan.oa.dog.enums.ParenthoodTypeEnum;
import com.zalravan.restful.v1.dog.vo.GeneticDiseaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 纯血犬基因检测报告类
 *
 *
 **/
@ApiModel(value = "纯血犬基因检测报告")
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class DogGeneReportResponse implements Serializable {

    /**
     * 序列化标识
     */
    private static final long serialVersionUID = -5017052404471806330L;
    @ApiModelProperty(value = "犬只ID")
    private String id;

    @ApiModelProperty(value = "血统证书号")
    private String pedigreeCertifiedCode;

    @ApiModelProperty(value = "芯片号")
    private String identificationFlag;

    @ApiModelProperty(value = "英文姓名")
    private String nameEn;

    @ApiModelProperty(value = "公母")
    private String gender;

    /**
     * Dates are held as plain strings, so no date format is enforced by this class.
     */
    @ApiModelProperty(value = "出生日期")
    private String birthdate;

    @ApiModelProperty(value = "采样包编号")
    private String samplingCode;

    @ApiModelProperty(value = "犬主人")
    private String dogOwner;

    @ApiModelProperty(value = "会员号")
    private String memberCode;

    /**
     * Parentage is stored as the enum rather than the numeric 1 to 4 code listed in its
     * description, so serialized output follows how ParenthoodTypeEnum is mapped.
     */
    @ApiModelProperty(value = "亲子关系(1:未鉴定,2:父亲已鉴定，3:母亲已鉴定,4:已鉴定)")
    private ParenthoodTypeEnum parenthoodType;

    @ApiModelProperty(value = "DNA登记编号")
    private String dnaCode;

    @ApiModelProperty(value = "基因编码")
    private String geneCode;

    @ApiModelProperty(value = "遗传疾病")
    private GeneticDiseaseVo geneticDisease;

    @ApiModelProperty(value = "签发")
    private String issueDate;
}
