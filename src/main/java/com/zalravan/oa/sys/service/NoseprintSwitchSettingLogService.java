/*
 * Service for NoseprintSwitchSettingLog records that passes each get, list, page, save and delete
 * call straight to the CrudService base and its DAO. The class default makes the read calls run in
 * read-only transactions.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.dao.NoseprintSwitchSettingLogDao;
import com.zalravan.oa.sys.entity.NoseprintSwitchSettingLog;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 鼻纹查重开关修改日志Service
 */
@Service
@Transactional(readOnly = true)
public class NoseprintSwitchSettingLogService extends CrudService<NoseprintSwitchSettingLogDao, NoseprintSwitchSettingLog> {

	public NoseprintSwitchSettingLog get(String id) {
		return super.get(id);
	}
	
	public List<NoseprintSwitchSettingLog> findList(NoseprintSwitchSettingLog noseprintSwitchSettingLog) {
		return super.findList(noseprintSwitchSettingLog);
	}
	
	public Page<NoseprintSwitchSettingLog> findPage(Page<NoseprintSwitchSettingLog> page, NoseprintSwitchSettingLog noseprintSwitchSettingLog) {
		return super.findPage(page, noseprintSwitchSettingLog);
	}
	
	/**
	 * Save and delete override the class-level read-only setting with a writable transaction,
	 * because both change stored rows.
	 */
	@Transactional(readOnly = false)
	public void save(NoseprintSwitchSettingLog noseprintSwitchSettingLog) {
		super.save(noseprintSwitchSettingLog);
	}
	
	@Transactional(readOnly = false)
	public void delete(NoseprintSwitchSettingLog noseprintSwitchSettingLog) {
		super.delete(noseprintSwitchSettingLog);
	}
	
}
