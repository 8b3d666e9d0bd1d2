/*
 * Appreciation course entity with accessors generated by Lombok's @Data. The code format and the
 * state values are documented but not enforced here: courseCode and states are plain strings, and
 * nothing in this class checks length or allowed values. maxNum and courseApplyCount are nullable
 * Integers, so callers comparing them must handle null.
 */
package com.zalravan.oa.appreciation.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 鉴赏课程Entity
 * 属性名与 AppreciationCoursesExport 一致，导出时按同名属性复制。
 */
@Data
public class AppreciationCourses extends DataEntity<AppreciationCourses> {

    private static final long serialVersionUID = 1L;

    /**
     * 课程编号（8位数字或字母）
     */
    private String courseCode;

    /**
     * 课程名称
     */
    private String courseName;

    /**
     * 课程开始时间
     */
    private Date startDate;

    /**
     * 课程结束时间
     */
    private Date endDate;

    /**
     * 讲师
     */
    private String teacher;

    /**
     * 合作方
     */
    private String coursePartner;

    /**
     * 课程状态（0新建，2已结束）
     */
    private String states;

    /**
     * 报名上限
     */
    private Integer maxNum;

    /**
     * 报名人数
     */
    private Integer courseApplyCount;

    /**
     * 课程地点
     */
    private String courseLocation;

    /**
     * 课程资料
     */
    private String courseCourseware;
}
