/*
 * MyBatis DAO for the area tree. It extends TreeDao with lookups of cities by name or by parent
 * id, and a list of provinces.
 */
package com.thinkgem.jeesite.modules.sys.dao;

import com.thinkgem.jeesite.common.persistence.TreeDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;
import com.thinkgem.jeesite.modules.sys.entity.Area;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 区域DAO接口
 */
@MyBatisDao
public interface AreaDao extends TreeDao<Area> {

   /**
    * 获取城市列表
    */
   List<Area> getCityByName(@Param("name") String name);

   List<Area> getProvince();

   /**
    * parentId is bound under that name for the mapped query.
    */
   List<Area> getCityByParentId(@Param("parentId") String parentId);

}
