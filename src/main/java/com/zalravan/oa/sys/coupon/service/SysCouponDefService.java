/*
 * Serves coupon definitions by delegating every call to CrudService and, through it,
 * SysCouponDefDao. The class-level readOnly setting makes get, findList and findPage run in
 * read-only transactions, and each override only calls super.
 */
package com.zalravan.oa.sys.coupon.service;

import com.zalravan.oa.sys.coupon.dao.SysCouponDefDao;
import com.zalravan.oa.sys.coupon.entity.SysCouponDef;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description: 优惠券定义Service
**/
@Service
@Transactional(readOnly = true)
public class SysCouponDefService extends CrudService<SysCouponDefDao, SysCouponDef> {

	@Override
	public SysCouponDef get(String id) {
		return super.get(id);
	}
	
	@Override
	public List<SysCouponDef> findList(SysCouponDef sysCouponDef) {
		return super.findList(sysCouponDef);
	}
	
	@Override
	public Page<SysCouponDef> findPage(Page<SysCouponDef> page, SysCouponDef sysCouponDef) {
		return super.findPage(page, sysCouponDef);
	}
	
	/**
	 * readOnly = false overrides the class default, so save and delete run in writable
	 * transactions instead of inheriting the read-only one.
	 */
	@Override
	@Transactional(readOnly = false)
	public void save(SysCouponDef sysCouponDef) {
		super.save(sysCouponDef);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void delete(SysCouponDef sysCouponDef) {
		super.delete(sysCouponDef);
	}
	
}
