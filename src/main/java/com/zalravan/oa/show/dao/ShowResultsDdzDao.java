/*
 * Declares MyBatis mapper methods for ShowResultsDdz on top of CrudDao. These are lookups and
 * counts by key, show code and pedigree certificate, plus void statements that write breed results
 * for one show code. Each @Param value is the placeholder name its mapped SQL uses.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowResultsDdz;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 赛事结果DAO接口
 */
@MyBatisDao
public interface ShowResultsDdzDao extends CrudDao<ShowResultsDdz> {
    /**
     * Returns a list, so one key can match several result rows.
     */
    List<ShowResultsDdz> getByKey(@Param(value = "key")String key);

    /**
     * Counts rows that match both the show code and the dog's certificate.
     */
    int countByShowCodeAndPedigreeCertified(@Param(value = "showCode")String showCode, @Param(value = "pedigreeCertified")String pedigreeCertified);

    /**
     * Filters only by certificate, unlike the count above, so it spans every show.
     */
    int getBissCountByPedigreeCertified(@Param(value = "pedigreeCertified")String pedigreeCertified);

    /**
     * charTime is a String, so the caller passes it already formatted.
     */
    List<ShowResultsDdz> getDogGradeDdzList(@Param(value = "pedigreeNum")String pedigreeNum, @Param(value = "charTime")String charTime);
    
    //初始化赛事品种结果
  	public void initShowBreedResult(String showCode);
  	
  	//更新BISS品种结果（含BOV）
  	public void updateBreedResutlBISSWithBOV(String showCode);
  	
  	//更新BISS品种结果（不含BOV）
  	public void updateBreedResutlBISSWithoutBOV(String showCode);

  	//更新BOB
  	public void updateBreedResutlDdzBOB(String showCode);
  	
  	//更新BOV
  	public void updateBreedResutlDdzBOV(String showCode);
  	
  	//更新BIG
  	public void updateBreedResutlDdzBIG(String showCode);
  	
  	//更新BPP/BOB
  	public void updateBreedResutlDdzBPPBOB(@Param(value = "showCode")String showCode, @Param(value = "resultBob")String resultBob);
}
