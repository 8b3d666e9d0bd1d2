/*
 * MyBatis mapper for GroomerVenue that declares nothing itself and inherits every operation from
 * CrudDao.
 */
package com.zalravan.cab.editor.groomervenue.dao;

import com.zalravan.cab.editor.groomervenue.entity.GroomerVenue;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface GroomerVenueDao extends CrudDao<GroomerVenue> {
}
