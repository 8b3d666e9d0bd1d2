/*
 * Reads and updates club members and their user-center links. Member lookups and writes go through
 * the inherited member DAO (dao), and user-center lookups go through cabSysUserThirdRefDao. The
 * class is read-only transactional by default, and each writing method opts into a write
 * transaction. memberCharge and memberRecharge share one pattern: read the member, parse the
 * stored balance and the amount with toAmount, change the balance through the DAO, then insert a
 * balance-change row holding the balance before the change and the signed change. Any failed step
 * throws ZAException 1001.
 */
package com.zalravan.oa.sys.service.user;

import com.zalravan.core.ZAException;
import com.zalravan.oa.report.vo.ReportMemberVO;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.dao.user.CabSysUserThirdRefDao;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.CabSysUser;
import com.zalravan.oa.sys.entity.user.CabSysUserThirdRef;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.entity.user.MemberType;
import com.zalravan.oa.sys.util.PinYinUtil;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.IdGen;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.modules.sys.entity.User;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员Service
 */
@Service
@Transactional(readOnly = true)
public class MemberService extends CrudService<MemberDao, Member> {

	/**
	 * Separate from the inherited dao; used only for the user-center lookups by mobile and by
	 * user-center user id.
	 */
	@Autowired
	private CabSysUserThirdRefDao cabSysUserThirdRefDao;

	public Member getByMemberCode(String memberCode) {
		return dao.getByMemberCode(memberCode);
	}

	public Member getByUserId(String userId) {
		return dao.getByUserId(userId);
	}

	/**
	 * 用户中心按登录手机号查询用户，没有时为null
	 */
	public CabSysUser getByLoginMobile(String mobile) {
		return cabSysUserThirdRefDao.selectByMobile(mobile);
	}

	/**
	 * 用户中心用户关联的各俱乐部会员（thirdType 为俱乐部类型，thirdId 为会员的用户ID）
	 */
	public List<CabSysUserThirdRef> findByCabUserId(String cabUserId) {
		return cabSysUserThirdRefDao.selectAllByUserId(cabUserId);
	}

	/**
	 * 根据用户ID获取登录名
	 */
	public String getLoginNameByUserId(String userId) {
		return dao.getLoginNameByUserId(userId);
	}

	/**
	 * 会员当前的会员卡类型（原值，可为空）；改会员类型时用它保留卡类型不变
	 */
	public String getMemberCardTypeByMemberCode(String memberCode) {
		// A missing member and a member without a card type both give null here.
		Member member = dao.getByMemberCode(memberCode);
		return member == null ? null : member.getMemberCardType();
	}

	/**
	 * 修改会员有效期，memberType 不为空时同时修改会员类型；会员卡类型不变
	 *
	 * @return 更新条数，1为成功
	 */
	@Transactional(readOnly = false)
	public int memberEndDatecharge(String memberCode, Date endDate, String memberType) {
		// The current card type is read first and passed back in, so the update writes the same
		// card type it found; for example, card type "A" stays "A" while memberType and endDate
		// change.
		return dao.memberEndDatecharge(memberCode, endDate, memberType, getMemberCardTypeByMemberCode(memberCode));
	}

	/**
	 * 余额支付：从会员账户余额扣款并记录余额变动
	 * <p>
	 * The amount is deducted as given (e.g. "120.00"); the change record holds the balance before
	 * and the negative change, the same form as the refund fee records. A missing member or a
	 * balance below the amount is refused with ZAException 1001 and nothing changes.
	 */
	@Transactional(readOnly = false)
	public void memberCharge(String memberCode, String amount, String runningNumber) {
		Member member = dao.getByMemberCode(memberCode);
		if (member == null) {
			throw new ZAException(1001, "无此会员信息！");
		}
		// A blank stored balance counts as zero, so such a member can only be charged an amount of
		// 0.
		BigDecimal balance = toAmount(member.getAccountBalance());
		BigDecimal charge = toAmount(amount);
		// compareTo ignores scale, so balance "120" and amount "120.00" compare equal and the
		// charge goes through; balance 100.00 against 120.00 is refused before any write.
		if (balance.compareTo(charge) < 0) {
			throw new ZAException(1001, "账户余额不足！");
		}
		// The DAO gets the plain string of the parsed amount; an update that touches no row counts
		// as a failure.
		if (dao.memberCharge(memberCode, charge.toPlainString()) <= 0) {
			throw new ZAException(1001, "账户余额扣款失败！");
		}
		// For balance 100.00 and charge 30.00 the row holds before "100.00" and change "-30.00";
		// toPlainString keeps input like "1E+3" from reaching the row in exponent form, giving
		// "1000".
		if (dao.insertSysAccountBalanceChange(memberCode, runningNumber, balance.toPlainString(), "-" + charge.toPlainString()) <= 0) {
			throw new ZAException(1001, "增加余额变动记录失败！");
		}
	}

	/**
	 * 充值（含退款退回余额）：增加会员账户余额并记录余额变动
	 */
	@Transactional(readOnly = false)
	public void memberRecharge(String memberCode, String amount, Date paymentTime, String runningNumber) {
		Member member = dao.getByMemberCode(memberCode);
		if (member == null) {
			throw new ZAException(1001, "无此会员信息！");
		}
		BigDecimal balance = toAmount(member.getAccountBalance());
		// The recharge is written as a positive change with no lower bound, e.g. before "100.00",
		// change "50.00".
		BigDecimal recharge = toAmount(amount);
		if (dao.memberRecharge(memberCode, recharge.toPlainString(), paymentTime) <= 0) {
			throw new ZAException(1001, "账户余额充值失败！");
		}
		if (dao.insertSysAccountBalanceChange(memberCode, runningNumber, balance.toPlainString(), recharge.toPlainString()) <= 0) {
			throw new ZAException(1001, "增加余额变动记录失败！");
		}
	}

	/**
	 * 插入会员记录：保存订单办理前的会员信息（调用方已把有效期改回办理前的值）
	 */
	@Transactional(readOnly = false)
	public void saveMemberRecord(String orderCode, Member member, User createBy) {
		// A null member writes no record and raises no error.
		if (member == null) {
			return;
		}
		// Each record gets a fresh UUID and the current time, so calling twice for one order gives
		// two rows.
		dao.insertMemberRecord(IdGen.uuid(), orderCode, member, createBy, new Date());
	}

	/**
	 * 更新会员首次缴费时间（只在尚未记录时写入该订单的付款时间）
	 */
	@Transactional(readOnly = false)
	public void updateFirstPaymentTime(String orderCode, Member member) {
		if (member == null) {
			return;
		}
		dao.updateFirstPaymentTime(member.getMemberCode(), orderCode);
	}

	/**
	 * 安全手机号是否可用
	 * <p>
	 * Answers "true" when no member of the site has this safe mobile, "false" otherwise. A member
	 * whose code is given as memberCode may hold it already.
	 */
	public String safeMobileCheck(String mobile, String memberCode, String memberSite) {
		if (StringUtils.isBlank(mobile)) {
			return "true";
		}
		// The DAO searches the safe_mobile column within the given member site.
		List<Member> members = dao.check("safe_mobile", mobile, memberSite);
		if (members != null) {
			for (Member member : members) {
				// With memberCode null, any holder makes the mobile unavailable; otherwise only a
				// holder with a different member code does. For example, mobile held only by M1
				// and memberCode M1 gives "true".
				if (member != null && (memberCode == null || !memberCode.equals(member.getMemberCode()))) {
					return "false";
				}
			}
		}
		return "true";
	}

	/**
	 * 新建未认证会员（如鉴赏课报名的新用户）：分配会员号，基础会员，未缴费，余额为0
	 */
	@Transactional(readOnly = false)
	public Member saveUnauthorizedMember(Member member) {
		// A new member code is taken before insert; a blank English name is built from the Chinese
		// name, e.g. "张三" gives "zhangsan".
		member.setMemberCode(SysCodeUtil.getMemberCode());
		if (StringUtils.isBlank(member.getNameEn())) {
			member.setNameEn(PinYinUtil.getFullSpell(member.getName()));
		}
		// These defaults overwrite whatever the caller put in these four fields.
		member.setMemberType(MemberType.basic.toString());
		member.setPaymentState("0");
		member.setMemberEndDate(null);
		member.setAccountBalance("0");
		// preInsert is called before dao.insert so the entity's insert preparation is done on the
		// object that is written and returned.
		member.preInsert();
		dao.insert(member);
		return member;
	}

	/**
	 * 更新会员英文名
	 */
	@Transactional(readOnly = false)
	public void updateNameEn(Member member) {
		dao.updateMemberNameEn(member.getMemberCode(), member.getNameEn());
	}

	/**
	 * 会员的狗鼻纹检测恢复为默认开启（定时作业）
	 *
	 * @return 更新条数
	 */
	@Transactional(readOnly = false)
	public int restoreMemberDogNoseDetection() {
		return dao.restoreMemberDogNoseDetection();
	}

	/**
	 * 会员报表分页查询
	 */
	public Page<ReportMemberVO> findReportMemberPage(Page<ReportMemberVO> page, ReportMemberVO reportMemberVO) {
		// The page is attached to the query object so the DAO query is paged; the same page object
		// gets the list and is returned.
		reportMemberVO.setPage(page);
		page.setList(dao.findReportMemberList(reportMemberVO));
		return page;
	}

	/**
	 * 会员报表导出
	 */
	public List<ReportMemberVO> findReportMemberListFExport(ReportMemberVO reportMemberVO) {
		return dao.findReportMemberListFExport(reportMemberVO);
	}

	/**
	 * 会员信息导出
	 */
	public List<ReportMemberVO> findExportReportMemberList(ReportMemberVO reportMemberVO) {
		return dao.findExportReportMemberList(reportMemberVO);
	}

	/**
	 * Shared by charge and recharge: blank gives zero, surrounding spaces are trimmed (" 12.5 "
	 * gives 12.5), and unparsable text such as "abc" throws ZAException 1001 quoting the raw
	 * value.
	 */
	private static BigDecimal toAmount(String value) {
		if (StringUtils.isBlank(value)) {
			return BigDecimal.ZERO;
		}
		try {
			return new BigDecimal(value.trim());
		} catch (NumberFormatException e) {
			throw new ZAException(1001, "金额有误：" + value);
		}
	}

}
