/*
 * Carries a groomer qualification certificate's display data, such as level, holder name, photo
 * and QR code, as a serializable value object. Lombok generates the accessors, equals, hashCode,
 * toString, a builder and both constructors, and ApiModelProperty gives each field its Swagger
 * description.
 */
package com.zalravan.oa.groomer.entity;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * With toBuilder set, an existing certificate can be copied into a builder and only the changed
 * fields set.
 */
@Builder(toBuilder = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GroomerQualificationCertificateVo implements Serializable {

    private static final long serialVersionUID = 1L;
    @ApiModelProperty("级别")
    private String levelCn;
    @ApiModelProperty("级别英文")
    private String levelEn;
    @ApiModelProperty("签发日期")
    private String issueDate;
    @ApiModelProperty("证书编号")
    private String certificateCode;
    @ApiModelProperty("姓名")
    private String name;
    @ApiModelProperty("姓名拼音")
    private String namePinyin;
    @ApiModelProperty("裁判")
    private String referee;
    @ApiModelProperty("照片")
    private String avatar;
    /**
     * The description lists male and female as the expected values, but the field accepts any
     * string.
     */
    @ApiModelProperty("性别 male男 female女ß")
    private String gender;
    @ApiModelProperty("取证日期")
    private String takeCertificateDate;
    @ApiModelProperty("审查员")
    private String reviewer;
    @ApiModelProperty("二维码")
    private String qrCode;
}
