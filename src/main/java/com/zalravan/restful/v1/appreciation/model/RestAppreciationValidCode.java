/*
 * Describes a request for a verification code. It carries a mobile number, checked by the same
 * rules as the login form, and a code type.
 */
package com.zalravan.restful.v1.appreciation.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.validation.annotation.Validated;

@Data
@Validated
@ApiModel
public class RestAppreciationValidCode implements Serializable {

    private static final long serialVersionUID = 3513747895837991920L;

    @ApiModelProperty("手机号码")
    @NotBlank(message = "手机号不能为空")
    @Pattern(regexp = "^[1]{1}[0-9]{10}$", message = "手机号格式不正确")
    private String mobile;

    @ApiModelProperty("验证码类型（1:报名，2：登录）")
    @NotNull(message = "验证码类型不能为空")
    private Integer codeType = 1;
}
