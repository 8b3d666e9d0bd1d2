package com.zalravan.restful.v1.dog.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok builds accessors, equals and hashCode from all fields, so a new field changes equality.
 */
@Data
@ApiModel
public class GroomerCourseVO implements Serializable {
	
	/**
	 * Fixed at 1L; changing it stops earlier serialized instances from being read back.
	 */
	private static final long serialVersionUID = 1L;
	
	private String id;
	// 学校id
	private String schoolId;
	// 课程编号
	private String code;
	// 课程名称
	private String courseName;
	// 课程类型
	private String type;
	// 课程封面
	private String cover;
	// 介绍
	private String introduce;
	// 视频
	private String video;
	// 状态
	private String states;
	// 学费
	private String price;
	// 报名开始日期
	private Date registrationStarteTime;
	// 报名结束日期
	private Date registrationEndTime;
	// 文凭级别
	private String diplomaLevel;
	// 开课日期
	private Date startDate;
	// 结课日期
	private Date endDate;
	// 授课老师
	private String teacher;
	// 课程详情
	private String courseDetails;
	// 是否含文凭
	private String havaDiploma;
	// 审核备注
	private String reviewRemarks;
	
	private Date beginCreateDate;
	
	private Date endCreateDate;

	
	private String pic1;
	
	private String pic2;
	private String pic3;
	private String schoolName;//学校名称
    
    private int signUpcount;//参与人数
    private String province;//省
    private String city;//市
	private String trainingTime; // 培训周期
    private List<String> imgList;
    /**
     * Primitive, so unset reads as false; Lombok names the getters isFlag and isApplication.
     */
    private boolean flag ;//是否点赞

    private boolean application ;//是否报名

}
