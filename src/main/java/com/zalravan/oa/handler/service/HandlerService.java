/*
 * Spring service for Handler records that hands every get, list, page, save and delete straight to
 * the generic CrudService with HandlerDao. The class-level transaction is read-only, so only save
 * and delete, which set readOnly = false, run in writable transactions.
 */
package com.zalravan.oa.handler.service;

import com.zalravan.oa.handler.dao.HandlerDao;
import com.zalravan.oa.handler.entity.Handler;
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
public class HandlerService extends CrudService<HandlerDao, Handler> {

	@Override
	public Handler get(String id) {
		return super.get(id);
	}
	
	@Override
	public List<Handler> findList(Handler handler) {
		return super.findList(handler);
	}
	
	@Override
	public Page<Handler> findPage(Page<Handler> page, Handler handler) {
		return super.findPage(page, handler);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void save(Handler handler) {
		super.save(handler);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void delete(Handler handler) {
		super.delete(handler);
	}
	
}
