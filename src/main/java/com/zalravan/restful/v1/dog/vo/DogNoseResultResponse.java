/*
 * Serializable nose-print recognition result. The no-args constructor leaves successFlag TRUE,
 * while the all-args constructor overwrites it with its argument, even null.
 */
package com.zalravan.restful.v1.dog.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 鼻纹识别结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DogNoseResultResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 是否成功
     */
    private Boolean successFlag = Boolean.TRUE;


}
