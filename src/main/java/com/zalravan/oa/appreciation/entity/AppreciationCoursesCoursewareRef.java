/*
 * Entity for one course-to-courseware link, holding the two ids, with id handling inherited from
 * DataEntity and a length check on each id.
 */
package com.zalravan.oa.appreciation.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 表彰管理-课程与课件关系Entity
 *
 */
public class AppreciationCoursesCoursewareRef extends DataEntity<AppreciationCoursesCoursewareRef> {

    private static final long serialVersionUID = 1L;
    private String courseId;        // 课程ID
    private String coursewareId;        // 课件ID

    public AppreciationCoursesCoursewareRef() {
        super();
    }

    public AppreciationCoursesCoursewareRef(String id) {
        super(id);
    }

    @Length(min = 0, max = 50, message = "课程ID长度必须介于 0 和 50 之间")
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Same 50-character limit as the course id, also declared on the getter.
     */
    @Length(min = 0, max = 50, message = "课件ID长度必须介于 0 和 50 之间")
    public String getCoursewareId() {
        return coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

}
