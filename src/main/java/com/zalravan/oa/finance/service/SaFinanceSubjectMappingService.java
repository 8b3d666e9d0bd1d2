/*
 * Serves the business finance subject mapping table. It offers the generic queries and writes
 * inherited from the base service, plus two custom DAO queries: one returns the full business
 * list, the other filters by a code. Reads share the class-level read-only transaction, while save
 * and delete declare writable ones.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.oa.finance.dao.SaFinanceSubjectMappingDao;
import com.zalravan.oa.finance.entity.SaFinanceSubjectMapping;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业务财务科目映射表Service
 */
@Service
@Transactional(readOnly = true)
public class SaFinanceSubjectMappingService extends CrudService<SaFinanceSubjectMappingDao, SaFinanceSubjectMapping> {

	/**
	 * Calls the DAO directly with no condition entity, so the query alone decides which rows come
	 * back.
	 */
	public List<SaFinanceSubjectMapping> findAllBusinessList() {
		return dao.findAllBusinessList();
	}
	
	/**
	 * 查询业务财务科目映射表
	 * @param id ID
	 * @return 业务财务科目映射表
	 */
	public SaFinanceSubjectMapping get(String id) {
		// Plain lookup by id through the generic service.
		return super.get(id);
	}

	/**
	 * 根据条件查询业务财务科目映射表
	 * @param saFinanceSubjectMapping 条件
	 * @return 业务财务科目映射表列表
	 */
	public List<SaFinanceSubjectMapping> findList(SaFinanceSubjectMapping saFinanceSubjectMapping) {
		// Fields set on the argument act as the query conditions.
		return super.findList(saFinanceSubjectMapping);
	}

	/**
	 * 根据部门编码查询业务财务科目映射表
	 * @param code 部门编码
	 * @return 业务财务科目映射表列表
	 */
	public List<SaFinanceSubjectMapping> findListBySysOfficeCode(String code) {
		// Passes the code unchanged to the DAO's findListByDeptCode.
		return dao.findListByDeptCode(code);
	}

	/**
	 * 分页查询业务财务科目映射表
	 * @param page 分页对象
	 * @param saFinanceSubjectMapping 条件
	 * @return 分页对象
	 */
	public Page<SaFinanceSubjectMapping> findPage(Page<SaFinanceSubjectMapping> page, SaFinanceSubjectMapping saFinanceSubjectMapping) {
		// Fills and returns the given page object.
		return super.findPage(page, saFinanceSubjectMapping);
	}

	/**
	 * 保存业务财务科目映射表
	 * @param saFinanceSubjectMapping 业务财务科目映射表
	 */
	@Transactional(readOnly = false)
	public void save(SaFinanceSubjectMapping saFinanceSubjectMapping) {
		// Writable transaction; the inherited save decides between insert and update.
		super.save(saFinanceSubjectMapping);
	}

	/**
	 * 删除业务财务科目映射表
	 * @param saFinanceSubjectMapping 实体
	 */
	@Override
	@Transactional(readOnly = false)
	public void delete(SaFinanceSubjectMapping saFinanceSubjectMapping) {
		// Writable transaction, overriding the class-level read-only default.
		super.delete(saFinanceSubjectMapping);
	}

}
