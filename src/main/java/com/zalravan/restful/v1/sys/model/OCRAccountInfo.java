/*
 * Serializable holder for OCR account usage, with a content string and a desc string; Lombok
 * generates its accessors.
 */
package com.zalravan.restful.v1.sys.model;

import lombok.Data;

import java.io.Serializable;

/**
 * OCR账户余量
 */
@Data
public class OCRAccountInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String content;		// 内容
    private String desc;		// 描述
}
