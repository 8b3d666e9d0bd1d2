/*
 * Maps the Response document returned for an order into Head text and a Body of type
 * ExpressOrderBodyResponse. No service attribute is mapped, so the unmarshaller ignores one if the
 * reply carries it.
 */
package com.zalravan.oa.sfexpress.entity;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *  创建顺丰返回结果对象
 *
 *
 */
@XmlRootElement(name = "Response")
public class ExpressOrderResponse {
    private String head;
    private ExpressOrderBodyResponse body;

    public String getHead() {
        return head;
    }

    @XmlElement(name = "Head")
    public void setHead(String head) {
        this.head = head;
    }

    public ExpressOrderBodyResponse getBody() {
        return body;
    }

    @XmlElement(name = "Body")
    public void setBody(ExpressOrderBodyResponse body) {
        this.body = body;
    }


}
