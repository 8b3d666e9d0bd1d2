package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowHotel;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 犬展酒店信息dao
 *
 */
@MyBatisDao
public interface ShowHotelDao extends CrudDao<ShowHotel> {

}
