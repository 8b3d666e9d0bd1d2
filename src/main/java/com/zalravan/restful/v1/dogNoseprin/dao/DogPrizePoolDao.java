/*
 * MyBatis mapper for prize-pool entries. It lists the prizes in one pool, finds a single prize by
 * pool code and prize name, and deducts a quantity from a prize by its ID.
 */
package com.zalravan.restful.v1.dogNoseprin.dao;

import com.zalravan.restful.v1.dogNoseprin.entity.DogPrizePool;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface DogPrizePoolDao extends CrudDao<DogPrizePool> {

    List<DogPrizePool> findListByPoolCode(@Param("poolCode") String poolCode);

    DogPrizePool getByPrizeName(@Param("poolCode") String poolCode, @Param("prizeName") String prizeName);

    int deduct(@Param("id") String id, @Param("num") Integer num);
}
