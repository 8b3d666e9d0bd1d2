/*
 * Serializable value object describing one course entry for display, such as its name, picture and
 * link. Every attribute is held as a String, including the display order, and Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@ApiModel
@Data
public class CurriculumVO implements Serializable{

	private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    private String id;
    /**
     * 展示顺序
     */
    private String curriculumIndex;
    /**
     * 课程名称
     */
    private String curriculumName;
    /**
     * 类型
     */
    private String curriculumType;
    /**
     * 标签
     */
    private String recommend;
    /**
     * 图片链接
     */
    private String curriculumPicture;
    /**
     * 跳转地址
     */
    private String curriculumJump;
    /**
     * 链接
     */
    private String curriculumHref;
    /**
     * 课程ID
     */
    private String courseId;

}
