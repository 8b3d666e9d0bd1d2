/*
 * JAXB binding for the Body of an express order reply. Body holds one OrderResponse element, whose
 * attributes give the customer order number, waybill number, and origin and destination codes. A
 * nested rls_info and rls_detail chain ends in a QR-code attribute. Annotations sit on the
 * setters, so JAXB maps through the properties. None of these classes has a root element, so they
 * bind only as part of an enclosing element or through an explicitly declared type.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * 下单应答报文 <Body> 标签中的内容
 */
public class ExpressOrderBodyResponse {

    private OrderResponse orderResponse;

    public OrderResponse getOrderResponse() {
        return orderResponse;
    }

    /**
     * JAXB names are case-sensitive, so the capitalised OrderResponse element and the lower-case
     * attributes must match the reply exactly.
     */
    @XmlElement(name = "OrderResponse")
    public void setOrderResponse(OrderResponse orderResponse) {
        this.orderResponse = orderResponse;
    }

    /**
     * <OrderResponse> 标签
     */
    public static class OrderResponse {

        private String orderid;      //客户订单号
        private String mailno;       //顺丰运单号
        private String origincode;   //原寄地代码
        private String destcode;     //目的地代码
        /**
         * Reading the QR code goes from orderResponse to rlsInfo to rlsDetail, and any link is
         * null when its element is absent.
         */
        private RlsInfo rlsInfo;     //路由标签信息

        public String getOrderid() {
            return orderid;
        }

        @XmlAttribute(name = "orderid")
        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getMailno() {
            return mailno;
        }

        @XmlAttribute(name = "mailno")
        public void setMailno(String mailno) {
            this.mailno = mailno;
        }

        public String getOrigincode() {
            return origincode;
        }

        @XmlAttribute(name = "origincode")
        public void setOrigincode(String origincode) {
            this.origincode = origincode;
        }

        public String getDestcode() {
            return destcode;
        }

        @XmlAttribute(name = "destcode")
        public void setDestcode(String destcode) {
            this.destcode = destcode;
        }

        public RlsInfo getRlsInfo() {
            return rlsInfo;
        }

        /**
         * The underscored XML name differs from the property name, so it must be mapped
         * explicitly.
         */
        @XmlElement(name = "rls_info")
        public void setRlsInfo(RlsInfo rlsInfo) {
            this.rlsInfo = rlsInfo;
        }
    }

    /**
     * <rls_info> 标签
     */
    public static class RlsInfo {

        private RlsDetail rlsDetail;

        public RlsDetail getRlsDetail() {
            return rlsDetail;
        }

        /**
         * Same explicit mapping for the underscored rls_detail element.
         */
        @XmlElement(name = "rls_detail")
        public void setRlsDetail(RlsDetail rlsDetail) {
            this.rlsDetail = rlsDetail;
        }
    }

    /**
     * <rls_detail> 标签
     */
    public static class RlsDetail {

        private String twoDimensionCode;   //二维码

        public String getTwoDimensionCode() {
            return twoDimensionCode;
        }

        @XmlAttribute(name = "twoDimensionCode")
        public void setTwoDimensionCode(String twoDimensionCode) {
            this.twoDimensionCode = twoDimensionCode;
        }
    }
}
