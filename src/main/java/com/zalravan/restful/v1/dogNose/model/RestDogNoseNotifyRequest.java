/*
 * Serializable request body for a nose-print recognition callback. It carries the nose ID, the
 * recognition outcome and a failure reason, with Lombok @Data generating the accessors.
 */
package com.zalravan.restful.v1.dogNose.model;

import com.zalravan.restful.v1.dogNose.enums.NoseCheckinStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel
@Data
public class RestDogNoseNotifyRequest implements Serializable {

    private static final long serialVersionUID = -4902012884022640073L;

    @ApiModelProperty(value = "鼻纹ID")
    private String noseId;

    @ApiModelProperty(value = "识别状态 0：失败，1：成功，2：重复采集")
    private NoseCheckinStatusEnum checkinStatus;

    @ApiModelProperty(value = "识别失败原因")
    private String checkinFailReason;
}
