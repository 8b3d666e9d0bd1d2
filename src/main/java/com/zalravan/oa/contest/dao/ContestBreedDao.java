/*
 * Declares MyBatis mapper lookups for contest breeds on top of the generic CRUD operations; each
 * @Param name is what the mapper SQL binds to.
 */
package com.zalravan.oa.contest.dao;

import com.zalravan.oa.contest.entity.ContestBreed;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 赛犬品种DAO接口
 */
@MyBatisDao
public interface ContestBreedDao extends CrudDao<ContestBreed> {
	List<ContestBreed> getByBreedCode(@Param("breedCode") String breedCode); 
	ContestBreed getByBreedNo(@Param("breedNo") String breedNo, @Param("language") String language); 
}
