/*
 * MyBatis mapper for parent-comparison audit records. The CrudDao calls and updateAuditById work
 * on the DogDnaParentsCompareAudit entity, while the added queries all return
 * DogDnaParentsCompareAuditVO.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogDnaParentsCompareAudit;
import com.zalravan.oa.dog.vo.DogDnaParentsCompareAuditVO;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * DNA比较记录-父母比较审核DAO接口
 *
 */
@MyBatisDao
public interface DogDnaParentsCompareAuditDao extends CrudDao<DogDnaParentsCompareAudit> {
    List<DogDnaParentsCompareAuditVO> findPageFC(DogDnaParentsCompareAuditVO dogDnaParentsCompareAudit);

    DogDnaParentsCompareAuditVO getByIdFC(@Param("id") String id);

    int updateAuditById(DogDnaParentsCompareAudit dogDnaParentsCompareAudit);

    DogDnaParentsCompareAuditVO getByCompareId(@Param(value = "dogDnaParentsCompareId") String dogDnaParentsCompareId);

    /**
     * findByOrderCodes takes a list bound as orderCodes and returns a list. findByOrderCode
     * returns one VO, so it expects at most one match.
     */
    List<DogDnaParentsCompareAuditVO> findByOrderCodes(@Param(value = "orderCodes") List<String> orderCodes);

    DogDnaParentsCompareAuditVO findByOrderCode(@Param(value = "orderCode") String orderCode);
}
