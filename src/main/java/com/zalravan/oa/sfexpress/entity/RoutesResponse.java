/*
 * JAXB binding for one waybill in a route query reply. mailno and orderid come from attributes,
 * and each Route child becomes a RouteInfo in routes, in document order. RouteInfo keeps every
 * route attribute as a raw string, including the time, so callers must parse accept_time with the
 * pattern noted on its field.
 */
package com.zalravan.oa.sfexpress.entity;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * 路由查询应答报文 <RouteResponse> 标签
 * <p>
 * One waybill with its routes in time order, e.g.
 * {@code <RouteResponse mailno="444003077898" orderid="EX0001"><Route accept_time="2020-01-04 10:11:26"
 * accept_address="深圳" remark="已收件" opcode="50"/></RouteResponse>}.
 */
public class RoutesResponse {

    private String mailno;   //顺丰运单号
    private String orderid;   //客户订单号
    private List<RouteInfo> routes;   //路由节点

    public String getMailno() {
        return mailno;
    }

    @XmlAttribute(name = "mailno")
    public void setMailno(String mailno) {
        this.mailno = mailno;
    }

    public String getOrderid() {
        return orderid;
    }

    @XmlAttribute(name = "orderid")
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public List<RouteInfo> getRoutes() {
        return routes;
    }

    /**
     * Repeated Route elements are collected into this list, and routes stays null when the reply
     * has none.
     */
    @XmlElement(name = "Route")
    public void setRoutes(List<RouteInfo> routes) {
        this.routes = routes;
    }

    /**
     * 路由节点 <Route> 标签
     */
    public static class RouteInfo {

        private String acceptTime;   //路由发生时间 yyyy-MM-dd HH:mm:ss
        private String acceptAddress;   //路由发生地点
        private String remark;   //路由说明
        private String opcode;   //操作码

        public String getAcceptTime() {
            return acceptTime;
        }

        /**
         * Underscored attribute names need explicit mapping to the camel-case properties.
         */
        @XmlAttribute(name = "accept_time")
        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getAcceptAddress() {
            return acceptAddress;
        }

        @XmlAttribute(name = "accept_address")
        public void setAcceptAddress(String acceptAddress) {
            this.acceptAddress = acceptAddress;
        }

        public String getRemark() {
            return remark;
        }

        @XmlAttribute(name = "remark")
        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOpcode() {
            return opcode;
        }

        @XmlAttribute(name = "opcode")
        public void setOpcode(String opcode) {
            this.opcode = opcode;
        }
    }
}
