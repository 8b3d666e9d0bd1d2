/*
 * MyBatis data-access interface for AppSplashAds, adding one front-end list query.
 */
package com.zalravan.oa.banner.dao;

import com.zalravan.oa.banner.entity.AppSplashAds;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface AppSplashAdsDao extends CrudDao<AppSplashAds> {
	/**
	 * limitNum is passed to the mapped statement under that name.
	 */
	List<AppSplashAds> findFrontList(@Param("limitNum") int limitNum);
}
