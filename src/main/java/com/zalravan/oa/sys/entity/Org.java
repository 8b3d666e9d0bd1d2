/*
 * Organisation entity that gathers an organisation's identity, address, contact, review state,
 * picture references and coupon counters on top of DataEntity. It links to a Member and a User
 * both as objects and as plain codes or ids, and it keeps the organisation site both as one string
 * and as an array. All accessors simply store and return values: nothing derives one field from
 * another, validates input or copies mutable values, so any consistency between paired fields is
 * up to callers.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.zalravan.oa.sys.entity.user.Member;

import java.util.Date;

/**
 * 机构Entity
 */
public class Org extends DataEntity<Org> {

    private static final long serialVersionUID = 1L;
    private String adminCode;		// 管理员会员号
    private String chip;		// 芯片号
    private String city;		// 城市
    private String contact;		// 联系人
    /**
     * The setter keeps the passed Date reference itself, so later mutation of that Date by the
     * caller changes this entity's end date.
     */
    private Date endDate;		// 截止日期
    /**
     * This reference and memberCode are set independently; setting one never updates the other, so
     * callers that change the member must set both.
     */
    private Member member;		// 会员
    private String memberCode;		// 会员号
    /**
     * The three coupon counters are Strings, so arithmetic needs parsing by the caller, and
     * nothing here enforces that usable plus used equals the total.
     */
    private String memberCouponNum;		// 优惠券数量
    private String memberCouponNumCanUse;		// 可用优惠券数量
    private String memberCouponNumUsed;		// 已用优惠券数量
    private String name;		// 名称
    private String orgDogType;		// 机构犬只类型
    private String orgSite;		// 机构站点
    /**
     * Multi-select form of orgSite; neither setter fills the other, and the getter hands back the
     * same array, so changes to its elements show up in this entity.
     */
    private String[] orgSiteArr;		// 机构站点（多选）
    private String orgType;		// 机构类型
    private String province;		// 省份
    /**
     * Review state as raw text; no allowed values are checked here.
     */
    private String shenHeState;		// 审核状态
    /**
     * Picture references for the authorisation letter and business licence, here and in yingyePic,
     * are plain Strings with no format checks.
     */
    private String shouYiPic;		// 授意书图片
    private String street;		// 街道
    private String tel;		// 电话
    private String tuijiansren;		// 推荐人
    /**
     * Held alongside userId with no link between them; a User set here does not update userId.
     */
    private User user;		// 用户
    private String userId;		// 用户ID
    /**
     * Stored as a String flag; nothing here restricts its values.
     */
    private String visibleFlag;		// 显示标记
    private String yingyePic;		// 营业执照图片
    private String address;		// 地址

    public Org() {
        super();
    }

    public String getAdminCode() {
        return adminCode;
    }

    public void setAdminCode(String adminCode) {
        this.adminCode = adminCode;
    }

    public String getChip() {
        return chip;
    }

    public void setChip(String chip) {
        this.chip = chip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberCouponNum() {
        return memberCouponNum;
    }

    public void setMemberCouponNum(String memberCouponNum) {
        this.memberCouponNum = memberCouponNum;
    }

    public String getMemberCouponNumCanUse() {
        return memberCouponNumCanUse;
    }

    public void setMemberCouponNumCanUse(String memberCouponNumCanUse) {
        this.memberCouponNumCanUse = memberCouponNumCanUse;
    }

    public String getMemberCouponNumUsed() {
        return memberCouponNumUsed;
    }

    public void setMemberCouponNumUsed(String memberCouponNumUsed) {
        this.memberCouponNumUsed = memberCouponNumUsed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgDogType() {
        return orgDogType;
    }

    public void setOrgDogType(String orgDogType) {
        this.orgDogType = orgDogType;
    }

    public String getOrgSite() {
        return orgSite;
    }

    public void setOrgSite(String orgSite) {
        this.orgSite = orgSite;
    }

    public String[] getOrgSiteArr() {
        return orgSiteArr;
    }

    public void setOrgSiteArr(String[] orgSiteArr) {
        this.orgSiteArr = orgSiteArr;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getShenHeState() {
        return shenHeState;
    }

    public void setShenHeState(String shenHeState) {
        this.shenHeState = shenHeState;
    }

    public String getShouYiPic() {
        return shouYiPic;
    }

    public void setShouYiPic(String shouYiPic) {
        this.shouYiPic = shouYiPic;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTuijiansren() {
        return tuijiansren;
    }

    public void setTuijiansren(String tuijiansren) {
        this.tuijiansren = tuijiansren;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVisibleFlag() {
        return visibleFlag;
    }

    public void setVisibleFlag(String visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    public String getYingyePic() {
        return yingyePic;
    }

    public void setYingyePic(String yingyePic) {
        this.yingyePic = yingyePic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
