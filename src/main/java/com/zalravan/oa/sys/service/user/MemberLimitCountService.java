/*
 * Spring service for MemberLimitCount records built on CrudService. Saving runs in a writable
 * transaction, and lookups by member code go straight to the DAO.
 */
package com.zalravan.oa.sys.service.user;

import com.zalravan.oa.sys.dao.user.MemberLimitCountDao;
import com.zalravan.oa.sys.entity.user.MemberLimitCount;
import com.thinkgem.jeesite.common.service.CrudService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class MemberLimitCountService extends CrudService<MemberLimitCountDao, MemberLimitCount> {

    @Override
    @Transactional(readOnly = false)
    public void save(MemberLimitCount memberLimitCount) {
        super.save(memberLimitCount);
    }

    /**
     * Runs under the class-level read-only transaction and returns whatever the DAO finds for the
     * member code.
     */
    public MemberLimitCount findByMemberCode(String memberCode) {
        return this.dao.findByMemberCode(memberCode);
    }

}
