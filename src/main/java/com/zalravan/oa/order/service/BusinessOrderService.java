/*
 * Service for business orders that hands reads and writes to the inherited CRUD logic over
 * BusinessOrderDao, with read-only transactions unless a method says otherwise.
 */
package com.zalravan.oa.order.service;

import com.zalravan.oa.order.dao.BusinessOrderDao;
import com.zalravan.oa.order.entity.BusinessOrder;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业务工单查询Service
 */
@Service
@Transactional(readOnly = true)
public class BusinessOrderService extends CrudService<BusinessOrderDao, BusinessOrder> {

	public BusinessOrder get(String id) {
		return super.get(id);
	}
	
	public List<BusinessOrder> findList(BusinessOrder businessOrder) {
		return super.findList(businessOrder);
	}
	
	public Page<BusinessOrder> findPage(Page<BusinessOrder> page, BusinessOrder businessOrder) {
		return super.findPage(page, businessOrder);
	}
	
	/**
	 * Each write method overrides the class-level read-only transaction so its change can be
	 * committed.
	 */
	@Transactional(readOnly = false)
	public void save(BusinessOrder businessOrder) {
		super.save(businessOrder);
	}
	
	@Transactional(readOnly = false)
	public void delete(BusinessOrder businessOrder) {
		super.delete(businessOrder);
	}

	/**
	 * Goes straight to the DAO instead of a CrudService method, removing orders by their code
	 * inside a writable transaction.
	 */
	@Transactional(readOnly = false)
	public void deleteByOrderCode(String orderCode) {
		dao.deleteByOrderCode(orderCode);
	}
}
