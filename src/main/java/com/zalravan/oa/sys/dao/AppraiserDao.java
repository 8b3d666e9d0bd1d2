/*
 * MyBatis mapper for Appraiser records: the inherited CRUD statements plus one update that sets a
 * print flag by id.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.Appraiser;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface AppraiserDao extends CrudDao<Appraiser> {

    /**
     * Both arguments reach the mapped statement under the names id and printFlag.
     */
    void updatePrintFlag(@Param("id") String id, @Param("printFlag") String printFlag);//更新打印标记
}
