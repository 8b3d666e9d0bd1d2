/*
 * Describes one node of a shipment's tracking history: a remark, the accept time and city as
 * strings, an opcode, and orderByTime, a Date with no API description. RestExpressRouteVo holds
 * these nodes in its routes list. Unlike the other views here, the class carries no ApiModel
 * annotation. equals and hashCode cover all five fields in one order, orderByTime included, so two
 * nodes with the same text and time string but different Date values are unequal.
 */
package com.zalravan.restful.v1.express.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * @description 物流节点
 **/
public class RestRoutesVo implements Serializable {
    private static final long serialVersionUID = -3900657224888797513L;
    @ApiModelProperty("物流信息")
    private String remark;
    @ApiModelProperty("时间")
    private String accept_time;
    @ApiModelProperty("当前城市")
    private String accept_address;
    @ApiModelProperty("code")
    private String opcode;
    /**
     * A java.util.Date is mutable; the getter returns and the setter stores this very object, so
     * changing it in place changes this node's equals and hashCode.
     */
    private Date orderByTime;

    public String getRemark() {
        return remark;
    }
    public String getAccept_time() {
        return accept_time;
    }
    public String getAccept_address() {
        return accept_address;
    }
    public String getOpcode() {
        return opcode;
    }
    public Date getOrderByTime() {
        return orderByTime;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }
    public void setAccept_address(String accept_address) {
        this.accept_address = accept_address;
    }
    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }
    public void setOrderByTime(Date orderByTime) {
        this.orderByTime = orderByTime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RestRoutesVo)) return false;
        final RestRoutesVo other = (RestRoutesVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$accept_time = this.getAccept_time();
        final Object other$accept_time = other.getAccept_time();
        // Times and addresses are compared as exact strings with no parsing or trimming, so the
        // same moment written in two formats counts as different.
        if (this$accept_time == null ? other$accept_time != null : !this$accept_time.equals(other$accept_time))
            return false;
        final Object this$accept_address = this.getAccept_address();
        final Object other$accept_address = other.getAccept_address();
        if (this$accept_address == null ? other$accept_address != null : !this$accept_address.equals(other$accept_address))
            return false;
        final Object this$opcode = this.getOpcode();
        final Object other$opcode = other.getOpcode();
        if (this$opcode == null ? other$opcode != null : !this$opcode.equals(other$opcode)) return false;
        final Object this$orderByTime = this.getOrderByTime();
        final Object other$orderByTime = other.getOrderByTime();
        // Date equality compares the millisecond instant, so two separately created Dates for the
        // same moment match.
        if (this$orderByTime == null ? other$orderByTime != null : !this$orderByTime.equals(other$orderByTime))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RestRoutesVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $accept_time = this.getAccept_time();
        result = result * PRIME + ($accept_time == null ? 43 : $accept_time.hashCode());
        final Object $accept_address = this.getAccept_address();
        result = result * PRIME + ($accept_address == null ? 43 : $accept_address.hashCode());
        final Object $opcode = this.getOpcode();
        result = result * PRIME + ($opcode == null ? 43 : $opcode.hashCode());
        final Object $orderByTime = this.getOrderByTime();
        // A null Date adds 43, otherwise its hash comes from its millisecond value, so mutating
        // the Date while the node is a HashSet element or HashMap key leaves it in the wrong
        // bucket.
        result = result * PRIME + ($orderByTime == null ? 43 : $orderByTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // orderByTime prints through Date.toString, which formats in the JVM's default time zone,
        // while accept_time prints exactly as stored.
        return "RestRoutesVo(remark=" + this.getRemark() + ", accept_time=" + this.getAccept_time() + ", accept_address=" + this.getAccept_address() + ", opcode=" + this.getOpcode() + ", orderByTime=" + this.getOrderByTime() + ")";
    }
}
