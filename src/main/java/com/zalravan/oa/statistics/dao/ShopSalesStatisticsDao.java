/*
 * Adds lookups of stored sales statistics by date and of commodity names to the generic CrudDao.
 */
package com.zalravan.oa.statistics.dao;

import com.zalravan.oa.statistics.entity.ShopSalesStatistics;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * 商城销售Dao
 */
@MyBatisDao
public interface ShopSalesStatisticsDao extends CrudDao<ShopSalesStatistics> {

	/**
	 * The date is passed as a String, and the query may match several rows.
	 */
	List<ShopSalesStatistics> getByStatisticalDate(String statisticalDate);

	List<String> findCommodityNameList();
}
