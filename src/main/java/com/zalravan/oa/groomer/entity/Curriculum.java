/*
 * Course entity that builds on DataEntity. Lombok @Data generates its accessors, equals, hashCode
 * and toString. The @Length limits are enforced only when Bean Validation runs on an instance: min
 * = 1 rejects an empty string, and a null value is not checked by @Length.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import org.hibernate.validator.constraints.Length;

/**
 * 课程管理Entity
 *
 */
@ApiModel
@Data
public class Curriculum extends DataEntity<Curriculum> {

    /**
     * A fixed value keeps serialized instances compatible across recompiles until it is changed.
     */
    private static final long serialVersionUID = 1L;

    /***
     * 序号
     */
    @Length(min = 1, max = 64, message = "序号不能为空")
    private String curriculumIndex;

    /***
     * 课程名称
     */
    @Length(min = 1, max = 64, message = "课程名称不能为空")
    private String curriculumName;

    /***
     * 类型
     */
    @Length(min = 1, max = 64, message = "类型不能为空")
    private String curriculumType;

    /***
     * 推荐
     */
    private String recommend;

    /***
     * banner图素材
     */
    @Length(min = 1, max = 255, message = "banner图素材不能为空")
    private String curriculumPicture;

    /***
     * 跳转课程
     */
    @Length(min = 1, max = 64, message = "跳转课程不能为空")
    private String curriculumJump;

    /***
     * banner图连接
     */
    @Length(min = 1, max = 64, message = "banner图连接不能为空")
    private String curriculumHref;

    /***
     * 美容课程
     */
    private GroomerCourse groomerCourse;
}
