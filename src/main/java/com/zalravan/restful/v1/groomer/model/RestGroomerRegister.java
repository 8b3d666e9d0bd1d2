/*
 * Holds one groomer registration record as a flat Lombok bean that adds its fields to those
 * inherited from BaseRefundDto. Lombok generates the getters, setters, equals, hashCode and
 * toString.
 */
package com.zalravan.restful.v1.groomer.model;

import com.zalravan.restful.v1.dog.model.BaseRefundDto;

import lombok.Data;

/**
 * For the Boolean isShowModel, Lombok generates getIsShowModel, while the primitive
 * businessRefundState gets isBusinessRefundState.
 */
@Data
public class RestGroomerRegister extends BaseRefundDto {
    /**
     * Java serialization accepts earlier streams of this class only while this value stays the
     * same.
     */
    private static final long serialVersionUID = 6943596145574862972L;
    private String id;
    /**
     * 报名编号
     */

    private String showCode;
    /**
     * 注册code
     */
    private String registerCode;
    //会员客户id---美容师Id
    private String memberCode;
    //美容师姓名
    private String name;
    //性别
    private String gender;
    //美容师手机号
    private String mobile;
    //注册赛站或业务赛站等级
    private String showLevel;
    //院校名称
    private String schoolNameCn;
    //报名费用
    private String fee;
    //美容师资质等级
    private String grade;
    //资质等级获得时间
    private String gradeTime;
    //报名参赛类型
    private String showDogBreed;
    //报名参赛类型附加信息
    private String showDogBreedExtra;
    //报名头像
    private String avatar;
    //报名状态
    private String paymentState;

    //注册赛程基本信息
    private RestGroomerShow restGroomerShow;
    //审核状态
    private String reviewState;
    //审核备注
    private String reviewRemarks;
    //创建时间
    private String createDate;
    //退款状态
    private boolean businessRefundState;
    //注册赛程附加信息
    private String[] showTypeSpare;

    //   报名类型--业务赛或是注册赛
    private String showCategory;
    //是否免费
    private String isFree;
    //我的学习证书ID
    private String certificateId;
    //院校简称
    private String shortName;
    //是否展示赛站
    private Boolean isShowModel;
    //等级
    private String levelCn;
    //笔试分数
    private String writtenScore;
    //笔试资质
    private String gradeWrite;
    /**
     * Both of these are boxed, so they are null when unset, unlike uiSwitchType, which starts at
     * 0.
     */
    private Integer groomerQualificationStatus;
    private Integer qualificationCertificateType;
    //检证方式 0：关闭，1：开启
    private Integer uiSwitchType = 0;
}
