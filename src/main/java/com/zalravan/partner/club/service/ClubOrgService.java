/*
 * Manages store organisations registered from the club side. saveClubOrg first validates the org,
 * then takes one of two paths. For a new record it creates a login user of type "3", a basic
 * Member, and the org row, all tied together by one member code chosen by org type. A catRenZheng
 * store also gets a print record. For an existing record it reloads the stored org and updates its
 * user, member and row in place. Both paths read the current org from the session "org" attribute
 * and store its id via setTuijiansren.
 */
package com.zalravan.partner.club.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.dao.OrgDao;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.entity.SysOrgPrint;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.entity.user.MemberType;
import com.zalravan.oa.sys.service.SysOrgPrintService;
import com.zalravan.oa.sys.util.PinYinUtil;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.service.SystemService;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reads run in the class-wide read-only transaction. Each writing method overrides this with
 * readOnly = false.
 */
@Service
@Transactional(readOnly = true)
public class ClubOrgService extends CrudService<OrgDao, Org> {

	@Autowired
	private SystemService systemService;

	@Autowired
	private MemberDao memberDao;

	@Autowired
	private SysOrgPrintService sysOrgPrintService;

	public Org get(String id) {
		return super.get(id);
	}

	public List<Org> findList(Org org) {
		return super.findList(org);
	}

	public Page<Org> findPage(Page<Org> page, Org org) {
		return super.findPage(page, org);
	}

	@Transactional(readOnly = false)
	public void delete(Org org) {
		super.delete(org);
	}

	/**
	 * Stamps the entity through preUpdate and then writes it with the DAO's updateAddress
	 * statement instead of the generic update used by saveClubOrg.
	 */
	@Transactional(readOnly = false)
	public void update(Org org) {
		org.preUpdate();
		dao.updateAddress(org);
	}
	
	/**
	 * The user, member, org and print record are written in one writable transaction. A
	 * ZAException (unchecked, since vaildParma throws it without a throws clause) rolls all of
	 * them back together.
	 */
	@Transactional(readOnly = false)
	public void saveClubOrg(Org org) throws Exception {
		// Runs before anything is read or written. It guarantees orgType is either
		// "chongjihemendian" or "catRenZheng", so the equals calls below cannot meet null and one
		// of them always assigns memberCode.
		vaildParma(org);
		Org sessionOrg = (Org) UserUtils.getSession().getAttribute("org");
		if (org.getIsNewRecord()) {
			// The duplicate check only looks at users of type "3". The same login name under
			// another user type does not block creation.
			User user = UserUtils.getByLoginNameAndUserType(org.getUser().getLoginName(), "3");
			if (user != null) {
				throw new ZAException(-9, "用户帐号已经存在");
			}
			user = org.getUser();
			user.setUserType("3");

			user.setName(org.getName());
			// The submitted plain password is replaced by its encrypted form before the user is
			// saved.
			user.setPassword(SystemService.entryptPassword(user.getPassword()));
			systemService.saveUser(user);
			Member member = new Member();
			String memberCode = "";
			// Example: orgType "catRenZheng" takes getCABMemberCode. That one code is then set on
			// the member, the org and the print record. The edit branch later finds the member
			// again through this code.
			if (org.getOrgType().equals("chongjihemendian")) {
				memberCode = SysCodeUtil.getCJHMemberCode();
			}
			if (org.getOrgType().equals("catRenZheng")) {
				memberCode = SysCodeUtil.getCABMemberCode();
			}
			member.setUser(user);
			member.setName(user.getName());
			// nameEn holds the full pinyin spelling of the store name copied from the user.
			member.setNameEn(PinYinUtil.getFullSpell(member.getName()));
			member.setMemberType(MemberType.basic.toString());
			member.setGender("male");
			member.setPaymentState("1");
			// The time-limited memberships and dates start empty, and the account balance is the
			// string "0".
			member.setMemberEndDate(null);
			member.setKuFlag(null);
			member.setKuEndDate(null);
			member.setGroomerType(null);
			member.setGroomerEndDate(null);
			member.setDgMemberType(null);
			member.setDgEndDate(null);
			member.setAccountBalance("0");
			member.setMemberCode(memberCode);

			member.setProvince(org.getProvince());
			member.setCity(org.getCity());
			member.setStreet(org.getStreet());
			member.preInsert();

			memberDao.insert(member);

			org.preInsert();
			org.setVisibleFlag("1");
			// Address parts are joined with no separator. For example, province "A", city "B" and
			// street "C" give "ABC". The edit branch builds it the same way.
			org.setAddress(org.getProvince() + org.getCity() + org.getStreet());
			// Both creating and editing set the review state back to "0".
			org.setShenHeState("0");
			org.setTuijiansren(sessionOrg.getId());
			org.setMemberCode(memberCode);
			dao.insert(org);

			// 猫认证门店另建一条打印记录
			if ("catRenZheng".equals(org.getOrgType())) {
				SysOrgPrint sysOrgPrint = new SysOrgPrint();
				// The org id is read only after dao.insert(org), so the print record refers to the
				// row just written.
				sysOrgPrint.setOrgId(org.getId());
				sysOrgPrint.setValidDate(new Date());
				sysOrgPrint.setOrgCode(memberCode);
				sysOrgPrint.setRestPrintCode("3");
				sysOrgPrintService.save(sysOrgPrint);
			}
		} else {
			// The stored org supplies the linked user id and the original member code. The
			// submitted org's own values for these are not used.
			Org target = get(org.getId());
			User user = systemService.getUser(target.getUser().getId());
			user.setName(org.getName());
			// A blank password in the form keeps the existing encrypted password unchanged.
			if (!StringUtils.isEmpty(org.getUser().getPassword())) {
				user.setPassword(SystemService.entryptPassword(org.getUser().getPassword()));
			}
			systemService.saveUser(user);
			Member member = memberDao.getByMemberCode(target.getMemberCode());
			member.setName(org.getName());
			member.setProvince(org.getProvince());
			member.setCity(org.getCity());
			member.setStreet(org.getStreet());
			memberDao.update(member);
			org.preUpdate();
			org.setVisibleFlag("1");
			org.setShenHeState("0");
			org.setTuijiansren(sessionOrg.getId());
			// The member code assigned at creation is copied back, so an edit keeps the org linked
			// to the same member.
			org.setMemberCode(target.getMemberCode());
			org.setAddress(org.getProvince() + org.getCity() + org.getStreet());
			dao.update(org);
		}
	}

	/**
	 * Checks run in a fixed order, and the first failure throws with code 1001. Blank covers null,
	 * empty and whitespace-only text. The three address parts share one message, so the error does
	 * not say which part is missing.
	 */
	private void vaildParma(Org org) {
		if (StringUtils.isBlank(org.getName())) {
			throw new ZAException(1001, "门店名称为空");
		}

		if (StringUtils.isBlank(org.getOrgType())) {
			throw new ZAException(1001, "门店类型为空");
		}

		if (!"chongjihemendian".equals(org.getOrgType()) && !"catRenZheng".equals(org.getOrgType())) {
			throw new ZAException(1001, "门店类型错误");
		}

		if (StringUtils.isBlank(org.getContact())) {
			throw new ZAException(1001, "门店负责人为空");
		}
		if (StringUtils.isBlank(org.getTel())) {
			throw new ZAException(1001, "联系电话为空");
		}
		if (StringUtils.isBlank(org.getCity())) {
			throw new ZAException(1001, "地址错误");
		}
		if (StringUtils.isBlank(org.getProvince())) {
			throw new ZAException(1001, "地址错误");
		}
		if (StringUtils.isBlank(org.getStreet())) {
			throw new ZAException(1001, "地址错误");
		}
		if (StringUtils.isBlank(org.getYingyePic())) {
			throw new ZAException(1001, "营业执照照片为空");
		}

		if (StringUtils.isBlank(org.getShouYiPic())) {
			throw new ZAException(1001, "兽医资格照片为空");
		}

	}

}
