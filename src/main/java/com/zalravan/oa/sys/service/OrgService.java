/*
 * Manages org records and the accounts tied to them. Creating one saves a login user of type "3".
 * Depending on org type it also saves a basic member and a print-quota record, and for single-type
 * clubs their breed rows and a batch of member-fee coupons. Editing re-syncs the user's name, an
 * optional new password, a club's member name and the breed list before the org row is updated.
 * Other methods look up orgs by member code or chip, add or remove usable coupons from request
 * parameters, and change nose detection flags or passwords.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.coupon.entity.SysCoupon;
import com.zalravan.oa.sys.coupon.service.SysCouponService;
import com.zalravan.oa.sys.dao.OrgDao;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.entity.OrgChip;
import com.zalravan.oa.sys.entity.OrgDogTypeLimit;
import com.zalravan.oa.sys.entity.SysOrgPrint;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.entity.user.MemberType;
import com.zalravan.oa.sys.util.PinYinUtil;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.service.SystemService;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 基地端管理Service
 */
@Service
@Transactional(readOnly = true)
public class OrgService extends CrudService<OrgDao, Org> {


	@Autowired 
	private SystemService systemService;
	@Autowired
	private MemberDao memberDao;
	@Autowired
	private OrgChipService orgChipService;
	@Autowired
	private SysOrgPrintService sysOrgPrintService;		
	@Autowired
	private OrgDogTypeLimitService orgDogTypeLimitService; 
	@Autowired
	private SysCouponService sysCouponService;
	

	public Org get(String id) {
		return super.get(id);
	}
	
	public  List<Org> findList(Org org) {
		return super.findList(org);
	}
	/**
	 * A non-blank chip becomes an id filter on the caller's org. The first OrgChip match gives the
	 * org id; with no match, the id is set to a single space instead of being left unchanged.
	 */
	public  Page<Org> findPage(Page<Org> page, Org org) {
		String chip = org.getChip();
		if (StringUtils.isNotBlank(chip)) {
			List<OrgChip> orgChip = orgChipService.getByChip(chip);
			if (orgChip.size() > 0) {
				String id = orgChip.get(0).getOrgId();
				org.setId(id);
			}else{
				org.setId(" ");
			}
		}
		return super.findPage(page, org);
	}
	
	/**

	 * 单犬种基地端分页查询
	 * @param page
	 * @param search
	 * @return
	 */
	public  Page<Org> findPageBySingleType(Page<Org> page, Org search) {
		// Forces the type filter onto the caller's search object, then enriches each org on the
		// returned page.
		search.setOrgType("singleTypeClub");
		Page<Org> orgPage = super.findPage(page, search);
		for (Org org : orgPage.getList()) {
			buildSingleTypeOrgData(org);
		}
		return orgPage;
	}
	
	/**
	 * Called once per listed org, it costs one breed lookup and three coupon count queries, all
	 * keyed by the org's member code.
	 */
	public void buildSingleTypeOrgData(Org org) {
		org.setOrgDogType(StringUtils.join(orgDogTypeLimitService.findTypeByOrgId(org.getId()), ","));  //构造基地端经营犬种
		org.setMemberCouponNum(sysCouponService.findCouponCount(org.getMemberCode(), null)); //设置会员发放优惠券总数
		org.setMemberCouponNumCanUse(sysCouponService.findCouponCount(org.getMemberCode(), "0")); //设置会员可用优惠券数量
		org.setMemberCouponNumUsed(sysCouponService.findCouponCount(org.getMemberCode(), "2")); //设置会员已使用优惠券数量
	}

	
	public Org getByMemberCode(String memberCode){
		return dao.getOrgByMemberCode(memberCode);
	}
	
	@Transactional(readOnly = false)
	public void save(Org org) {
		// An admin code, when given, must name an existing member, and this check runs before any
		// write on both the new and the edit path.
		if (StringUtils.isNotEmpty(org.getAdminCode())) {
			Member member = memberDao.getByMemberCode(org.getAdminCode());
			if (member == null) {
				throw new ZAException(-9, "cku会员编号不存在");
			}
		}
		if (org.getIsNewRecord()) {
			// Login names must be unique among users of type "3", which is the type buildOrgUser
			// assigns.
			if (UserUtils.getByLoginNameAndUserType(org.getUser().getLoginName(), "3") != null) {
				throw new ZAException(-9, "用户帐号已经存在");
			}
			// The code is generated once and shared by the member, the org row and the print
			// record.
			String memberCode = SysCodeUtil.getHZMemberCode(org);
			
			// The user is saved before the member so that the member built next can reference it.
			User user = buildOrgUser(org);
			
			if ("club".equals(org.getOrgType()) || "chongjihemendian".equals(org.getOrgType()) 
					|| "catRenZheng".equals(org.getOrgType()) || "singleTypeClub".equals(org.getOrgType())) {
				buildOrgMember(org, memberCode, user);
			}
			org.setAddress(org.getProvince() + org.getCity() + org.getStreet());
			org.setMemberCode(memberCode);
			org.setOrgSite(StringUtils.join(org.getOrgSiteArr(), ","));
			// The print record, breed rows and coupons below all use org.getId(), so they come
			// only after preInsert and insert.
			org.preInsert();
			dao.insert(org);
			// Print records go only to club, catRenZheng and singleTypeClub. A new
			// chongjihemendian org gets a member above but no print record.
			if ("club".equals(org.getOrgType()) || "catRenZheng".equals(org.getOrgType()) 
					|| "singleTypeClub".equals(org.getOrgType())) {
				restOrgPrint(org, memberCode);
			}
			if ("singleTypeClub".equals(org.getOrgType())) {
				saveOperatingDogType(org);  //保存单犬种俱乐部基地端经营犬种
				buildMemberCoupon(org);     //构建会员优惠券
			}

		}else {
			// Reloads the stored user by the id carried on org.getUser() and copies the org name
			// onto it. The password is re-encrypted only when a new one is entered, so a blank
			// field keeps the old one.
			User user = systemService.getUser(org.getUser().getId());
			user.setName(org.getName());
			if(!StringUtils.isEmpty(org.getUser().getPassword())){
				user.setPassword(SystemService.entryptPassword(org.getUser().getPassword()));
			}
			systemService.saveUser(user);
			// Only club orgs have their member renamed here.
			if ("club".equals(org.getOrgType())) {
				Member m = memberDao.getByMemberCode(org.getMemberCode());
				m.setName(org.getName());
				memberDao.update(m);
			}
			if ("singleTypeClub".equals(org.getOrgType())) {
				saveOperatingDogType(org);  //修改单犬种俱乐部基地端经营犬种
			}
			// The address is a plain concatenation with no separators; for example "A", "B" and
			// "C" give "ABC".
			org.setAddress(org.getProvince() + org.getCity() + org.getStreet());
			org.setOrgSite(StringUtils.join(org.getOrgSiteArr(), ","));
			org.preUpdate();
			dao.update(org);
		}
	}

	//构建会员优惠券
	private void buildMemberCoupon(Org org) {
		int memberCouponNum = 0;
		try {
			// The count arrives as a string. A null or non-numeric value raises code 1 and stops
			// the save.
			memberCouponNum = Integer.parseInt(org.getMemberCouponNum());
		} catch (Exception e) {
			throw new ZAException(1, "优惠券数量有误");
		}
		//发放会员优惠券 优惠券金额 120元 、有效期截止日期与俱乐部一致
		sysCouponService.saveCoupon(org.getMemberCode(), "单犬种俱乐部会员费代金券", "120", org.getEndDate(), new Date(), 
				"member", null, "该代金券价值￥120.00（人民币壹佰贰拾元整），仅限抵扣会员费之用（基础会员、专业会员皆可）。", memberCouponNum, "1");		
	}

	@Transactional(readOnly = false)
	private void saveOperatingDogType(Org org) {
		// A blank breed selection is rejected with code 1.
		if (StringUtils.isBlank(org.getOrgDogType())) {
			throw new ZAException(1, "请选择经营犬种");
		}
		// Writes only the difference between stored and chosen breeds. For example, stored [A,B]
		// and chosen "B,C" give a retain list of [B], so A's row is deleted, C's is added and B is
		// left alone.
		List<String> originalList = orgDogTypeLimitService.findTypeByOrgId(org.getId());  //最初的犬种field
		// Splitting on commas keeps spaces, so "A, B" yields "A" and " B".
		List<String> newList =new ArrayList<String>(Arrays.asList(org.getOrgDogType().split(","))); //修改后新的犬种field
		// The stored list is read a second time so that this copy and originalList can be trimmed
		// independently.
		List<String> retainList =new ArrayList<String>(orgDogTypeLimitService.findTypeByOrgId(org.getId())); //用于保存原有犬种与新选择犬种相交犬种
		retainList.retainAll(newList); //新选择犬种与原有犬种的交集
		originalList.removeAll(retainList); //从原有犬种field中去除retainFiled中的field
		newList.removeAll(retainList); //从新犬种field中去除retainFiled中的field
		//删除originalList中的犬种
		if (originalList.size() != 0) {
			for (String type : originalList) {
				orgDogTypeLimitService.delete(new OrgDogTypeLimit(org.getId(), type));
			}
		}
		//添加newList中的犬种
		if (newList.size() != 0) {
			for (String type : newList) {
				orgDogTypeLimitService.save(new OrgDogTypeLimit(org.getId(), type));
			}
		}
	}

	@Transactional(readOnly = false)
	private void restOrgPrint(Org org, String memberCode) {
		//初始化基地端打印次数记录
		SysOrgPrint sysOrgPrint = new SysOrgPrint();
		sysOrgPrint.setOrgId(org.getId());
		sysOrgPrint.setValidDate(new Date());
		sysOrgPrint.setOrgCode(memberCode);
		// A new org starts with a remaining print count of "3", valid from now.
		sysOrgPrint.setRestPrintCode("3");
		sysOrgPrintService.save(sysOrgPrint);
	}

	@Transactional(readOnly = false)
	private User buildOrgUser(Org org) {
		// Changes and saves the user object carried on the org, so its plain password is replaced
		// in place by the encrypted form.
		User user = org.getUser();
		user.setUserType("3");
		user.setName(org.getName());
		user.setPassword(SystemService.entryptPassword(user.getPassword()));
		systemService.saveUser(user);
		return user;
	}

	@Transactional(readOnly = false)private void buildOrgMember(Org org, String memberCode, User user) {
		// Builds a basic member bound to the new user, with a pinyin English name, payment state
		// "1", zero balance and the org's location. All other membership types and their end dates
		// stay null.
		Member member = new Member();
		member.setUser(user);
		member.setName(user.getName());
		member.setNameEn(PinYinUtil.getFullSpell(member.getName()));			
		member.setMemberType(MemberType.basic.toString());
		member.setGender("male");
		member.setPaymentState("1");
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
	}

	@Transactional(readOnly = false)
	public void singleTypeOrgsave(Org org) {
		
	}
	
	@Transactional(readOnly = false)
	public void delete(Org org) {
		super.delete(org);
	}
	
	@Transactional(readOnly = false)
    public void update(Org org){
		org.preUpdate();
		dao.updateAddress(org);
	}
	@Transactional(readOnly = false)
	public void updateAdminCode(Org org){
		org.preUpdate();
		dao.updateAdminCode(org);
	}
	
	/**
	 * Uses the first org that matches the chip. With no match, both keys are still returned as
	 * empty strings.
	 */
	public  RESTResponse getClubNameByChip(String chip){
		List<Org> org = dao.getClubNameByChip(chip);
		Map<String,String> map = new HashMap<String,String>();
		if(org.size()>0){
			map.put("name",org.get(0).getName());
			map.put("memberCode", org.get(0).getMemberCode());
		}else{
			map.put("name", "");
			map.put("memberCode", "");
		}
		return new RESTResponse("data", map);
	}
	
	public List<Org> findProvince(String orgType) {
		return dao.findProvince(orgType);
	}

	@Transactional(readOnly = false)
	public RESTResponse changeCouponCount(HttpServletRequest request) {
		// Checks run in this order: type, id, count present, count numeric and positive, and
		// finally that the org exists. Each failure raises code 1.
		String id = request.getParameter("id");
		String type = request.getParameter("type");
		String countStr = request.getParameter("count");  //优惠券变更数量
		if (StringUtils.isBlank(type)) {
			throw new ZAException(1, "修改优惠券类型有误，请重试");  
		}
		if (StringUtils.isBlank(id)) {
			throw new ZAException(1, "俱乐部信息有误，请重试");  	
		}
		if (StringUtils.isBlank(countStr)) {
			throw new ZAException(1, "优惠券变更数量有误，请重试");  	
		}
		int count = 0;
		try {
			count = Integer.parseInt(countStr);
		} catch (Exception e) {
			throw new ZAException(1, "优惠券变更数量有误，请重试");  	
		}
		if (count <= 0) {
			throw new ZAException(1, "优惠券变更数量有误，请重试");  	
		}
 		Org org = get(id);
 		if (org == null) {
 			throw new ZAException(1, "俱乐部信息有误，请重试");
 		}
		// "up" issues count new coupons of value "120" that end on the org's end date. Any type
		// other than "up" or "down" changes nothing but still returns success.
		if ("up".equals(type)) {  //增加优惠券
			sysCouponService.saveCoupon(org.getMemberCode(), "单犬种俱乐部会员优惠券", "120", org.getEndDate(), new Date(), 
					"member", null, "限"+org.getName()+"单犬种俱乐部发展会员优惠券", count, "3");
		} else if ("down".equals(type)) {  //减少优惠券
			// Deletes the first count coupons with status "0". For example, count 3 with 5 usable
			// coupons removes 3, while count 6 throws.
			List<SysCoupon> couponList = sysCouponService.findCouponList(org.getMemberCode(),"0");
			if (count > couponList.size()) {
				throw new ZAException(1, "优惠券删除数量不能大于当前可用优惠券数量");  	
			}
			int i = 0;
			for (SysCoupon coupon: couponList) {
				if (i >= count) {
					break;
				}
				sysCouponService.delete(coupon);
				i++;
			}
		}
		return new RESTResponse();
	}

	// 查询全部基地端
	public List<Org> findAll() {
		List<Org> orgList = dao.findAll();
		return orgList;
	}


	@Transactional(readOnly = false)
	public void dogNoseEdit(String memberCode,String dogNoseRepeatedDetection, String dogNoseLivenessDetection) {
		// The lookup only serves to reject unknown member codes with 1001 before the flags are
		// updated.
		Org member = getByMemberCode(memberCode);
		if(member == null){
			throw new ZAException(1001, "输入的会员信息有误,修改失败");
		}
		dao.updateDogNoseEdit(memberCode,dogNoseRepeatedDetection,dogNoseLivenessDetection);
	}

	@Transactional(readOnly = false)
	public void updatePasswordById(String id, String newPassword) {
		// A blank new password keeps the stored one, but the user is saved either way.
		User user = systemService.getUser(id);
		if(!StringUtils.isEmpty(newPassword)){
			user.setPassword(SystemService.entryptPassword(newPassword));
		}
		systemService.saveUser(user);
	}
}
