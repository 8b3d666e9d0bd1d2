package com.zalravan.oa.sys.coupon.entity;

import java.util.Date;

import lombok.Data;

/**
 * @description： 用户与优惠券组合一对多，组合表
 **/
@Data
public class UserCouponCompose {

	private String id;
	
	private String composeId;
	
	/**
	 * @descripiton: 付款状态
	 **/
	private String paymentState;
	
	/**
	 * @description: 交易流水号
	 **/
	private String runningNumber;
	
	/**
	 * @descripiton: 购买人
	 **/
	private String memberCode;
	/**
	 * @descripiton: 创建时间
	 **/
	private Date createDate;
	
	/**
	 * @descripiton: 使用次数
	 **/
	private int useNum;
	
	/**
	 * @descripiton: 适用目标
	 **/
	private String target;
	
	/**
	 * @descripiton: 可领取数量
	 **/
	private int num;
	
	/**
	 * @descripiton: 合计面值金额
	 **/
	private String facePrice;
	
	/**
	 * @descripiton: 组合价格
	 **/
	private String composePrice;
	
}
