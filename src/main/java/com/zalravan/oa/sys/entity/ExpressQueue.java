/*
 * Describes one item waiting to be mailed. It records the business row and charge item it came
 * from and the payment running number. It also holds the recipient's contact details, what is sent
 * and its number, and whether a sampling pack goes with it or is re-sent. expressSendId holds the
 * id of the ExpressSend mailing record for the item.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 邮寄队列Entity
 */
public class ExpressQueue extends DataEntity<ExpressQueue> {

    private static final long serialVersionUID = 1L;
    private String businessId;		// 业务ID
    /**
     * Together with businessId, names the one row in this table that produced the item.
     */
    private String businessTable;		// 业务表名
    private String chargeItemId;		// 收费项ID
    private String expressSendId;		// 邮寄记录ID
    private String memberCode;		// 会员号
    private String memberName;		// 会员姓名
    /**
     * The recipient contact fields are plain text, stored as given without format checks.
     */
    private String phone;		// 电话
    private String postcode;		// 邮编
    private String receiver;		// 收件人
    /**
     * This code is stored apart from reissueSamplingFlag, and the class does not tie them
     * together, so either may be set without the other.
     */
    private String reissueSamplingCode;		// 补寄采样包编号
    /**
     * A primitive boolean, so a new item starts false; its accessor uses the get prefix, not is.
     */
    private boolean reissueSamplingFlag;		// 是否补寄采样包
    private String runningNumber;		// 流水号
    /**
     * Starts false like the reissue flag, with the same get-prefixed accessor.
     */
    private boolean samplingFlag;		// 是否邮寄采样包
    private String content;		// 邮寄内容
    private String contentValue;		// 邮寄内容编号（证书号、卡号等）

    /**
     * No-arg constructor; every reference field starts null and both flags start false.
     */
    public ExpressQueue() {
        super();
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessTable() {
        return businessTable;
    }

    public void setBusinessTable(String businessTable) {
        this.businessTable = businessTable;
    }

    public String getChargeItemId() {
        return chargeItemId;
    }

    public void setChargeItemId(String chargeItemId) {
        this.chargeItemId = chargeItemId;
    }

    public String getExpressSendId() {
        return expressSendId;
    }

    public void setExpressSendId(String expressSendId) {
        this.expressSendId = expressSendId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReissueSamplingCode() {
        return reissueSamplingCode;
    }

    public void setReissueSamplingCode(String reissueSamplingCode) {
        this.reissueSamplingCode = reissueSamplingCode;
    }

    public boolean getReissueSamplingFlag() {
        return reissueSamplingFlag;
    }

    public void setReissueSamplingFlag(boolean reissueSamplingFlag) {
        this.reissueSamplingFlag = reissueSamplingFlag;
    }

    public String getRunningNumber() {
        return runningNumber;
    }

    public void setRunningNumber(String runningNumber) {
        this.runningNumber = runningNumber;
    }

    public boolean getSamplingFlag() {
        return samplingFlag;
    }

    public void setSamplingFlag(boolean samplingFlag) {
        this.samplingFlag = samplingFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }
}
