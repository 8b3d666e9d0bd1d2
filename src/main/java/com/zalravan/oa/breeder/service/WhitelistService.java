/*
 * Stores whitelist entries through the generic CRUD base and answers whether a given member code,
 * user id and module combination is listed.
 */
package com.zalravan.oa.breeder.service;

import com.zalravan.oa.breeder.dao.WhitelistDao;
import com.zalravan.oa.breeder.entity.Whitelist;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 白名单Service
 */
@Service
@Transactional(readOnly = true)
public class WhitelistService extends CrudService<WhitelistDao, Whitelist> {

	public Whitelist get(String id) {
		return super.get(id);
	}

	public List<Whitelist> findList(Whitelist whitelist) {
		return super.findList(whitelist);
	}

	public Page<Whitelist> findPage(Page<Whitelist> page, Whitelist whitelist) {
		return super.findPage(page, whitelist);
	}

	@Transactional(readOnly = false)
	public void save(Whitelist whitelist) {
		super.save(whitelist);
	}

	@Transactional(readOnly = false)
	public void delete(Whitelist whitelist) {
		super.delete(whitelist);
	}

	/**
	 * True when the DAO counts at least one entry matching the member code, user id and module
	 * together; a count of zero gives false.
	 */
	public boolean isInWhitelist(String memberCode, String userId, String module) {
		boolean flag = false;
		if (dao.getCount(memberCode, userId, module) > 0) {
			flag = true;
		}
		return flag;
	}
}
