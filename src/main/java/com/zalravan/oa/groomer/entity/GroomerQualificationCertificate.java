/*
 * Holds one groomer qualification certificate through its life. Holder and origin are each kept
 * twice, as an id (memberCode, registerId) and as a loaded object (Member, GroomerRegister). The
 * record covers type, source, code and level, then the payment, review, production and print
 * states, all as String codes. The dates also exist twice, as Date values and as preformatted
 * print text (taskDate, issDate); the plain Lombok setters do not keep these pairs in sync. An FCI
 * certificate object can be attached so that it is saved together with this record.
 */
package com.zalravan.oa.groomer.entity;

import com.zalravan.oa.sys.entity.user.Member;
import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 美容师资格证书Entity
 * certificateType：1美容师资格证书，2国际证书，3宠物造型师证书，4国际洗护师证书。
 */
@Data
public class GroomerQualificationCertificate extends DataEntity<GroomerQualificationCertificate> {

    private static final long serialVersionUID = 1L;

    /**
     * 会员号
     */
    private String memberCode;

    /**
     * 会员
     */
    private Member member;

    /**
     * 报名id
     */
    private String registerId;

    /**
     * 报名信息
     */
    private GroomerRegister groomerRegister;

    /**
     * 证书类型
     */
    private String certificateType;

    /**
     * 证书来源
     */
    private String certificateSource;

    /**
     * 证书编号
     */
    private String certificateCode;

    /**
     * 申领状态（0未申领）
     */
    private String certificateState;

    /**
     * 级别英文
     */
    private String levelEn;

    /**
     * 级别
     */
    private String levelCn;

    /**
     * 流水号
     */
    private String runningNumber;

    /**
     * 缴费状态（1待缴费，2已缴费）
     */
    private String paymentState;

    /**
     * 缴费时间
     */
    private Date paymentTime;

    /**
     * 审核状态
     */
    private String reviewState;

    /**
     * 审查员
     */
    private String reviewer;

    /**
     * 裁判（打印时取审查员）
     */
    private String referee;

    /**
     * 取证日期
     */
    private Date takeCertificateDate;

    /**
     * 签发日期
     */
    private Date issueDate;

    /**
     * 取证日期（打印用文本，yyyy年M月d日）
     */
    private String taskDate;

    /**
     * 签发日期（打印用文本，yyyy年M月d日）
     */
    private String issDate;

    /**
     * 制证状态
     */
    private String proccessState;

    /**
     * 制证时间
     */
    private Date proccessTime;

    /**
     * 打印状态（0未打印，1已打印）
     */
    private String printState;

    /**
     * 角标
     */
    private String corsage;

    /**
     * 是否赠送（1是）
     */
    private String isFree;

    /**
     * 打印用照片（http地址或base64数据）
     */
    private String avatarBase64;

    /**
     * 同时保存的国际资格证
     */
    private FciGroomerQualificationCertificate fciGroomerQualificationCertificate;
}
