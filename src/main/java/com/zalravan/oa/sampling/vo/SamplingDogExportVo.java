/*
 * Holds one row of a sampling kit and dog export, with @ExcelField giving each column's title and
 * its sort position from 1 to 7. Lombok supplies accessors, a builder and both constructors.
 */
package com.zalravan.oa.sampling.vo;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@ApiModel
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SamplingDogExportVo implements Serializable {

    /**
     * Fixed so Java serialization does not derive a version from the class shape, which any field
     * edit would change.
     */
    private static final long serialVersionUID = -7018206085050256988L;

    /**
     * 采样包编号
     */
    @ExcelField(title="采样包编号", align=2, sort=1)
    @ApiModelProperty("采样包编号")
    private String samplingCode;

    /**
     * 芯片号
     */
    @ExcelField(title="芯片号", align=2, sort=2)
    @ApiModelProperty("芯片号")
    private String chipNo;

    /**
     * 宠物类型
     */
    @ExcelField(title="宠物类型", align=2, sort=3)
    @ApiModelProperty("宠物类型（犬）")
    private String petType;

    /**
     * 宠物性别（1公2母）
     */
    @ExcelField(title="宠物性别", align=2, sort=4)
    @ApiModelProperty("宠物性别（1公2母）")
    private String gender;

    /**
     * 宠物品种
     */
    @ExcelField(title="宠物品种", align=2, sort=5)
    @ApiModelProperty("宠物品种")
    private String breedCode;

    /**
     * 生日
     */
    @ExcelField(title="生日", align=2, sort=6)
    @ApiModelProperty("生日")
    private Date birthdate;

    /**
     * 宠物昵称
     */
    @ExcelField(title="宠物昵称", align=2, sort=7)
    @ApiModelProperty("宠物昵称")
    private String nickname;
}
