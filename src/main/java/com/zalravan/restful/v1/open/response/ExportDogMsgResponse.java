/*
 * Holds one dog's details as plain strings, documented for Swagger: pedigree certificate, chip
 * number (in identificationFlag), name, English breed name, birth date, coat color (in colorFlag),
 * gender and owner, set through Lombok-generated setters.
 */
package com.zalravan.restful.v1.open.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel
@Data
public class ExportDogMsgResponse implements Serializable {

    /**
     * Java serialization compares this value, so changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -6270520371184481842L;
    @ApiModelProperty(value = "血统证书号")
    private String pedigreeCertifiedCode;

    @ApiModelProperty(value = "芯片号")
    private String identificationFlag;

    @ApiModelProperty(value = "犬名")
    private String nameEn;

    @ApiModelProperty(value = "犬种英文名")
    private String dogBreedNameEn;

    @ApiModelProperty(value = "出生日期")
    private String birthdate;

    @ApiModelProperty(value = "毛色")
    private String colorFlag;

    @ApiModelProperty(value = "性别")
    private String gender;

    @ApiModelProperty(value = "犬主人")
    private String dogOwner;
}
