/*
 * Carries one member's grooming profile for an H5 certificate page: photo, name, member code,
 * membership end date and type, an expiry flag and the Fci grooming certificates they hold, with
 * accessors generated by Lombok.
 */
package com.zalravan.oa.groomer.vo;

import com.zalravan.oa.groomer.entity.FciGroomerQualificationCertificateVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel
public class FciGroomerCertificatesH5VO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "照片")
    private String avatar;

    @ApiModelProperty(value = "姓名")
    private String memberName;

    @ApiModelProperty(value = "会员号")
    private String memberCode;

    @ApiModelProperty(value = "美容会员结束日期")
    private String grommerEndTime;

    @ApiModelProperty(value = "美容会员类型")
    private String groomerType;

    /**
     * Lombok names this boolean's accessors isOverdue() and setOverdue(boolean), so bean tools see
     * the property as "overdue".
     */
    @ApiModelProperty(value = "是否过期")
    private boolean isOverdue;

    @ApiModelProperty(value = "拥有Fci美容证书列表")
    private List<FciGroomerQualificationCertificateVo> list;

}
