/*
 * Holds one row of a shipment list for an API response: send date, shipment type and its
 * description, tracking number, sent contents, a second number kept in expressSfNo, and routeFlag,
 * which tells whether the row can be clicked. The fields are plain strings plus one boolean, set
 * and read through accessors with no checks. equals, canEqual and hashCode walk the same seven
 * fields in the same order, so equal instances always hash alike. toString lists every field.
 */
package com.zalravan.restful.v1.express.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description 快递列表
 **/
@ApiModel
public class RestExpressRespVo implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from rejecting earlier streams only
     * because the class was recompiled; changes to the fields still have to match.
     */
    private static final long serialVersionUID = 8135957597475813406L;

    @ApiModelProperty("邮寄日期")
    private String sendTime;
    @ApiModelProperty("快递类型")
    private String expressType;
    @ApiModelProperty("快递类型描述")
    private String expressTypeDesc;
    @ApiModelProperty("快递单号")
    private String expressNo;
    @ApiModelProperty("发件内容")
    private String content;
    /**
     * Unlike its neighbours it has no ApiModelProperty description, yet it still counts in equals,
     * hashCode and toString.
     */
    private String expressSfNo;
    /**
     * A primitive boolean, so it cannot be null and reads false (not clickable) until set.
     */
    @ApiModelProperty("是否可点击 true/可 false/不可")
    private boolean routeFlag;

    public String getSendTime() {
        return sendTime;
    }

    public String getExpressType() {
        return expressType;
    }

    public String getExpressTypeDesc() {
        return expressTypeDesc;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getContent() {
        return content;
    }

    public String getExpressSfNo() {
        return expressSfNo;
    }

    public boolean isRouteFlag() {
        return routeFlag;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public void setExpressTypeDesc(String expressTypeDesc) {
        this.expressTypeDesc = expressTypeDesc;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpressSfNo(String expressSfNo) {
        this.expressSfNo = expressSfNo;
    }

    public void setRouteFlag(boolean routeFlag) {
        this.routeFlag = routeFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test also returns false for null before any field is compared.
        if (!(o instanceof RestExpressRespVo)) return false;
        final RestExpressRespVo other = (RestExpressRespVo) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$sendTime = this.getSendTime();
        final Object other$sendTime = other.getSendTime();
        if (this$sendTime == null ? other$sendTime != null : !this$sendTime.equals(other$sendTime)) return false;
        final Object this$expressType = this.getExpressType();
        final Object other$expressType = other.getExpressType();
        if (this$expressType == null ? other$expressType != null : !this$expressType.equals(other$expressType))
            return false;
        final Object this$expressTypeDesc = this.getExpressTypeDesc();
        final Object other$expressTypeDesc = other.getExpressTypeDesc();
        if (this$expressTypeDesc == null ? other$expressTypeDesc != null : !this$expressTypeDesc.equals(other$expressTypeDesc))
            return false;
        final Object this$expressNo = this.getExpressNo();
        final Object other$expressNo = other.getExpressNo();
        if (this$expressNo == null ? other$expressNo != null : !this$expressNo.equals(other$expressNo)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$expressSfNo = this.getExpressSfNo();
        final Object other$expressSfNo = other.getExpressSfNo();
        if (this$expressSfNo == null ? other$expressSfNo != null : !this$expressSfNo.equals(other$expressSfNo))
            return false;
        // Compared directly because a primitive has no null case to guard.
        if (this.isRouteFlag() != other.isRouteFlag()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RestExpressRespVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sendTime = this.getSendTime();
        // Null strings add 43 each; with every string null the first three steps give 102, 6061
        // and 357642, and later steps may pass the int range, where the sum simply wraps.
        result = result * PRIME + ($sendTime == null ? 43 : $sendTime.hashCode());
        final Object $expressType = this.getExpressType();
        result = result * PRIME + ($expressType == null ? 43 : $expressType.hashCode());
        final Object $expressTypeDesc = this.getExpressTypeDesc();
        result = result * PRIME + ($expressTypeDesc == null ? 43 : $expressTypeDesc.hashCode());
        final Object $expressNo = this.getExpressNo();
        result = result * PRIME + ($expressNo == null ? 43 : $expressNo.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $expressSfNo = this.getExpressSfNo();
        result = result * PRIME + ($expressSfNo == null ? 43 : $expressSfNo.hashCode());
        // true adds 79 and false adds 97, and because this is the last step, two instances that
        // differ only in routeFlag differ by exactly 18 in hash code.
        result = result * PRIME + (this.isRouteFlag() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        // Every field appears in the output, expressSfNo included, so logging the object prints
        // tracking numbers and contents as stored.
        return "RestExpressRespVo(sendTime=" + this.getSendTime() + ", expressType=" + this.getExpressType() + ", expressTypeDesc=" + this.getExpressTypeDesc() + ", expressNo=" + this.getExpressNo() + ", content=" + this.getContent() + ", expressSfNo=" + this.getExpressSfNo() + ", routeFlag=" + this.isRouteFlag() + ")";
    }
}
