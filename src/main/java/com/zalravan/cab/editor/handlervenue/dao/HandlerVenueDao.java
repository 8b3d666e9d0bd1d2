package com.zalravan.cab.editor.handlervenue.dao;

import com.zalravan.cab.editor.handlervenue.entity.HandlerVenue;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 承办方联系场地DAO接口
 */
@MyBatisDao
public interface HandlerVenueDao extends CrudDao<HandlerVenue> {

}
