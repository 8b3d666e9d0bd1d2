/*
 * Read-side row for one SF event stored against an order: either a route, or an order-state push,
 * which also fills the courier and outlet fields. SfExpressStateService.findStateList returns
 * lists of it. saveRoute scans that list for the order and skips an incoming route whose opcode
 * and acceptTime both match a stored row. Unlike WaybillRoute, acceptTime here is a Date, already
 * parsed from the pushed string.
 */
package com.zalravan.oa.sfexpress.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 快递路由状态VO
 */
public class SfExpressStateVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String netcode;   //网点代码
    private String orderNo;   //订单号
    private String waybillNo;   //运单号
    /**
     * Compared with the service's constants: "50" triggers revenue confirmation, and "80" or
     * "8000" sets the mailing's receive date.
     */
    private String opcode;   //路由操作码/订单状态码
    /**
     * The duplicate check matches this with Objects.equals, so two null times count as the same
     * event when the opcode is equal.
     */
    private Date acceptTime;   //路由发生时间
    private String acceptAddress;   //路由发生地点
    private String remarks;   //路由说明
    private String empCode;   //快递员工号
    private String empPhone;   //快递员电话

    public String getNetcode() {
        return netcode;
    }

    public void setNetcode(String netcode) {
        this.netcode = netcode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getOpcode() {
        return opcode;
    }

    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }

    public Date getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(Date acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptAddress() {
        return acceptAddress;
    }

    public void setAcceptAddress(String acceptAddress) {
        this.acceptAddress = acceptAddress;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpPhone() {
        return empPhone;
    }

    public void setEmpPhone(String empPhone) {
        this.empPhone = empPhone;
    }
}
