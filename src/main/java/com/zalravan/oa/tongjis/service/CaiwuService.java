/*
 * Spring service for Caiwu whose methods all delegate straight to CrudService with CaiwuDao; the
 * class-level read-only transaction covers get, findList and findPage, while save and delete
 * switch to writable transactions.
 */
package com.zalravan.oa.tongjis.service;

import com.zalravan.oa.tongjis.dao.CaiwuDao;
import com.zalravan.oa.tongjis.entity.Caiwu;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 财务统计Service
 */
@Service
@Transactional(readOnly = true)
public class CaiwuService extends CrudService<CaiwuDao, Caiwu> {

	public Caiwu get(String id) {
		return super.get(id);
	}
	
	public List<Caiwu> findList(Caiwu caiwu) {
		return super.findList(caiwu);
	}
	
	public Page<Caiwu> findPage(Page<Caiwu> page, Caiwu caiwu) {
		return super.findPage(page, caiwu);
	}
	
	/**
	 * readOnly = false overrides the class default so that the insert or update can commit.
	 */
	@Transactional(readOnly = false)
	public void save(Caiwu caiwu) {
		super.save(caiwu);
	}
	
	@Transactional(readOnly = false)
	public void delete(Caiwu caiwu) {
		super.delete(caiwu);
	}
	
}
