/*
 * Spring service for ShowHandler records: the five CRUD overrides pass straight through to
 * CrudService with ShowHandlerDao, and getByMemberCode queries the DAO directly. Reads run in the
 * class-level read-only transaction, while save and delete switch to writable ones.
 */
package com.zalravan.oa.handler.service;

import com.zalravan.oa.handler.dao.ShowHandlerDao;
import com.zalravan.oa.handler.entity.ShowHandler;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 裁判信息Service
 */
@Service
@Transactional(readOnly = true)
public class ShowHandlerService extends CrudService<ShowHandlerDao, ShowHandler> {

	@Override
	public ShowHandler get(String id) {
		return super.get(id);
	}

	@Override
	public List<ShowHandler> findList(ShowHandler showHandler) {
		return super.findList(showHandler);
	}

	@Override
	public Page<ShowHandler> findPage(Page<ShowHandler> page, ShowHandler showHandler) {
		return super.findPage(page, showHandler);
	}

	@Override
	@Transactional(readOnly = false)
	public void save(ShowHandler showHandler) {
		super.save(showHandler);
	}

	@Override
	@Transactional(readOnly = false)
	public void delete(ShowHandler showHandler) {
		super.delete(showHandler);
	}

	/**
	 * Bypasses CrudService and asks ShowHandlerDao for the single record matching the member code.
	 */
	public ShowHandler getByMemberCode(String memberCode) {
		return dao.getByMemberCode(memberCode);
	}

}
