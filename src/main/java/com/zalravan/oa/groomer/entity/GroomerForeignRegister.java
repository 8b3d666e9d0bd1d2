/*
 * Overseas groomer registration record that carries only what DataEntity provides, plus its
 * serialization id.
 */
package com.zalravan.oa.groomer.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.Data;

/**
 * 美容师海外报名Entity
 */
@Data
public class GroomerForeignRegister extends DataEntity<GroomerForeignRegister> {

    private static final long serialVersionUID = 1L;
}
