/*
 * MyBatis mapper for kennel images, adding lookup and deletion by kennel id and a batch insert.
 */
package com.zalravan.oa.kennel.dao;

import com.zalravan.oa.kennel.entity.KennelImage;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * DAO接口
 */
@MyBatisDao
public interface KennelImageDao extends CrudDao<KennelImage> {

    List<KennelImage> selectByKennelId(@Param("kennelId") String kennelId);

    void deleteByKennelId(@Param("kennelId") String kennelId);

    /**
     * The list is bound as dataList so the whole list is inserted in one call.
     */
    void insertBatch(@Param("dataList") List<KennelImage> dataList);

}
