/*
 * MyBatis mapper for DogPedigreeCertifiedChange records. It adds single-row lookups by overseas
 * certificate, pedigree certificate, chip and dog id, plus two void updates that carry
 * fmdogBreedCertifiedCode.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogPedigreeCertifiedChange;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 犬只台湾血统证更改（外转内）DAO接口
 *
 */
@MyBatisDao
public interface DogPedigreeCertifiedChangeDao extends CrudDao<DogPedigreeCertifiedChange> {

    int listCount(DogPedigreeCertifiedChange dogPedigreeCertifiedChange);

    DogPedigreeCertifiedChange getByOverseasPedigreeCertified(String overseasPedigreeCertified);

    /**
     * updateByEn keys on pedigreeCertifiedCodeEn and updateFm keys on changeId. Both carry an
     * fmdogBreedCertifiedCode value.
     */
    void updateByEn(@Param(value = "pedigreeCertifiedCodeEn") String pedigreeCertifiedCodeEn,
                    @Param(value = "fmdogBreedCertifiedCode") String fmdogBreedCertifiedCode);

    void updateFm(@Param(value = "fmdogBreedCertifiedCode") String fmdogBreedCertifiedCode, @Param(value = "changeId") String changeId);

    List<DogPedigreeCertifiedChange> getOverCertified();

    DogPedigreeCertifiedChange getByDogChipCode(@Param(value = "dogChip") String dogChip);

    DogPedigreeCertifiedChange getByPedigreeCertified(String pedigreeCertified);

    /**
     * Takes both dogId and dogChip, and how they combine is left to the SQL. More than one match
     * raises TooManyResultsException.
     */
    DogPedigreeCertifiedChange getByDogIdOrDogChip(@Param(value = "dogId") String dogId, @Param(value = "dogChip") String dogChip);
}
