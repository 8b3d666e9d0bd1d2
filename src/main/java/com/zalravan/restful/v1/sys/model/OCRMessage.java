/*
 * Serializable OCR reply carrying only an integer status, with accessors, equals and hashCode from
 * Lombok.
 */
package com.zalravan.restful.v1.sys.model;

import lombok.Data;

import java.io.Serializable;

/**
 * OCR返回消息
 */
@Data
public class OCRMessage implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer status;		// 状态
}
