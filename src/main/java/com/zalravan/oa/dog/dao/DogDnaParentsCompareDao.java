/*
 * MyBatis mapper for DogDnaParentsCompare records. It adds single-row lookups by birth code and by
 * pedigree certificate, a delete that takes the whole record, and two queries returning
 * GoldCertifiedPageResp views scoped by memberCode.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogDnaParentsCompare;
import com.zalravan.restful.v1.dog.vo.request.GoldCertifiedPageRequest;
import com.zalravan.restful.v1.dog.vo.response.GoldCertifiedPageResp;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * DNA比较记录-父母比较记录DAO接口
 *
 */
@MyBatisDao
public interface DogDnaParentsCompareDao extends CrudDao<DogDnaParentsCompare> {

    DogDnaParentsCompare getByBirthCode(@Param(value = "birthCode") String birthCode);

    DogDnaParentsCompare getByBirthCodeAndNullRunningNumber(@Param(value = "birthCode") String birthCode);

    int deleteYes(DogDnaParentsCompare dogDnaParentsCompare);

    /**
     * The SQL reaches the request object through the request prefix, and memberCode is passed
     * separately. findGoldCertifiedDetail takes the same memberCode together with a single id.
     */
    List<GoldCertifiedPageResp> findGoldCertifiedPage(@Param(value = "request") GoldCertifiedPageRequest request,
                                                      @Param(value = "memberCode") String memberCode);

    GoldCertifiedPageResp findGoldCertifiedDetail(@Param(value = "id") String id,
                                                  @Param(value = "memberCode") String memberCode);

    DogDnaParentsCompare getByPedigreeCertified(@Param(value = "pedigreeCertified") String pedigreeCertified);

    List<DogDnaParentsCompare> findInfoByPage(DogDnaParentsCompare dogDnaParentsCompare);
}
