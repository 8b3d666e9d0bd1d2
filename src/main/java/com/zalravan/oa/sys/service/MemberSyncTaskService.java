/*
 * Provides CRUD access to MemberSyncTask records through the inherited CrudService and its
 * MemberSyncTaskDao, and every override delegates straight to the superclass. The class-level
 * transaction is read-only, so save and delete declare writable transactions of their own to let
 * their changes persist.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.dao.MemberSyncTaskDao;
import com.zalravan.oa.sys.entity.MemberSyncTask;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 *	类描述：会员同步任务服务
 */
@Service
@Transactional(readOnly=true)
public class MemberSyncTaskService extends CrudService<MemberSyncTaskDao, MemberSyncTask>{

	@Override
	public MemberSyncTask get(String id) {
		return super.get(id);
	}

	@Override
	public List<MemberSyncTask> findList(MemberSyncTask memberSyncTask) {
		return super.findList(memberSyncTask);
	}

	@Override
	public Page<MemberSyncTask> findPage(Page<MemberSyncTask> page,
			MemberSyncTask memberSyncTask) {
		return super.findPage(page, memberSyncTask);
	}

	@Transactional(readOnly=false)
	@Override
	public void save(MemberSyncTask memberSyncTask) {
		super.save(memberSyncTask);
	}

	@Transactional(readOnly=false)
	@Override
	public void delete(MemberSyncTask memberSyncTask) {
		super.delete(memberSyncTask);
	}
}
