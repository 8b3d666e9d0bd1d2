/*
 * Declares the MyBatis mapper for sampling kits: lookups by code, id list, member or dog, plus
 * single and batch writes for post, bind, unbind, flow-state and send changes. Each @Param name is
 * the key the mapper statement uses for that argument, so renaming one breaks the binding. Methods
 * that take a whole Sampling expose its properties instead. Basic CRUD comes from
 * CrudDao<Sampling>.
 */
package com.zalravan.oa.sampling.dao;

import com.zalravan.oa.sampling.entity.Sampling;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 采样包
 */
@MyBatisDao
public interface SamplingDao extends CrudDao<Sampling> {

	Sampling findBySamplingCode(@Param("samplingCode") String samplingCode);

	Sampling findBySamplingCodeWithCase(@Param("samplingCode") String samplingCode);

	Integer findCountBySamplingCode(@Param("samplingCode") String samplingCode);

	List<Sampling> findUnuseList();

	List<Sampling> findBindNoDogIdList();

	List<Sampling> findListByIdList(@Param("idList") List<String> idList);

	List<Sampling> findListByMemberCode(@Param("memberCode") String memberCode);

	List<Sampling> findListBySamplingCodeList(@Param("samplingCodeList") List<String> samplingCodeList);

	void batchInsert(@Param("samplingList") List<Sampling> samplingList);

	void updatePostInfo(Sampling sampling);

	void updateUnbindMemberInfo(Sampling sampling);

	/**
	 * Applies one shared set of channel, member and audit values to every id in idList, unlike
	 * updatePostInfo, which carries per-row values in a Sampling.
	 */
	void batchUpdatePostInfo(@Param("idList") List<String> idList, @Param("distributionChannel") Integer distributionChannel, @Param("memberCode") String memberCode, @Param("memberName") String memberName, @Param("updateBy") String updateBy, @Param("updateDate") Date updateDate, @Param("remarks") String remarks);

	void batchUpdateUnbindMemberInfo(@Param("idList")List<String> idList, @Param("updateBy") String updateBy, @Param("updateDate") Date updateDate, @Param("remarks") String remarks);

	void updateBindInfo(Sampling sampling);

	void updateBindInfoMore(Sampling sampling);

	void updateUnbindDogInfo(Sampling sampling);

	void updateFlowState(Sampling sampling);

	void batchUpdateFlowState(@Param("idList") List<String> idList, @Param("flowState") Integer flowState, @Param("updateBy") String updateBy, @Param("updateDate") Date updateDate, @Param("remarks") String remarks);

	/**
	 * Takes dogSourceType alongside dogCode, so the same dog code under another source type is a
	 * separate lookup. It returns a single Sampling, not a list.
	 */
	Sampling getByDogCode(@Param("dogCode") String dogCode, @Param("dogSourceType") Integer dogSourceType);

	/**
	 * 获取绑定狗只记录
	 */
	List<Sampling> findBindRecordByDogCodes(@Param("dogCodes") List<String> dogCodes);

	void updateSend(Sampling sampling);
	
	/**
	 * Like batchUpdateFlowState but without remarks, so only flowState and the audit fields are
	 * passed in.
	 */
	void batchUpdateSend(@Param("idList") List<String> idList, @Param("flowState") Integer flowState, @Param("updateBy") String updateBy, @Param("updateDate") Date updateDate);

	void updateDogId(@Param("id") String id, @Param("dogId") String dogId);

	void updateDogInfo(Sampling sampling);

	void updateRemarks(Sampling sampling);
}
