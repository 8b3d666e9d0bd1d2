package com.zalravan.cab.editor.ckuhotel.dao;

import com.zalravan.cab.editor.ckuhotel.entity.CkuHotel;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 酒店DAO接口
 *
 */
@MyBatisDao
public interface CkuHotelDao extends CrudDao<CkuHotel> {

}
