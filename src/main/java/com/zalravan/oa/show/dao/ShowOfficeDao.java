package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowOffice;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 犬展信息dao
 *
 */
@MyBatisDao
public interface ShowOfficeDao extends CrudDao<ShowOffice> {

}
