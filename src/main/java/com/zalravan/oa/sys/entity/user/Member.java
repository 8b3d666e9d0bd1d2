/*
 * Member entity gathering a member's personal data, address, contact numbers, membership types and
 * their end dates, account balance, freeze and payment states on top of DataEntity, plus
 * references to the member's Kennel and User. Accessors store and return values unchanged, with no
 * validation, defaulting or conversion, so null in any field stays null. Several values that look
 * numeric or boolean, such as the balance and flags, are Strings, and related pieces such as the
 * user object and member code are set independently, so keeping them consistent is up to callers.
 */
package com.zalravan.oa.sys.entity.user;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.zalravan.oa.kennel.entity.Kennel;

import java.util.Date;

/**
 * 会员Entity
 */
public class Member extends DataEntity<Member> {

    private static final long serialVersionUID = 1L;
    /**
     * Held as a String, so arithmetic on the balance needs parsing by the caller, and a
     * non-numeric value is not rejected here.
     */
    private String accountBalance;		// 账户余额
    private String address;		// 地址
    private String area;		// 区县
    private String avatar;		// 头像
    /**
     * Date setters here keep the passed reference itself, so a caller that later mutates that Date
     * changes this member too.
     */
    private Date banEndDate;		// 禁赛截止日期
    private String city;		// 城市
    private String deliveryCertified;		// 证书邮寄方式
    private Date dgEndDate;		// 犬业会员到期日
    private String dgMemberType;		// 犬业会员类型
    /**
     * Flag stored as text; no values are checked here, and the same holds for kuFlag.
     */
    private String freezeFlag;		// 冻结标记
    private String gender;		// 性别
    private Date groomerEndDate;		// 美容师会员到期日
    private String groomerType;		// 美容师会员类型
    /**
     * Kennel reference set as given; nothing here loads or checks it.
     */
    private Kennel kennel;		// 犬舍
    /**
     * This and memberEndDate are separate fields with no link; setting one leaves the other
     * unchanged.
     */
    private Date kuEndDate;		// 会员到期日
    private String kuFlag;		// 会员标记
    /**
     * Login source as free text; no allowed values are checked.
     */
    private String loginType;		// 登录来源
    private String memberCode;		// 会员号
    private Date memberEndDate;		// 会员到期日
    private String memberSite;		// 会员站点
    /**
     * A String, so it can hold a MemberType constant name, but nothing here checks that it does;
     * MemberType.valueOf would throw on any other text.
     */
    private String memberType;		// 会员类型
    /**
     * mobile and safeMobile are independent; changing one never updates the other.
     */
    private String mobile;		// 手机号
    private String name;		// 姓名
    private String nameEn;		// 英文名
    private String paymentState;		// 付款状态
    private String postcode;		// 邮编
    private String province;		// 省份
    private String registrant;		// 登记人
    private String safeMobile;		// 安全手机号
    private String street;		// 街道
    /**
     * The User reference is set independently of the member code; nothing here keeps the two in
     * step.
     */
    private User user;		// 用户
    /**
     * Held as a String while CardTypeEnum codes are Integers, so it must be converted to an
     * Integer before IEnum.codeOf can look it up in CardTypeEnum.
     */
    private String memberCardType;		// 会员卡类型

    public Member() {
        super();
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Date getBanEndDate() {
        return banEndDate;
    }

    public void setBanEndDate(Date banEndDate) {
        this.banEndDate = banEndDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDeliveryCertified() {
        return deliveryCertified;
    }

    public void setDeliveryCertified(String deliveryCertified) {
        this.deliveryCertified = deliveryCertified;
    }

    public Date getDgEndDate() {
        return dgEndDate;
    }

    public void setDgEndDate(Date dgEndDate) {
        this.dgEndDate = dgEndDate;
    }

    public String getDgMemberType() {
        return dgMemberType;
    }

    public void setDgMemberType(String dgMemberType) {
        this.dgMemberType = dgMemberType;
    }

    public String getFreezeFlag() {
        return freezeFlag;
    }

    public void setFreezeFlag(String freezeFlag) {
        this.freezeFlag = freezeFlag;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Date getGroomerEndDate() {
        return groomerEndDate;
    }

    public void setGroomerEndDate(Date groomerEndDate) {
        this.groomerEndDate = groomerEndDate;
    }

    public String getGroomerType() {
        return groomerType;
    }

    public void setGroomerType(String groomerType) {
        this.groomerType = groomerType;
    }

    public Kennel getKennel() {
        return kennel;
    }

    public void setKennel(Kennel kennel) {
        this.kennel = kennel;
    }

    public Date getKuEndDate() {
        return kuEndDate;
    }

    public void setKuEndDate(Date kuEndDate) {
        this.kuEndDate = kuEndDate;
    }

    public String getKuFlag() {
        return kuFlag;
    }

    public void setKuFlag(String kuFlag) {
        this.kuFlag = kuFlag;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public Date getMemberEndDate() {
        return memberEndDate;
    }

    public void setMemberEndDate(Date memberEndDate) {
        this.memberEndDate = memberEndDate;
    }

    public String getMemberSite() {
        return memberSite;
    }

    public void setMemberSite(String memberSite) {
        this.memberSite = memberSite;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRegistrant() {
        return registrant;
    }

    public void setRegistrant(String registrant) {
        this.registrant = registrant;
    }

    public String getSafeMobile() {
        return safeMobile;
    }

    public void setSafeMobile(String safeMobile) {
        this.safeMobile = safeMobile;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getMemberCardType() {
        return memberCardType;
    }

    public void setMemberCardType(String memberCardType) {
        this.memberCardType = memberCardType;
    }
}
