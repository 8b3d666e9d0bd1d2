/*
 * Adds region listing and province lookup to the generic CrudDao; findProvince binds its areaId
 * argument under the name id.
 */
package com.zalravan.oa.statistics.dao;

import com.zalravan.oa.statistics.entity.ShowOfficeRegion;
import com.zalravan.oa.statistics.vo.RegionVo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 会员辖区DAO
 */
@MyBatisDao
public interface ShowOfficeRegionDao extends CrudDao<ShowOfficeRegion> {

	/**
	 * Filters come from the ShowOfficeRegion's properties, and each row maps to a RegionVo.
	 */
	List<RegionVo> findRegionList(ShowOfficeRegion region);

	/**
	 * 查找省份
	 */
	List<String> findProvince(@Param("id") String areaId);
}
