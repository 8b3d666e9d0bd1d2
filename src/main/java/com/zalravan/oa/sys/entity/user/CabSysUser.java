/*
 * User entity that declares nothing beyond what DataEntity supplies.
 */
package com.zalravan.oa.sys.entity.user;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 用户Entity
 */
public class CabSysUser extends DataEntity<CabSysUser> {

    private static final long serialVersionUID = 1L;

    public CabSysUser() {
        super();
    }
}
