/*
 * MyBatis mapper for per-member raffle rows, each looked up or updated by member code on top of
 * the inherited CRUD operations.
 */
package com.zalravan.restful.v1.dogNoseprin.dao;

import com.zalravan.restful.v1.dogNoseprin.entity.DogNoseRaffle;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface DogNoseRaffleDao extends CrudDao<DogNoseRaffle> {

    DogNoseRaffle getByMemberCode(String memberCode);

    int shareAddNum(@Param("memberCode") String memberCode);

    int addDogNoseprinAddNum(@Param("memberCode") String memberCode);

    /**
     * Like the other int-returning statements here, it returns the number of affected rows, so 0
     * means no row matched the member code.
     */
    int deduct(@Param("memberCode") String memberCode);

}
