package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogSecondBreeder;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 二繁交配信息DAO接口
 */
@MyBatisDao
public interface DogSecondBreederDao extends CrudDao<DogSecondBreeder> {

    /**
     * 根据繁育证编码获取二繁交配信息列表
     *
     * @param breedCertifiedCode 繁育证编码
     * @return 二繁交配信息列表
     */
    List<DogSecondBreeder> getByBreedCertifiedCode(@Param(value = "breedCertifiedCode") String breedCertifiedCode);

    /**
     * 通过繁育证编码、本交配次数获取二繁交配信息
     *
     * @param breedCertifiedCode 繁育证编码
     * @param orderCode          本交配次数
     * @return 二繁交配信息
     */
    DogSecondBreeder getByBreedCertifiedCodeAndOrderCode(@Param(value = "breedCertifiedCode") String breedCertifiedCode,
                                                         @Param(value = "orderCode") String orderCode);

    /**
     * 通过繁育证编码列表获取二繁交配信息
     *
     * @param breedCertifiedCodes 繁育证编码
     * @return 二繁交配信息
     */
    List<DogSecondBreeder> getByBreedCertifiedCodes(@Param("ids") Set<String> breedCertifiedCodes);

    /**
     * 通过流水号获取二繁交配信息
     *
     * @param runningNumber 流水号
     * @return 二繁交配信息
     */
    List<DogSecondBreeder> getByRunningNumber(@Param("runningNumber") String runningNumber);
}
