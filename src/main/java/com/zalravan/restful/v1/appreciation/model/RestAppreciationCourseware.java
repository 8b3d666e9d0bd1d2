/*
 * Holds one courseware entry, with its name, address and update date, as a Serializable Lombok
 * value that can be made with the builder or filled field by field.
 */
package com.zalravan.restful.v1.appreciation.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RestAppreciationCourseware implements Serializable {

    private static final long serialVersionUID = -8606324525265916411L;

    @ApiModelProperty("课件名称")
    private String coursewareName;

    @ApiModelProperty("课件地址")
    private String coursewareUrl;

    /**
     * Only the day reaches JSON: an update made at 09:00 serializes as its yyyy-MM-dd date alone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("更新日期")
    private Date updateDate;
}
