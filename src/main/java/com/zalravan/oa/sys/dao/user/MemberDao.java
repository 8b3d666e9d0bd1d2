/*
 * MyBatis data-access interface for member rows: lookups by member code, user ID, mobile, card
 * number and registrant, balance and expiry changes, flag and mobile updates, report queries, and
 * an insert that snapshots a member before an order is handled. Each call is a standalone
 * statement and the interface holds no state, so ordering, such as taking the snapshot before the
 * member is changed, falls to the caller.
 */
package com.zalravan.oa.sys.dao.user;

import com.zalravan.oa.report.vo.ReportMemberVO;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.restful.v1.sys.model.RestMember;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;
import com.thinkgem.jeesite.modules.sys.entity.User;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface MemberDao extends CrudDao<Member> {
    List<Member> getList(int type);

    List<Member> getGroomerMemeberList(int type);

    /**
     * Returns one row as a raw Map keyed by column or alias, so callers read values by string key
     * with no type checking; more than one row makes MyBatis throw.
     */
    Map findeOne(@Param("membercode") String membercode,@Param("startTime")Date startTime);

    int listCount(Member member);

    List<Member> findGroomerList(Member member);

    List<Member> findGroomerCertificateList(Member member);

    int updateBind(Member member);

    /**
     * The Java parameter is balance, but the statement sees it as changeVal; the amount travels as
     * a String, and the count of updated rows comes back.
     */
    int memberCharge(@Param("memberCode") String memberCode, @Param("changeVal") String balance);

    int memberRecharge(@Param("memberCode") String memberCode, @Param("changeVal") String balance, @Param("paymentTime") Date paymentTime);

    /**
     * Both the prior balance and the change amount are Strings, so the caller does the formatting.
     */
    int insertSysAccountBalanceChange(@Param("memberCode") String memberCode, @Param("runningNumber") String runningNumber,
                                      @Param("beforeChange") String beforeChange, @Param("changeAmount") String changeAmount);


    /**
     * The statement sees memberCode, not the Java name membercode; a single-row result means
     * duplicate codes make MyBatis throw.
     */
    Member getByMemberCode(@Param("memberCode") String membercode);

    /**
     * Takes a Set, so duplicate codes collapse before the query, which iterates it as memberCodes.
     */
    List<Member> getByMemberCodes(@Param("memberCodes") Set<String> set);

    Member getByUserId(@Param("userId") String userId);

    /**
     * Returns Member entities, whereas getByMobile returns RestMember objects for a mobile lookup.
     */
    List<Member> findByMobile(@Param("mobile") String mobile);

    /**
     * Like the other void updates here, it reports no row count, so a member code that matches no
     * row passes silently.
     */
    void synImage(@Param("memberCode") String memberCode, @Param("avatar") String avatar);

    void updateGroomerMember(Member member);

    void updateGroomerMemberClub(Member member);

    void updateGroomer(Member member);

    void updateMember(Member member);

    int updateKennelAlliance(@Param("memberCode") String memberCode, @Param("kuFlag") String kuFlag);

    List<RestMember> getByMobile(@Param("mobile") String mobile);

    /**
     * Matches on both card number and member site, and returns one row only; more than one match
     * raises an exception.
     */
    Member getByCardNo(@Param("cardNo")String cardNo, @Param("memberSite")String memberSite);

    List<Member> check(@Param("param")String param, @Param("val") String val, @Param("memberSite")String memberSite);

    void deleteEnd(Member member);

    void restPrint(Member member);

    /**
     * endDate is a Date here, while updateMemberEndDate and the id-based end-date updates take the
     * date as a String.
     */
    int memberEndDatecharge(@Param("memberCode") String memberCode, @Param("endDate") Date endDate, @Param("memberType") String memberType, @Param("memberCardType") String memberCardType);

    int getAuditCount(Member member);

    void updateMemberType(@Param("memberCode") String memberCode, @Param("memberType") String memberType, @Param("memberCardType") String memberCardType);

    void updateRegisterFlag(@Param("memberCode") String memberCode, @Param("registerFlag") String registerFlag);

    int countByCardNo(Member member);

    int countByContractCode(Member member);

    List<Member> getExpireMemberOneMonthIn();

    List<Member> getExpireMemberOneMonthOut();

    void updateAvatar(@Param("avatar") String avatar, @Param("id") String id);

    List<Member> getTenDayExpireMember();

    List<Member> getFiveDayExpireMember();

    /**
     * 判断统一库中是否存在冻结用户
     *
     * @param cardNo
     * @return
     */
    int countOnCardNoBlackList(@Param("cardNo") String cardNo);

    int updateMemberSafeMobile(Member member);

    int updateMemberAllMobile(Member member);

    int updateMemberEndDate(@Param("memberCode") String memberCode, @Param("memberEndDate") String memberEndDate);

    int updateMemberCardTypeAndEndDate(@Param("memberCode") String memberCode, @Param("memberCardType") String memberCardType, @Param("memberEndDate") String memberEndDate);

    /**
     * 修改会员的会员卡类型
     *
     * @param memberCode
     * @param memberCardType 需要改成的memberCardType
     * @return
     */
    int updateMemberCardType(@Param("memberCode") String memberCode, @Param("memberCardType") String memberCardType);

    int updateMemberAuthentication(Member member);

    int updateCardNo(Member member);

    int saveMemberAvatarHistory(Member member);

    /**
     * The balance is a BigDecimal here, unlike the String amounts used by memberCharge and
     * memberRecharge.
     */
    void updateAccountBalance(@Param("memberCode") String memberCode, @Param("accountBalance") BigDecimal accountBalance);

    void updateRegistrant(@Param("memberCode") String memberCode, @Param("registrant") String registrant, @Param("clubName") String clubName);

    Member findMemberAndKennelByUserId(@Param("userId") String userId);

    Member findMemberAndKennelByMemberCode(@Param("memberCode") String memberCode);

    Member findMemberAndKennelByMemberId(@Param("memberId") String memberId);

    Member singleMember(@Param("memberCode") String memberCode, @Param("registrant") String registrant);//获取会员实体类

    int updateMemberNameEn(@Param("memberCode") String memberCode, @Param("nameEn") String memberNameEn);

    /**
     * The Java name memberMobile is bound as mobile; the return is the updated-row count, 0 when
     * nothing matches.
     */
    int updateUserId(@Param("userId") String userId, @Param("memberCode") String memberCode, @Param("mobile") String memberMobile);

    List<Member> getByMemberCodeAMobile(@Param("memberCode") String memberCode);

    int updateDogNoseEdit(@Param("memberCode") String memberCode, @Param("dogNoseRepeatedDetection") String dogNoseRepeatedDetection, @Param("dogNoseLivenessDetection") String dogNoseLivenessDetection);

    /**
     * 将会员的狗鼻纹调整为默认开启
     */
    int restoreMemberDogNoseDetection();

    int updateEndDateById(@Param("id") String id, @Param("endDate") String endDate);

    int updateGroomerEndDateById(@Param("id") String id, @Param("endDate") String endDate);

    /**
     * 根据会员中心和会员卡号查询会员
     *
     * @param memberSite 会员中心
     * @param memberCardNo 这里的memberCardNo 是会员卡号。
     * @return 会员信息
     */
    Member findByMemberSiteAndCardNo(@Param("memberSite") String memberSite, @Param("cardNo") String memberCardNo);

    int invalidMemberByMemberCode(@Param("memberCode") String memberCode);

    /**
     * 根据用户中心用户ID 获取用户登录名字
     * @param thirdId
     * @return
     */
    String getLoginNameByUserId(@Param("userId")String thirdId);
    /**
     * 修正会员卡类型
     */
    int reviseMemberCardType();

    /**
     * 会员报表查询
     *
     * @param reportMemberVO
     * @return
     */
    List<ReportMemberVO> findReportMemberList(ReportMemberVO reportMemberVO);

    /**
     * 会员报表查询
     *
     * @param reportMemberVO
     * @return
     */
    List<ReportMemberVO> findReportMemberListFExport(ReportMemberVO reportMemberVO);

    /**
     * 导出会员信息
     * @param reportMemberVO
     * @return
     */
    List<ReportMemberVO> findExportReportMemberList(ReportMemberVO reportMemberVO);

    int updateCabUserFlag(@Param("mobile") String mobile);

    int updateUserFlag(@Param("userId") String userId);

    List<Member> findMemberListByRegistrant(Member member);

    /**
     * 插入会员记录：订单办理会员业务前的会员信息（有效期、犬舍有效期等），id 由调用方生成
     */
    int insertMemberRecord(@Param("id") String id, @Param("orderCode") String orderCode, @Param("member") Member member,
                           @Param("createBy") User createBy, @Param("createDate") Date createDate);

    /**
     * 会员首次缴费时间为空时，设为该订单的付款时间；返回更新条数
     */
    int updateFirstPaymentTime(@Param("memberCode") String memberCode, @Param("orderCode") String orderCode);
}
