/*
 * Spring service for RegionExport records that passes each call through to the CrudService base
 * and its RegionExportDao. The class-level transaction is read-only, so each writing method
 * overrides it with readOnly = false.
 */
package com.zalravan.oa.statistics.service;

import com.zalravan.oa.statistics.dao.RegionExportDao;
import com.zalravan.oa.statistics.entity.RegionExport;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 区域导出统计Service
 *
 */
@Service
@Transactional(readOnly = true)
public class RegionExportService extends CrudService<RegionExportDao, RegionExport> {

	/**
	 * Reads run inside the class-level read-only transaction.
	 */
	public RegionExport get(String id) {
		return super.get(id);
	}

	public List<RegionExport> findList(RegionExport regionExport) {
		return super.findList(regionExport);
	}

	public Page<RegionExport> findPage(Page<RegionExport> page, RegionExport regionExport) {
		return super.findPage(page, regionExport);
	}

	@Transactional(readOnly = false)
	public void save(RegionExport regionExport) {
		super.save(regionExport);
	}

	@Transactional(readOnly = false)
	public void delete(RegionExport regionExport) {
		super.delete(regionExport);
	}
	
	/**
	 * Calls the DAO update directly instead of the base save, so the entity is always treated as
	 * an existing row and never inserted.
	 */
	@Transactional(readOnly = false)
	public void updateUlr(RegionExport regionExport){
		dao.update(regionExport);
	}
}
