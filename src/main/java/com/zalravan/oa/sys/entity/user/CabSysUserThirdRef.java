/*
 * Entity linking a user to a third-party identity by a third-party id and type, both plain Strings
 * over DataEntity.
 */
package com.zalravan.oa.sys.entity.user;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 用户第三方关联Entity
 */
public class CabSysUserThirdRef extends DataEntity<CabSysUserThirdRef> {

    private static final long serialVersionUID = 1L;
    private String thirdId;		// 第三方ID
    /**
     * Free text; IEnum.codeOf with MemberClubTypeEnum maps it to a constant and gives empty for
     * any other value.
     */
    private String thirdType;		// 第三方类型

    public CabSysUserThirdRef() {
        super();
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }
}
