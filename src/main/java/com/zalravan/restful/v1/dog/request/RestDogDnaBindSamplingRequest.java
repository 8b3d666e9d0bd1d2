/*
 * Request body that binds a sampling-kit code to a DNA application record. Both identifiers must
 * be non-blank. Lombok generates the accessors, both constructors and a builder that can copy an
 * existing instance through toBuilder.
 */
package com.zalravan.restful.v1.dog.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotBlank;

@ApiModel("DNA管理采样包绑定实体")
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class RestDogDnaBindSamplingRequest implements Serializable {
    private static final long serialVersionUID = 428826159289813094L;
    /**
     * NotBlank rejects null, empty and whitespace-only values, and reports the given message.
     */
    @NotBlank(message = "DNA申请记录ID不能为空")
    @ApiModelProperty("DNA申请记录ID")
    private String id;
    @NotBlank(message = "采样包编号不能为空")
    @ApiModelProperty("采样包编号")
    private String samplingCode;
}
