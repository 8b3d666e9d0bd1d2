/*
 * Serializable response body that returns the nose-print ID handled by a callback, with accessors
 * generated by Lombok @Data.
 */
package com.zalravan.restful.v1.dogNose.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel
@Data
public class RestDogNoseNotifyResponse implements Serializable {

    private static final long serialVersionUID = -4128697682607944084L;

    @ApiModelProperty(value = "鼻纹ID")
    private String noseId;
}
