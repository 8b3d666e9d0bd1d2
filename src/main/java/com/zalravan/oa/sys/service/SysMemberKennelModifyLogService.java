/*
 * Spring service for SysMemberKennelModifyLog records that passes each get, list, page, save and
 * delete call unchanged to the inherited CrudService, which works through
 * SysMemberKennelModifyLogDao.
 */
package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.dao.SysMemberKennelModifyLogDao;
import com.zalravan.oa.sys.entity.SysMemberKennelModifyLog;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Because of the class-level read-only transaction, every method runs in a read-only transaction
 * unless it declares its own setting.
 */
@Service
@Transactional(readOnly = true)
public class SysMemberKennelModifyLogService extends
        CrudService<SysMemberKennelModifyLogDao, SysMemberKennelModifyLog> {

    @Override
    public SysMemberKennelModifyLog get(String id) {
        return super.get(id);
    }

    @Override
    public List<SysMemberKennelModifyLog> findList(
            SysMemberKennelModifyLog sysMemberKennelModifyLog) {
        return super.findList(sysMemberKennelModifyLog);
    }

    @Override
    public Page<SysMemberKennelModifyLog> findPage(
            Page<SysMemberKennelModifyLog> page,
            SysMemberKennelModifyLog sysMemberKennelModifyLog) {
        return super.findPage(page, sysMemberKennelModifyLog);
    }

    /**
     * Writes must run in a writable transaction, so this method and delete override the
     * class-level read-only default.
     */
    @Override
    @Transactional(readOnly = false)
    public void save(SysMemberKennelModifyLog sysMemberKennelModifyLog) {
        super.save(sysMemberKennelModifyLog);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(SysMemberKennelModifyLog sysMemberKennelModifyLog) {
        super.delete(sysMemberKennelModifyLog);
    }

}
