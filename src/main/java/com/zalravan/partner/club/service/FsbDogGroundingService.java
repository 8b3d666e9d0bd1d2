/*
 * Provides CRUD access to FsbDogGrounding records by delegating to CrudService and its DAO. It
 * adds one lookup by identification flag. Reads run in the class-wide read-only transaction, while
 * save and delete override it with a writable one.
 */
package com.zalravan.partner.club.service;

import com.zalravan.partner.club.dao.FsbDogGroundingDao;
import com.zalravan.partner.club.entity.FsbDogGrounding;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class FsbDogGroundingService extends CrudService<FsbDogGroundingDao, FsbDogGrounding> {
	
	/**
	 * Passes the flag straight to the DAO. What it returns on no match or several matches depends
	 * on that query.
	 */
	public FsbDogGrounding getByIdentificationFlag(String identificationFlag){
		return dao.getByIdentificationFlag(identificationFlag);
	}
	
	public FsbDogGrounding get(String id) {
		return super.get(id);
	}
	
	public List<FsbDogGrounding> findList(FsbDogGrounding fsbDogGrounding) {
		return super.findList(fsbDogGrounding);
	}
	
	public Page<FsbDogGrounding> findPage(Page<FsbDogGrounding> page, FsbDogGrounding fsbDogGrounding) {
		return super.findPage(page, fsbDogGrounding);
	}
	
	@Transactional(readOnly = false)
	public void save(FsbDogGrounding fsbDogGrounding) {
		super.save(fsbDogGrounding);
	}
	
	@Transactional(readOnly = false)
	public void delete(FsbDogGrounding fsbDogGrounding) {
		super.delete(fsbDogGrounding);
	}
	
}
