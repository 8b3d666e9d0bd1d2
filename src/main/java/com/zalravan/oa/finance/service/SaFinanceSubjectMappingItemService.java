/*
 * Gives the controller layer create, read, update and delete access to the table that maps
 * business finance subjects to charging items. Each method hands its argument straight to the
 * inherited generic service. The class-level read-only transaction covers the queries, and save
 * and delete override it with writable transactions.
 */
package com.zalravan.oa.finance.service;

import com.zalravan.oa.finance.dao.SaFinanceSubjectMappingItemDao;
import com.zalravan.oa.finance.entity.SaFinanceSubjectMappingItem;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业务财务科目映射收费项对应表Service
 */
@Service
@Transactional(readOnly = true)
public class SaFinanceSubjectMappingItemService extends CrudService<SaFinanceSubjectMappingItemDao, SaFinanceSubjectMappingItem> {

	/**
	 * 查询业务财务科目映射收费项对应表
	 * @param id ID
	 * @return 业务财务科目映射收费项对应表
	 */
	public SaFinanceSubjectMappingItem get(String id) {
		// Looks the row up by id through the generic service with no extra filtering.
		return super.get(id);
	}
	
	/**
	 * 根据条件查询业务财务科目映射收费项对应表
	 * @param saFinanceSubjectMappingItem 条件
	 * @return 业务财务科目映射收费项对应表列表
	 */
	public List<SaFinanceSubjectMappingItem> findList(SaFinanceSubjectMappingItem saFinanceSubjectMappingItem) {
		// Whatever fields are set on the argument act as the query conditions.
		return super.findList(saFinanceSubjectMappingItem);
	}
	
	/**
	 * 分页查询业务财务科目映射收费项对应表
	 * @param page 分页对象
	 * @param saFinanceSubjectMappingItem 条件
	 * @return 分页对象
	 */
	public Page<SaFinanceSubjectMappingItem> findPage(Page<SaFinanceSubjectMappingItem> page, SaFinanceSubjectMappingItem saFinanceSubjectMappingItem) {
		// Fills the given page object with the matching rows and returns it.
		return super.findPage(page, saFinanceSubjectMappingItem);
	}
	
	/**
	 * 保存业务财务科目映射收费项对应表
	 * @param saFinanceSubjectMappingItem 业务财务科目映射收费项对应表
	 */
	@Transactional(readOnly = false)
	public void save(SaFinanceSubjectMappingItem saFinanceSubjectMappingItem) {
		// Runs in a writable transaction; the inherited save decides between insert and update.
		super.save(saFinanceSubjectMappingItem);
	}
	
	/**
	 * 删除业务财务科目映射收费项对应表
	 * @param saFinanceSubjectMappingItem 实体
	 */
	@Override
	@Transactional(readOnly = false)
	public void delete(SaFinanceSubjectMappingItem saFinanceSubjectMappingItem) {
		// Runs in a writable transaction, overriding the class-level read-only setting.
		super.delete(saFinanceSubjectMappingItem);
	}
	
}
