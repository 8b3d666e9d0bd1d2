/*
 * Declares the dog statistics queries by region, breed, owner and certificate, each narrowed by
 * province and by a date range held as strings.
 */
package com.zalravan.oa.statistics.dao;

import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 犬只统计Dao
 */
@MyBatisDao
public interface DogStatisticsDao {

    /**
     * The only paged query in this interface. It takes startNum after pageSize, whereas other
     * paged DAOs here take pageNo, so the argument order and meaning differ from theirs.
     */
    List<Map> countByRegion(@Param("province") String province, @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("pageSize") int pageSize, @Param("startNum") int startNum);

    List<Map> countByRegionBreed(@Param("province") String province, @Param("startDate") String startDate, @Param("endDate") String endDate);

    /**
     * Each owner breakdown adds one narrowing value: breed here, and type in
     * countByRegionTypeOwner.
     */
    List<Map> countByRegionBreedOwner(@Param("province") String province, @Param("breed")String breed, @Param("startDate") String startDate, @Param("endDate") String endDate);

    List<Map> countByRegionTypeOwner(@Param("province") String province, @Param("type") String type, @Param("startDate") String startDate, @Param("endDate") String endDate);
    //犬只统计 品种认证分布
    List<Map> countBreedCertified(@Param("province") String province, @Param("startDate") String startDate, @Param("endDate") String endDate);
    //犬只统计 血统证书分布
    List<Map> countBirthCertificate(@Param("province") String province, @Param("startDate") String startDate, @Param("endDate") String endDate);
    //犬只统计 血统证书分布 犬主
    List<Map> countBirthCertificateOwner(@Param("province") String province, @Param("startDate") String startDate, @Param("endDate") String endDate);
}
