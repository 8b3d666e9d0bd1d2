/*
 * MyBatis mapper for raffle record rows that offers only the inherited CrudDao operations.
 */
package com.zalravan.restful.v1.dogNoseprin.dao;

import com.zalravan.restful.v1.dogNoseprin.entity.DogNoseRaffleRecord;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface DogNoseRaffleRecordDao extends CrudDao<DogNoseRaffleRecord> {

}
