/*
 * Spring service for video appraisal file records that adds no logic of its own: each override
 * passes straight to the CrudService base, so the base class and the DAO decide the behaviour.
 * Reads use the class-level read-only transaction; save and delete set readOnly = false so their
 * writes are allowed.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.oa.dog.dao.DogVideoAppraisalFileDao;
import com.zalravan.oa.dog.entity.DogVideoAppraisalFile;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: <d_dog_video_appraisal_file>
 * @File: DogVideoAppraisalFileService.java
 */
@Service
@Transactional(readOnly = true)
public class DogVideoAppraisalFileService extends CrudService<DogVideoAppraisalFileDao, DogVideoAppraisalFile> {
	
	@Override
	public DogVideoAppraisalFile get(String id) {
		return super.get(id);
	}
	
	@Override
	public List<DogVideoAppraisalFile> findList(DogVideoAppraisalFile dogVideoAppraisalFile) {
		return super.findList(dogVideoAppraisalFile);
	}
	
	@Override
	public Page<DogVideoAppraisalFile> findPage(Page<DogVideoAppraisalFile> page, DogVideoAppraisalFile dogVideoAppraisalFile) {
		return super.findPage(page, dogVideoAppraisalFile);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void save(DogVideoAppraisalFile dogVideoAppraisalFile) {
		// The base save decides whether this call inserts or updates.
		super.save(dogVideoAppraisalFile);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void delete(DogVideoAppraisalFile dogVideoAppraisalFile) {
		// The base delete decides how the record is removed.
		super.delete(dogVideoAppraisalFile);
	}
	
	
	
}
