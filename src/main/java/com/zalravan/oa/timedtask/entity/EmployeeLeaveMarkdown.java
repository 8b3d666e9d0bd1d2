/*
 * Serializable text-message content type with serialization version 1.
 */
package com.zalravan.oa.timedtask.entity;

import java.io.Serializable;

/**
 * 文本消息内容
 */
public class EmployeeLeaveMarkdown implements Serializable {

	private static final long serialVersionUID = 1L;
}
