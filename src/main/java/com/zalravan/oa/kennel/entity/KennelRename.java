package com.zalravan.oa.kennel.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.Data;

/**
 * 犬舍更名Entity
 */
@Data
public class KennelRename extends DataEntity<KennelRename> {

    private static final long serialVersionUID = 1L;

    private String fciKennel;	// FCI犬舍名
    private String fciKennelBackup;	// FCI犬舍备用名
    private String kennelId;	// 犬舍id
    private String medalFlag;	// 是否选择铜牌（0否 1是）
    private String memberCode;	// 会员号
    private String memberName;	// 会员姓名
    private String newNameCn;	// 新犬舍中文名
    private String newNameEn;	// 新犬舍英文名
    private String originalNameCn;	// 原犬舍中文名
    private String originalNameEn;	// 原犬舍英文名
    private String paymentMemberCode;	// 缴费会员号
    private String paymentState;	// 缴费状态（1未缴费 2已缴费）
    private Date paymentTime;	// 缴费时间
    private String price;	// 价格
    private String printState;	// 打印状态
    private String reviewRemarks;	// 审核意见
    private String reviewState;	// 审核状态（0未审核 1通过 2不通过）
    private Date reviewTime;	// 审核时间
    private String runningNumber;	// 订单号

    public KennelRename() {
        super();
    }

}
