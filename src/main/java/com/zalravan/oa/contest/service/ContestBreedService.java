/*
 * Read and write access to contest breed records, mostly passed through to the generic CRUD base
 * class and its DAO. The class-level annotation runs every public method in a read-only
 * transaction; save and delete override it with writable transactions. Two extra lookups go
 * straight to the DAO: one by breed code that returns a list, and one by breed number plus
 * language that returns a single record.
 */
package com.zalravan.oa.contest.service;

import com.zalravan.oa.contest.dao.ContestBreedDao;
import com.zalravan.oa.contest.entity.ContestBreed;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 赛场犬种Service
 */
@Service
@Transactional(readOnly = true)
public class ContestBreedService extends CrudService<ContestBreedDao, ContestBreed> {

	public ContestBreed get(String id) {
		return super.get(id);
	}
	
	public List<ContestBreed> findList(ContestBreed contestBreed) {
		return super.findList(contestBreed);
	}
	
	public Page<ContestBreed> findPage(Page<ContestBreed> page, ContestBreed contestBreed) {
		return super.findPage(page, contestBreed);
	}
	
	@Transactional(readOnly = false)
	public void save(ContestBreed contestBreed) {
		super.save(contestBreed);
	}
	
	@Transactional(readOnly = false)
	public void delete(ContestBreed contestBreed) {
		super.delete(contestBreed);
	}
	
	/**
	 * 根据犬种代码获取犬种信息
	 * @param breedCode 犬种代码
	 * @return 犬种信息
	 */
	public List<ContestBreed> getByBreedCode(String breedCode){
		// Returns a list rather than one record, so a code can match several rows; the exhibit
		// import takes the first element and rejects an empty or null list.
		return this.dao.getByBreedCode(breedCode);
	}
	
	public ContestBreed getByBreedNo(String breedNo,String language) { 
		// The language argument is passed to the DAO query together with the breed number, and a
		// single record comes back.
		return this.dao.getByBreedNo(breedNo, language);
	}
}
