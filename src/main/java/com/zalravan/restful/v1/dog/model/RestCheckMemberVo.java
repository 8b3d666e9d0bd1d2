/*
 * Serializable response model with two flags: whether a member needs an upgrade and whether a
 * renewal is due. Both are primitive booleans, so they read false until set.
 */
package com.zalravan.restful.v1.dog.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class RestCheckMemberVo implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }

    public boolean isRenew() {
        return renew;
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
    }

    @ApiModelProperty(value="是否需要升级")
    private boolean up;

    @ApiModelProperty(value="是否需要续费")
    private boolean renew;
}
