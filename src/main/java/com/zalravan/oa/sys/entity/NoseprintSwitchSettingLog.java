/*
 * Record of one change to a member's nose-print detection switches: who made it, from which IP and
 * MAC, and the old and new repeated and liveness settings. Lombok generates an all-arguments
 * constructor and a builder over the declared fields, next to the explicit no-arg and id
 * constructors. Length limits sit on the getters for bean validation.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import lombok.AllArgsConstructor;
import lombok.Builder;

import org.hibernate.validator.constraints.Length;

/**
 * 鼻纹开关操作记录Entity
 */
@AllArgsConstructor
@Builder
public class NoseprintSwitchSettingLog extends DataEntity<NoseprintSwitchSettingLog> {

    private static final long serialVersionUID = 1L;
    /**
     * The Lombok all-args constructor takes the ten instance fields as Strings in this declaration
     * order, operatorId first and macAddr last, so reordering fields silently changes which
     * argument lands where.
     */
    private String operatorId;		// 操作人ID
    private String operatorName;		// 操作人姓名
    private String memberCode;		// 会员号
    private String memberName;		// 会员名称
    private String detectionRepeatedOld;		// 原重复检测设置(0打开1关闭)
    private String detectionLivenessOld;		// 原活体检测设置(0打开1关闭)
    private String detectionRepeatedNew;		// 新重复检测设置(0打开1关闭)
    private String detectionLivenessNew;		// 新活体检测设置(0打开1关闭)
    private String ipAddr;		// IP地址
    private String macAddr;		// MAC地址


    /**
     * Declaring any constructor removes Java's implicit default one, so this explicit no-arg
     * constructor keeps plain construction available beside the Lombok ones.
     */
    public NoseprintSwitchSettingLog() {
        super();
    }

    /**
     * Passes the id to DataEntity; objects made by the builder go through the all-args constructor
     * instead, so their id is not set there.
     */
    public NoseprintSwitchSettingLog(String id){
        super(id);
    }

    @Length(min=0, max=64, message="操作人ID长度必须介于 0 和 64 之间")
    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    @Length(min=0, max=64, message="操作人姓名长度必须介于 0 和 64 之间")
    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    @Length(min=0, max=64, message="会员号长度必须介于 0 和 64 之间")
    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    @Length(min=0, max=64, message="会员名称长度必须介于 0 和 64 之间")
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * max=1 permits any single character, not only 0 or 1; null and empty values also pass. The
     * same limit holds for the other three detection fields.
     */
    @Length(min=0, max=1, message="原重复检测设置(0打开1关闭)长度必须介于 0 和 1 之间")
    public String getDetectionRepeatedOld() {
        return detectionRepeatedOld;
    }

    public void setDetectionRepeatedOld(String detectionRepeatedOld) {
        this.detectionRepeatedOld = detectionRepeatedOld;
    }

    @Length(min=0, max=1, message="原活体检测设置(0打开1关闭)长度必须介于 0 和 1 之间")
    public String getDetectionLivenessOld() {
        return detectionLivenessOld;
    }

    public void setDetectionLivenessOld(String detectionLivenessOld) {
        this.detectionLivenessOld = detectionLivenessOld;
    }

    @Length(min=0, max=1, message="新重复检测设置(0打开1关闭)长度必须介于 0 和 1 之间")
    public String getDetectionRepeatedNew() {
        return detectionRepeatedNew;
    }

    public void setDetectionRepeatedNew(String detectionRepeatedNew) {
        this.detectionRepeatedNew = detectionRepeatedNew;
    }

    @Length(min=0, max=1, message="新活体检测设置(0打开1关闭)长度必须介于 0 和 1 之间")
    public String getDetectionLivenessNew() {
        return detectionLivenessNew;
    }

    public void setDetectionLivenessNew(String detectionLivenessNew) {
        this.detectionLivenessNew = detectionLivenessNew;
    }

    @Length(min=0, max=64, message="IP地址长度必须介于 0 和 64 之间")
    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    @Length(min=0, max=64, message="MAC地址长度必须介于 0 和 64 之间")
    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

}
