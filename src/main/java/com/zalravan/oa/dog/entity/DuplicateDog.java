/*
 * Holds one row of a duplicate-dog query result: a level-card number with the latest and earliest
 * creation times, which Jackson writes as full date-time strings.
 */
package com.zalravan.oa.dog.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 重复犬
 * @ClassName DuplicateDog 
 *
 */
@Data
public class DuplicateDog extends DataEntity<DuplicateDog> {
	
	private static final long serialVersionUID = 1L;
	private String birthCertificateLevelCode;	// 等级卡号
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date maxCreateDate;		// 最大创建时间
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date minCreateDate;		// 最小创建时间
}
