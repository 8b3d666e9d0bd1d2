/*
 * Serializable holder of a single member code with Lombok accessors; unlike the other entities it
 * does not extend DataEntity.
 */
package com.zalravan.oa.appreciation.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 鉴赏用户（手机号关联的会员）
 */
@Data
public class AppreciationUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 会员号
     */
    private String memberCode;
}
