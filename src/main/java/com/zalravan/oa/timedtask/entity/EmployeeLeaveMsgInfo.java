/*
 * Serializable text-message body: a type string plus an EmployeeLeaveMarkdown payload, with Lombok
 * accessors, constructors and builder; the builder does not apply the "text" default.
 */
package com.zalravan.oa.timedtask.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文本消息请求实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class EmployeeLeaveMsgInfo implements Serializable {
	private static final long serialVersionUID = -693387447520623008L;

	/** 消息类型 */
	private String msgtype = "text";

	/**
	 * 文本
	 */
	private EmployeeLeaveMarkdown text;

}
