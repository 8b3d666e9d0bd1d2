/*
 * Holds one refund request against a payment order: the member and kennel, the order and refund
 * codes, the amounts, the charging item, and review and processing status. Lombok generates the
 * accessors, toString and a builder whose build() hands its values to the 18-argument constructor
 * below. Only fields carrying ExcelField go into a spreadsheet export, and their columns are
 * placed by sort value, not by declaration order.
 */
package com.zalravan.oa.finance.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import java.util.Date;

@Builder
@Data
@ToString
public class PaymentOrderRefund extends DataEntity<PaymentOrderRefund> {

    private static final long serialVersionUID = 1L;
    /**
     * Columns follow sort, so memberName (sort 2) comes before memberCode (sort 3) even though it
     * is declared after it.
     */
    @ExcelField(title = "序号", align = 2, sort = 1)
    private String index;
    @ExcelField(title = "会员号", align = 2, sort = 3)
    private String memberCode;
    @ExcelField(title = "会员姓名", align = 2, sort = 2)
    private String memberName;
    @ExcelField(title = "犬舍名称", align = 2, sort = 4)
    private String kennelName;
    @ExcelField(title = "订单编号", align = 2, sort = 5)
    private String orderCode;
    /**
     * Without ExcelField this code stays out of the export, as do the flag, charging item, review
     * and process fields.
     */
    private String refundOrderCode;
    @ExcelField(title = "订单金额", align = 2, sort = 6)
    private String totalPrice;
    private Boolean partRefundFlag;
    @ExcelField(title = "退费金额", align = 2, sort = 7)
    private String partRefundPrice;
    private String chargingItemId;
    private String chargingItemName;
    @ExcelField(title = "备注", align = 2, sort = 8)
    private String refundRemark;
    private String reviewState;
    private Date reviewTime;
    private String reviewRemarks;
    private String processState;
    private Date processTime;
    private String processPerson;

    /**
     * Parameters must keep field declaration order, because the Lombok builder calls this
     * constructor positionally; swapping two String parameters would silently swap their values.
     */
    public PaymentOrderRefund(String index, String memberCode, String memberName, String kennelName, String orderCode, String refundOrderCode, String totalPrice, Boolean partRefundFlag, String partRefundPrice, String chargingItemId, String chargingItemName, String refundRemark, String reviewState, Date reviewTime, String reviewRemarks, String processState, Date processTime, String processPerson) {
        this.index = index;
        this.memberCode = memberCode;
        this.memberName = memberName;
        this.kennelName = kennelName;
        this.orderCode = orderCode;
        this.refundOrderCode = refundOrderCode;
        this.totalPrice = totalPrice;
        this.partRefundFlag = partRefundFlag;
        this.partRefundPrice = partRefundPrice;
        this.chargingItemId = chargingItemId;
        this.chargingItemName = chargingItemName;
        this.refundRemark = refundRemark;
        this.reviewState = reviewState;
        this.reviewTime = reviewTime;
        this.reviewRemarks = reviewRemarks;
        this.processState = processState;
        this.processTime = processTime;
        this.processPerson = processPerson;
    }

    /**
     * Declaring the constructor above removes the implicit no-argument one, so it is restated
     * here.
     */
    public PaymentOrderRefund() {
    }
}
