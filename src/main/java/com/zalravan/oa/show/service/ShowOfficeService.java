/*
 * Service for office locations: reads, save and delete pass through CrudService, and save and
 * delete get writable transactions over the class-level read-only default.
 */
package com.zalravan.oa.show.service;

import com.zalravan.oa.show.dao.ShowOfficeDao;
import com.zalravan.oa.show.entity.ShowOffice;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 办公地点Service
 */
@Service
@Transactional(readOnly = true)
public class ShowOfficeService extends CrudService<ShowOfficeDao, ShowOffice> {

	public ShowOffice get(String id) {
		return super.get(id);
	}

	public List<ShowOffice> findList(ShowOffice showOffice) {
		return super.findList(showOffice);
	}

	public Page<ShowOffice> findPage(Page<ShowOffice> page, ShowOffice showOffice) {
		return super.findPage(page, showOffice);
	}
	
	@Transactional(readOnly = false)
	public void save(ShowOffice showOffice) {
		super.save(showOffice);
	}

	@Transactional(readOnly = false)
	public void delete(ShowOffice showOffice) {
		super.delete(showOffice);
	}

	/**
	 * Passes a new, empty ShowOffice as the query object, so this method sets no filter field.
	 */
	public List<ShowOffice> findAllList() {
		return dao.findAllList(new ShowOffice());
	}
}
