/*
 * Spring service over BlacklistDao whose CRUD methods defer to CrudService, with a read-only
 * transaction by default that is opened to writes only for save and delete. isInBlacklist reduces
 * the DAO count to a boolean, which PupService uses for its "pup" module check.
 */
package com.zalravan.oa.breeder.service;

import com.zalravan.oa.breeder.dao.BlacklistDao;
import com.zalravan.oa.breeder.entity.Blacklist;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class BlacklistService extends CrudService<BlacklistDao,Blacklist> {
    public Blacklist get(String id) {
        return super.get(id);
    }

    public List<Blacklist> findList(Blacklist blacklist) {
        return super.findList(blacklist);
    }

    public Page<Blacklist> findPage(Page<Blacklist> page, Blacklist blacklist) {
        return super.findPage(page, blacklist);
    }

    /**
     * Without this override the class-level read-only setting would apply to the write.
     */
    @Transactional(readOnly = false)
    public void save(Blacklist blacklist) {
        super.save(blacklist);
    }

    @Transactional(readOnly = false)
    public void delete(Blacklist blacklist) {
        super.delete(blacklist);
    }
    
    /**
     * Returns true when the count for this member code and module is above zero: a count of 2
     * gives true, a count of 0 gives false.
     */
    public boolean isInBlacklist(String memberCode,String module){
    	boolean flag = false;
    	int count = dao.getCount(memberCode, module);
    	if(count>0){
    		flag = true;
    	}
    	return flag;
    }
}
