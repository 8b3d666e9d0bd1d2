/*
 * Persisted express-state record that joins data from the order reply with details from route or
 * status pushes. From the order reply it keeps the order number, waybill, origin and destination
 * codes, and QR code. From the pushes it keeps the opcode, accept time and place, courier number
 * and phone, and outlet code. Unlike RouteInfo, acceptTime is a Date here, so a route's time
 * string must be parsed before it is stored. Only plain getters and setters follow, and none of
 * them validates or derives a value.
 */
package com.zalravan.oa.sfexpress.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

/**
 * SfExpressState
 */
public class SfExpressState extends DataEntity<SfExpressState> {

	private static final long serialVersionUID = 1L;
	private Date createTime;		// 创建时间
	private String destcode;		// 目的地代码
	private String orderNo;		// 订单号
	private String origincode;		// 原寄地代码
	private String twoDimensionCode;		// 二维码
	private String waybillNo;		// 运单号
	/**
	 * One column holds either kind of code, so its meaning depends on which push wrote the row.
	 */
	private String opcode;		// 路由操作码/订单状态码
	private Date acceptTime;		// 路由发生时间
	private String acceptAddress;		// 路由发生地点
	private String empCode;		// 快递员工号
	private String empPhone;		// 快递员电话
	private String netcode;		// 网点代码

	public SfExpressState() {
		super();
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getDestcode() {
		return destcode;
	}

	public void setDestcode(String destcode) {
		this.destcode = destcode;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrigincode() {
		return origincode;
	}

	public void setOrigincode(String origincode) {
		this.origincode = origincode;
	}

	public String getTwoDimensionCode() {
		return twoDimensionCode;
	}

	public void setTwoDimensionCode(String twoDimensionCode) {
		this.twoDimensionCode = twoDimensionCode;
	}

	public String getWaybillNo() {
		return waybillNo;
	}

	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public Date getAcceptTime() {
		return acceptTime;
	}

	public void setAcceptTime(Date acceptTime) {
		this.acceptTime = acceptTime;
	}

	public String getAcceptAddress() {
		return acceptAddress;
	}

	public void setAcceptAddress(String acceptAddress) {
		this.acceptAddress = acceptAddress;
	}

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	public String getEmpPhone() {
		return empPhone;
	}

	public void setEmpPhone(String empPhone) {
		this.empPhone = empPhone;
	}

	public String getNetcode() {
		return netcode;
	}

	public void setNetcode(String netcode) {
		this.netcode = netcode;
	}
}
