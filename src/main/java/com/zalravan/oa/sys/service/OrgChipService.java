/*
 * Keeps organisation chip rows through the inherited CrudService operations and adds a lookup by
 * chip code.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.dao.OrgChipDao;
import com.zalravan.oa.sys.entity.OrgChip;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 机构芯片Service
 */
@Service
@Transactional(readOnly = true)
public class OrgChipService extends CrudService<OrgChipDao, OrgChip> {

	/**
	 * 按芯片号查询机构芯片，一个芯片号可能对应多条
	 */
	public List<OrgChip> getByChip(String chipCode) {
		// The chip code goes to the DAO unchanged, with no trimming or blank check here.
		return dao.getByChipCode(chipCode);
	}

}
