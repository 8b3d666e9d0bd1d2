package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowVenue;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 赛场DAO接口
 */
@MyBatisDao
public interface ShowVenueDao extends CrudDao<ShowVenue> {

}
