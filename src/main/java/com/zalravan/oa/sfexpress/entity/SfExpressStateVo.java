package com.zalravan.oa.sfexpress.entity;

import java.io.Serializable;

/**
 * 快递路由状态VO
 */
public class SfExpressStateVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String netcode;   //网点代码

    public String getNetcode() {
        return netcode;
    }

    public void setNetcode(String netcode) {
        this.netcode = netcode;
    }
}
