/*
 * Holds one row of the member report, combining member, kennel and registration-address data. Its
 * ExcelField annotations use sort values 1 to 15 to set the column order in the exported sheet.
 * Fields without the annotation, such as the date bounds, province list and key, travel with the
 * object but are not exported.
 */
package com.zalravan.oa.report.vo;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for the fields declared
 * here.
 */
@Data
public class ReportMemberVO extends DataEntity<ReportMemberVO> {
    private static final long serialVersionUID = 1900790328196914427L;
    /**
     * 会员号
     */
    @ExcelField(title = "会员号", align = 2, sort = 3)
    private String memberCode;
    /**
     * 会员电话
     */
    @ExcelField(title = "会员电话", align = 2, sort = 11)
    private String mobile;
    /**
     * 会员姓名
     */
    @ExcelField(title = "会员姓名", align = 2, sort = 4)
    private String name;
    /**
     * 会员类型
     */
    @ExcelField(title = "会员类型", align = 2, sort = 5)
    private String memberCardType;
    /**
     * 会员是否到期
     */
    private String isExpires;
    /**
     * These bounds form a range over memberEndDate, and neither is exported.
     */
    private Date memberEndDateStart;
    private Date memberEndDateEnd;
    /**
     * 注册地址-省
     */
    @ExcelField(title = "注册地址-省", align = 2, sort = 1)
    private String registerProvince;
    /**
     * 注册地址-市
     */
    @ExcelField(title = "注册地址-市", align = 2, sort = 2)
    private String registerCity;
    private String isAdded;
    private String isLoss;

    private List<String> provinces;

    /**
     * Sort 13 puts this column after completeAddress (12) in the export, even though it is
     * declared earlier.
     */
    @ExcelField(title = "美容会员类型", align = 2, sort = 13)
    private String groomerType;

    @ExcelField(title = "会员截止日期", align = 2, sort = 6)
    private Date memberEndDate;

    @ExcelField(title = "首次缴费时间", align = 2, sort = 7)
    private Date firstPaymentTime;

    @ExcelField(title = "美容会员截止日期", align = 2, sort = 14)
    private Date groomerEndDate;

    private String key;

    /**
     * These bounds form a range over groomerEndDate.
     */
    private Date groomerEndDateStart;
    private Date groomerEndDateEnd;

    private String officeName;
    private String region;
    @ExcelField(title = "犬舍名称", align = 2, sort = 8)
    private String kennelName;
    @ExcelField(title = "犬舍创建时间", align = 2, sort = 9)
    private Date kennelCreateDate;
    @ExcelField(title = "犬舍截止日期", align = 2, sort = 10)
    private Date endTime;
    @ExcelField(title = "完整地址", align = 2, sort = 12)
    private String completeAddress;
    private String registerStreet;
    private String registerArea;
    /**
     * With sort 15, this is the last exported column.
     */
    @ExcelField(title = "有效状态", align = 2, sort = 15)
    private String expires;

}
