/*
 * MyBatis mapper for DogNose records. It adds single-row lookups, an updateDel that takes the
 * whole record, and a query and a delete driven by a list of ids.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogNose;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * (犬鼻纹主)DAO接口
 *
 */
@MyBatisDao
public interface DogNoseDao extends CrudDao<DogNose> {

    /**
     * Boxed Integer, so a null result reaches the caller as null.
     */
    Integer getMaxNoseCode();

    DogNose getByParam(DogNose vo);

    DogNose getByDogIdODogBirthCertificateId(@Param(value = "dogBirthCertificateId") String dogBirthCertificateId,
                                             @Param(value = "dogId") String dogId);

    DogNose getByNoseId(@Param(value = "noseId") String noseId);

    int updateDel(DogNose dogNose);

    /**
     * selectRepeatByDogIds and deleteByIds both bind their list as idList. The delete's int return
     * gives the number of rows the statement reports.
     */
    List<DogNose> selectRepeatByDogIds(@Param(value = "idList") List<String> idList);

    int deleteByIds(@Param(value = "idList") List<String> idList);


}
