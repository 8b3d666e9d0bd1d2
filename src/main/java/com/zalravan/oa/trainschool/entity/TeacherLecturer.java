/*
 * Entity holding a school lecturer's profile; Lombok @Data generates getters, setters, equals,
 * hashCode and toString for every field.
 */
package com.zalravan.oa.trainschool.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.Date;

/**
 * 学校讲师信息Entity
 */
@Data
@ApiModel
public class TeacherLecturer extends DataEntity<TeacherLecturer> {
    private static final long serialVersionUID = 1L;
    private String teacherName;   //讲师姓名
    private String teacherIndex;   //讲师编号
    private String tel;   //联系电话
    private String avatar;   //讲师头像
    private String level;   //讲师级别
    private String introduce;   //讲师简介
    private Date beginCreateDate;
    private Date endCreateDate;
    /**
     * Links the lecturer to a school; both lookups in SchoolsTeacherDao filter on a school ID.
     */
    private String schoolId; // 学校ID

}
