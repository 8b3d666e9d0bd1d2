/*
 * Serializable response body that returns the generated nose-print ID after a check-in. Lombok
 * generates its accessors, equals/hashCode, a no-argument constructor and a one-argument
 * constructor.
 */
package com.zalravan.restful.v1.dogNose.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RestDogNoseCheckinResponse implements Serializable {

    private static final long serialVersionUID = -4128697682607944084L;

    @ApiModelProperty(value = "鼻纹生成ID")
    private String noseId;
}
