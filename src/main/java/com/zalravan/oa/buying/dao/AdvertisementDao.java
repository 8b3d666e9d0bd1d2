package com.zalravan.oa.buying.dao;

import com.zalravan.oa.buying.entity.Advertisement;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 商品推荐表
 */
@MyBatisDao
public interface AdvertisementDao extends CrudDao<Advertisement> {

    /**
     * 通过pageitem查询广告位
     * @param pageItem
     * @return
     */
    public Advertisement getByPageItem(String pageItem);
}
