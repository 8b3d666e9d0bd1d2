/*
 * Extends the GroomerRegister entity with a linked show, a business refund flag and the member's
 * written exam records, so one object carries a registration together with these related details.
 */
package com.zalravan.oa.groomer.vo;

import com.zalravan.oa.groomer.entity.GroomerRegister;
import com.zalravan.oa.groomer.entity.GroomerShow;
import com.zalravan.oa.groomer.entity.GroomerWrittenExamInfo;

import java.util.List;

public class GroomerRegisterVO extends GroomerRegister {

    private static final long serialVersionUID = 1L;

    private GroomerShow groomerShow;

    /**
     * Primitive, so false when never set.
     */
    private boolean businessRefundState;

    private List<GroomerWrittenExamInfo> groomerWrittenExamInfoList;

    /**
     * Overrides the parent's accessor pair to read and write this class's own groomerShow field,
     * so get returns whatever was last set on this object.
     */
    @Override
    public GroomerShow getGroomerShow() {
        return groomerShow;
    }

    @Override
    public void setGroomerShow(GroomerShow groomerShow) {
        this.groomerShow = groomerShow;
    }

    public boolean isBusinessRefundState() {
        return businessRefundState;
    }

    public void setBusinessRefundState(boolean businessRefundState) {
        this.businessRefundState = businessRefundState;
    }

    public List<GroomerWrittenExamInfo> getGroomerWrittenExamInfoList() {
        return groomerWrittenExamInfoList;
    }

    public void setGroomerWrittenExamInfoList(List<GroomerWrittenExamInfo> groomerWrittenExamInfoList) {
        this.groomerWrittenExamInfoList = groomerWrittenExamInfoList;
    }
}
