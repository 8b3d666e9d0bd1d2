/*
 * Serializable result row of findGroupList, holding one coupon group's name, type, description,
 * count, target and face value, with accessors generated by Lombok.
 */
package com.zalravan.oa.sys.coupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class CouponGroupVO implements Serializable {

	private static final long serialVersionUID = 661857707564616369L;

	private String groupId; // 分组id
	
	private String couponName; //券名称
	
	private String couponType;  //券类型
	
	private String couponTypeDesc; //券简介
	
	private Integer couponNum; //券数量
	
	private String target; // 适用于
	
	private BigDecimal facePrice; //卷面值
	
}
