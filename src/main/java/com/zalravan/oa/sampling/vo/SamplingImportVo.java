/*
 * Holds one spreadsheet row during an import of sampling barcodes: a single package-code column.
 * Lombok generates the accessors, builder and both constructors, and the Excel annotation tells
 * the import utility which column header fills the field.
 */
package com.zalravan.oa.sampling.vo;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 采样条形码导入vo
 *
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@ApiModel
public class SamplingImportVo implements Serializable {

    private static final long serialVersionUID = -1754335906143819523L;

    @ApiModelProperty(value = "采样包编号")
    @ExcelField(title = "采样包编号",align = 2,sort = 1)
    private String samplingCode;


}
