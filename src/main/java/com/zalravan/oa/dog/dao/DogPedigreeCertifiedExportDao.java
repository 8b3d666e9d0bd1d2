/*
 * MyBatis mapper for DogPedigreeCertifiedExport records. It adds lookups by dog id, by example
 * object and by pedigree certificate, a filtered list, a void dog update, and two country queries
 * returning SysCountry.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogPedigreeCertifiedExport;
import com.zalravan.restful.v1.dog.model.SysCountry;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 犬只台湾血统证更改（内转外）DAO接口
 *
 */
@MyBatisDao
public interface DogPedigreeCertifiedExportDao extends CrudDao<DogPedigreeCertifiedExport> {

    int listCount(DogPedigreeCertifiedExport dogPedigreeCertifiedExport);

    DogPedigreeCertifiedExport getByDogId(String id);

    DogPedigreeCertifiedExport getByExport(DogPedigreeCertifiedExport dogPedigreeCertifiedExport);

    /**
     * Takes four separate strings, id, dogOwner, dogState and printState, bound by those names
     * rather than read from an object.
     */
    void resolveUpdateDog(@Param(value = "id") String id, @Param(value = "dogOwner") String dogOwner,
                          @Param(value = "dogState") String dogState, @Param(value = "printState") String printState);

    List<DogPedigreeCertifiedExport> findListFyx(DogPedigreeCertifiedExport dogPedigreeCertifiedExport);

    List<SysCountry> getCountryList();

    /**
     * Single-row lookup by the en key, which returns null when no country matches.
     */
    SysCountry getCountry(@Param(value = "en") String en);

    DogPedigreeCertifiedExport getByPedigreeCertified(@Param(value = "pedigreeCertified") String pedigreeCertified);
}
