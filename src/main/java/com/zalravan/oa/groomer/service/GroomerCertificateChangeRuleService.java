/*
 * A Spring service for certificate change rule records: get, findList, findPage, save and delete
 * pass straight through to the generic CrudService superclass, and findRuleByCondition checks its
 * arguments before querying the inherited dao. The class-level @Transactional(readOnly = true)
 * covers every method that does not declare its own transaction, so only save and delete run
 * writable.
 */
package com.zalravan.oa.groomer.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.groomer.dao.GroomerCertificateChangeRuleDao;
import com.zalravan.oa.groomer.entity.GroomerCertificateChangeRule;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容师证书等级与培训等级对应规则Service
 */
@Service
@Transactional(readOnly = true)
public class GroomerCertificateChangeRuleService extends CrudService<GroomerCertificateChangeRuleDao, GroomerCertificateChangeRule> {

	public GroomerCertificateChangeRule get(String id) {
		return super.get(id);
	}
	
	public List<GroomerCertificateChangeRule> findList(GroomerCertificateChangeRule groomerCertificateChangeRule) {
		return super.findList(groomerCertificateChangeRule);
	}
	
	public Page<GroomerCertificateChangeRule> findPage(Page<GroomerCertificateChangeRule> page, GroomerCertificateChangeRule groomerCertificateChangeRule) {
		return super.findPage(page, groomerCertificateChangeRule);
	}
	
	/**
	 * Overrides the class-level read-only setting so this write, and the delete below, run in a
	 * writable transaction.
	 */
	@Transactional(readOnly = false)
	public void save(GroomerCertificateChangeRule groomerCertificateChangeRule) {
		super.save(groomerCertificateChangeRule);
	}
	
	@Transactional(readOnly = false)
	public void delete(GroomerCertificateChangeRule groomerCertificateChangeRule) {
		super.delete(groomerCertificateChangeRule);
	}

	/**
	 * All three arguments are required: a null category, a null source, or a level that is null,
	 * empty or whitespace-only (StringUtils.isBlank, so "  " fails) throws ZAException with code
	 * 1001 before any query runs; otherwise the dao result is returned unchanged.
	 */
	public GroomerCertificateChangeRule findRuleByCondition(Integer certificateCate, Integer certificateSource, String certificateLevel){
		if (Objects.isNull(certificateCate)||Objects.isNull(certificateSource) || StringUtils.isBlank(certificateLevel)) throw new ZAException(1001, "参数有误");
		return dao.findRuleByCondition(certificateCate, certificateSource, certificateLevel);
	}
}
