package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogDnaArchiveReissueSampling;
import com.zalravan.oa.sampling.entity.Sampling;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * (犬只DNA档案补发采样)DAO接口
 *
 */
@MyBatisDao
public interface DogDnaArchiveReissueSamplingDao extends CrudDao<DogDnaArchiveReissueSampling> {

    /**
     * 根据dnaArchiveId获取补发采样记录
     * @param dnaArchiveId
     * @return
     */
    List<Sampling> findReissueSamplingRecordByDnaArchiveId(@Param("dnaArchiveId") String dnaArchiveId);

    /**
     * 根据跑号获取犬只补发记录
     * @param runningNumber
     * @return
     */
    List<DogDnaArchiveReissueSampling> findByRunningNumber(@Param("runningNumber") String runningNumber);
}
