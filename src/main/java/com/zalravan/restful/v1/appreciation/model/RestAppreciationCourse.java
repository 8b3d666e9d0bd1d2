/*
 * Carries one course's details as a Serializable value with Lombok-generated getters, setters,
 * equals, builder and constructors. Jackson writes and reads its three Date fields as yyyy-MM-dd
 * text, so times of day are not carried over.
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
public class RestAppreciationCourse implements Serializable {

    private static final long serialVersionUID = -8606324525265916411L;

    @ApiModelProperty("课程ID")
    private String id;

    @ApiModelProperty("课程编号")
    private String courseCode;

    @ApiModelProperty("课程名称")
    private String courseName;

    /**
     * Parsing yields the start of the given day, so a start date set at 15:30 comes back as
     * midnight after a JSON round trip.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("课程开始日期")
    private Date startDate;

    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("课程结束日期")
    private Date endDate;

    @ApiModelProperty("讲师名称")
    private String teacher;

    @ApiModelProperty("地点")
    private String courseLocation;

    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("课件最新更新日期")
    private Date lastCoursewareUpdateDate;
}
