/*
 * Enrollment row for an appreciation course, read from and written to Excel through the ExcelField
 * annotations on its fields, with accessors generated by Lombok's @Data. The fields without
 * ExcelField, which are applyCode, memberCode, courseId, maxNum, applyNum, certificateCode and
 * issueDate, never appear in a sheet and are filled elsewhere. The type=1 setting on courseState
 * keeps that column out of import. The column order follows sort, from 10 to 100, and not the
 * order in which the fields are declared. Values such as paymentState and applyType are plain
 * strings, so nothing here checks them.
 */
package com.zalravan.oa.appreciation.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.Date;

import lombok.Data;

/**
 * 鉴赏报名Entity
 * 导入（第一张表，表头在第0行）按 sort 依次读门店名称、姓名、手机号、省、市、区、渠道名称、缴费状态、缴费类型；
 * 导出另含课程状态。缴费类型导入时为"正式"/其他，导出时为"正常"/"试听"。
 */
@Data
public class AppreciationApply extends DataEntity<AppreciationApply> {

    private static final long serialVersionUID = 1L;

    /**
     * 报名编号
     */
    private String applyCode;

    /**
     * 门店名称
     */
    @ExcelField(title="门店名称", align=2, sort=10)
    private String shopName;

    /**
     * 姓名
     */
    @ExcelField(title="姓名", align=2, sort=20)
    private String memberName;

    /**
     * 手机号
     */
    @ExcelField(title="手机号", align=2, sort=30)
    private String mobile;

    /**
     * 省
     */
    @ExcelField(title="省", align=2, sort=40)
    private String province;

    /**
     * 市
     */
    @ExcelField(title="市", align=2, sort=50)
    private String city;

    /**
     * 区
     */
    @ExcelField(title="区", align=2, sort=60)
    private String area;

    /**
     * 渠道名称
     */
    @ExcelField(title="渠道名称", align=2, sort=70)
    private String applyChannel;

    /**
     * 缴费状态
     */
    @ExcelField(title="缴费状态", align=2, sort=80)
    private String paymentState;

    /**
     * 缴费类型（0正式，1试听）
     */
    @ExcelField(title="缴费类型", align=2, sort=90)
    private String applyType;

    /**
     * 课程状态
     */
    @ExcelField(title="课程状态", align=2, sort=100, type=1)
    private String courseState;

    /**
     * 会员号
     */
    private String memberCode;

    /**
     * 课程id
     */
    private String courseId;

    /**
     * 课程报名上限
     */
    private Integer maxNum;

    /**
     * 课程已缴费报名人数
     */
    private Integer applyNum;

    /**
     * 证书编号
     */
    private String certificateCode;

    /**
     * 证书签发日期
     */
    private Date issueDate;
}
