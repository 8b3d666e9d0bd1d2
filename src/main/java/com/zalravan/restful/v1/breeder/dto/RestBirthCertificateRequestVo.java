/*
 * Request body holding two strings, each marked @NotNull so bean validation rejects a null value
 * with the given message; Lombok generates the accessors, equals, hashCode and toString.
 */
package com.zalravan.restful.v1.breeder.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode
@ToString
@ApiModel
public class RestBirthCertificateRequestVo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "登记卡编号")
	@NotNull(message = "birthCerRegCode不能为空")
	private String birthCerRegCode;
	
	@ApiModelProperty(value = "授权码")
	@NotNull(message = "snCode不能为空")
	private String snCode;

}
