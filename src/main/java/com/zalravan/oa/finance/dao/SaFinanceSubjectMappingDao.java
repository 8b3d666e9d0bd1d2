/*
 * MyBatis DAO mapping business types to voucher accounting subjects, with CRUD inherited from
 * CrudDao.
 */
package com.zalravan.oa.finance.dao;

import com.zalravan.oa.finance.entity.SaFinanceSubjectMapping;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 业务类型,凭证科目映射DAO接口
 */
@MyBatisDao
public interface SaFinanceSubjectMappingDao extends CrudDao<SaFinanceSubjectMapping> {
    /**
     * Lists the mappings for one department code, bound as code.
     */
    List<SaFinanceSubjectMapping> findListByDeptCode(@Param("code") String code);

    /**
     * Lists business mappings and takes no filter argument.
     */
    List<SaFinanceSubjectMapping> findAllBusinessList();
}
