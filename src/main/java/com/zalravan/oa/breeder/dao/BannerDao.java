/*
 * MyBatis data-access interface for breeder Banner rows, adding a lookup of the banners for one
 * module string.
 */
package com.zalravan.oa.breeder.dao;

import com.zalravan.oa.breeder.entity.Banner;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface BannerDao extends CrudDao<Banner> {
	public List<Banner> getByModule(@Param("module")String module);
}
