/*
 * MyBatis data-access interface for AppBanner, adding to the inherited CRUD methods a
 * display-status update, a count and a list for the REST banner list request, and a lookup by an
 * example entity.
 */
package com.zalravan.oa.banner.dao;

import com.zalravan.oa.banner.entity.AppBanner;
import com.zalravan.restful.v1.banner.vo.RestBannerListRequest;
import com.zalravan.restful.v1.banner.vo.RestBannerListResponse;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * APP banner表DAO接口
 *
 */
@MyBatisDao
public interface AppBannerDao extends CrudDao<AppBanner> {

    /**
     * 修改显示状态
     * 
     * @param appBanner
     * @return
     */
    public int editStatus(AppBanner appBanner);
    
    /**
     * listCount and list take the same request object, so a count and its rows are meant to use
     * matching filters.
     */
    public Integer listCount(RestBannerListRequest rblr);
    public List<RestBannerListResponse> list(RestBannerListRequest rblr);
    public AppBanner findByParam(AppBanner banner);
}
