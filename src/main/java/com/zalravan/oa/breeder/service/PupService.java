/*
 * Spring service for Pup listings whose CRUD calls go straight to CrudService, read-only by
 * default with writes enabled for save and delete. validateBusiness checks whether the logged-in
 * member may publish the given pup. It uses MemberUtil for the membership tests and
 * BlacklistService for the "pup" module. Each refusal is signalled by throwing ZAException with
 * code 1001 and a user-facing message.
 */
package com.zalravan.oa.breeder.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.breeder.dao.PupDao;
import com.zalravan.oa.breeder.entity.Pup;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.util.MemberUtil;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.util.Calendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class PupService extends CrudService<PupDao, Pup> {
	@Autowired
	private BlacklistService blacklistService;
	@Override
	public Pup get(String id) {
		return super.get(id);
	}

	@Override
	public List<Pup> findList(Pup pup) {
		return super.findList(pup);
	}

	@Override
	public Page<Pup> findPage(Page<Pup> page, Pup pup) {
		return super.findPage(page, pup);
	}

	@Override
	@Transactional(readOnly = false)
	public void save(Pup pup) {
		super.save(pup);
	}

	@Override
	@Transactional(readOnly = false)
	public void delete(Pup pup) {
		super.delete(pup);
	}
	
	/**
	 * Order matters: membership is tested first, then the blacklist, then the age, and the first
	 * failure throws. The pup's birthdate is therefore read only for members who are professional,
	 * active and not blacklisted.
	 */
	public void validateBusiness(Pup pup){
		Member member = UserUtils.getLoginMember();
		if(MemberUtil.isProfessionalMember(member)&&MemberUtil.isActiveMember(member)){
			//检查是否是黑名单用户同时判断年龄
			boolean isInBlacklist = blacklistService.isInBlacklist(member.getMemberCode(), "pup");
			if(isInBlacklist){
				throw new ZAException(1001,"您的发布权限已被取消，如有疑问，请致电示例公司客服！");
			}
			Calendar c = Calendar.getInstance();
			// Birthdate plus two years must not be earlier than now: a pup born two years and one
			// day ago is rejected, while one born twenty-three months ago passes.
			c.setTime(pup.getBirthdate());
			c.add(Calendar.YEAR, 2);//2岁后不能再发布
			if(c.getTimeInMillis()<System.currentTimeMillis()){
				throw new ZAException(1001,"已超出幼犬发布最高年限(2岁)");
			}
		}else{
			throw new ZAException(1001,"仅限有限专业会员发布幼犬信息");
		}
	}
}
