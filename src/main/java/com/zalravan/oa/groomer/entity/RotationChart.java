/*
 * Describes one carousel slide: its index, name, picture, explanatory text, type, related course
 * and link, all kept as strings. Lombok generates the accessors, and Swagger annotations mark it
 * as an API model.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @description: 轮播图实体类
 **/
@ApiModel
@Data
public class RotationChart extends DataEntity<RotationChart> {

	private static final long serialVersionUID = 1L;

	/**
	 * 索引
	 */
	private String rotationIndex;

	/**
	 * 名字
	 */
	private String rotationName;

	/**
	 * 图片
	 */
	private String rotationPicture;

	/**
	 * 说明
	 */
	private String rotationExplain;

	/**
	 * 类型
	 */
	private String rotationType;

	/**
	 * 课程
	 */
	private String rotationCurriculum;

	/**
	 * 链接地址
	 */
	private String rotationHref;

}
