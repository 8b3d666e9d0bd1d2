/*
 * MyBatis mapper for banner records that adds no methods, so every query and write comes from the
 * inherited CrudDao contract.
 */
package com.zalravan.oa.gcWeb.dao;

import com.zalravan.oa.gcWeb.entity.GCWebBanner;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface GCWebBannerDao extends CrudDao<GCWebBanner> {

}
