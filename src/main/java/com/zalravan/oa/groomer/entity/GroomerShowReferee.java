/*
 * Profile of a grooming event referee: Chinese and English names, sex, photo and type, all plain
 * strings with Lombok accessors.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容活动裁判Entity
 */
@Data
public class GroomerShowReferee extends DataEntity<GroomerShowReferee> {

    private static final long serialVersionUID = 1L;

    private String refereeNameCn;		// 中文名
    private String refereeNameEn;		// 英文名
    private String refereeSex;		// 性别
    private String refereePicture;		// 照片
    private String refereeType;		// 类型
}
