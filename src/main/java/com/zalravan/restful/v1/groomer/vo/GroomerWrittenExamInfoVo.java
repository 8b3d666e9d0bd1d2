/*
 * Carries one resit payment status string, and Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.zalravan.restful.v1.groomer.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * Description: 用户补考接口
 * </p>
 */
@Data
public class GroomerWrittenExamInfoVo implements Serializable {
    private static final long serialVersionUID = 4151217744984462042L;

    private String resitPaymentStatus;

}
