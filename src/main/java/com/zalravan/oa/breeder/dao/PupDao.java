/*
 * MyBatis data-access interface for Pup listings, adding per-member paging with its count, a
 * map-driven search with its count, a view-count increment by id and a top list.
 */
package com.zalravan.oa.breeder.dao;

import com.zalravan.oa.breeder.entity.Pup;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface PupDao extends CrudDao<Pup> {
	
	/**
	 * Paging values go in as separate named parameters, and getCountByMemberCode takes the same
	 * member code for the total.
	 */
	public List<Pup> getByMemberCode(@Param("memberCode")String memberCode,@Param("pageNo")Integer pageNo,@Param("pageSize")Integer pageSize);
    
    public long getCountByMemberCode(@Param("memberCode")String memberCode);
	
    public List<Pup> search(Map params);

    public long getSearchCount(Map params);
    
    public int addViewCount(@Param("id")String id);
    
    public List<Pup> topList(@Param("pageSize")Integer pageSize);
}
