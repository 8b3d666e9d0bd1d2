/*
 * CRUD access to language records, with every method delegating to the generic base class and its
 * DAO. Reads inherit the class-level read-only transaction, and only save and delete run in
 * writable transactions.
 */
package com.zalravan.oa.contest.service;

import com.zalravan.oa.contest.dao.LanguageDao;
import com.zalravan.oa.contest.entity.Language;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 语言Service
 */
@Service
@Transactional(readOnly = true)
public class LanguageService extends CrudService<LanguageDao, Language> {

	public Language get(String id) {
		return super.get(id);
	}
	
	public List<Language> findList(Language language) {
		return super.findList(language);
	}
	
	public Page<Language> findPage(Page<Language> page, Language language) {
		return super.findPage(page, language);
	}
	
	@Transactional(readOnly = false)
	public void save(Language language) {
		super.save(language);
	}
	
	@Transactional(readOnly = false)
	public void delete(Language language) {
		super.delete(language);
	}
	
}
