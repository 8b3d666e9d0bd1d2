/*
 * Request body with two string fields, an ID and a video URL, each rejected by bean validation
 * when blank, and documented for Swagger.
 */
package com.zalravan.restful.v1.dog.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.hibernate.validator.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DogPedigreeCertifiedChangeChangeVideoRequest implements Serializable {

  /**
   * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled.
   */
  private static final long serialVersionUID = -6029199287058194098L;
  /**
   * ID
   */
  @ApiModelProperty(value = "ID")
  @NotBlank(message = "id不能为空")
  private String id;
  /**
   * 视频
   */
  @ApiModelProperty(value = "视频")
  @NotBlank(message = "视频链接不能为空")
  private String vodUrl;
}
