/*
 * Carries one handler registration to app clients. Swagger annotations document each field, and
 * Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.zalravan.oa.handler.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class APPHandlerRegister {
    @ApiModelProperty(value = "报名id")
    private String id;
    /**
     * The date is held as a string, so its format is whatever the producer supplies and no parsing
     * happens here.
     */
    @ApiModelProperty(value = "创建日期")
    private String createDate;
    @ApiModelProperty(value = "活动类型：5训犬师考试/6训犬师比赛")
    private String showType;
    @ApiModelProperty(value = "活动名称")
    private String showName;
    /**
     * The state is held as a string, so comparisons must use the text codes from the annotation,
     * not numbers.
     */
    @ApiModelProperty(value = "审核状态：待审核0   通过1   未通过2    已注销3")
    private String reviewState;
    @ApiModelProperty(value = "审核备注")
    private String reviewRemarks;
    @ApiModelProperty(value = "参赛级别")
    private String showLevel;
    @ApiModelProperty(value = "赛事编号")
    private String showCode;
    @ApiModelProperty(value = "照片")
    private String avatar;
    @ApiModelProperty(value = "培训学校")
    private String schoolNameCn;
    @ApiModelProperty(value = "任意品种")
    private String anyBreed;
    @ApiModelProperty(value = "收费项目")
    private String shortName;

}
