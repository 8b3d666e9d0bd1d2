/*
 * MyBatis query mapper for the FCI breed hierarchy that returns rows as column-keyed HashMaps
 * rather than entities. Callers walk it as groups, then sections by groupId, then breeds by
 * sectionId. Separate methods fetch one breed, all breeds, a show group by typeNo, and ranking
 * breeds for a group filtered by year and score type.
 */
package com.zalravan.oa.sys.dao;

import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * This mapper does not extend CrudDao, so it offers no inherited insert, update or delete, only
 * the seven methods declared here.
 */
@MyBatisDao
public interface FciDogDao {
    /***
    *  获取FCI犬只排名组别信息
    */
    List<HashMap<String,Object>> getFciGroup();

    /***
     * 通过组别信息groupId获取小节信息
    */
    List<HashMap<String,Object>> getFciSectionByGroupId(@Param("groupId") String groupId);

    /***
     * 通过小节信息sectionId获取犬只CN品种表信息
     */
    List<HashMap<String,Object>> getFciDogBySectionId(@Param("sectionId") String sectionId);

    /***
     * 通过主键获取犬只CN品种表信息
     */
    HashMap<String,Object> getFciDogById(@Param("dogId") String dogId);

    /***
     * 获取所有犬只CN品种表信息
     */
    List<HashMap<String,Object>> getFciDogAll();

    /***
     * 通过typeNo获取组别
     */
    HashMap<String,Object> getShowGroupByTypeNo(@Param("typeNo") String typeNo);

    /***
     * 通过groupId获取犬只CN品种表信息
     */
    List<HashMap<String,Object>> getRankingFciDogByGroupId(@Param("groupId") String groupId
                                                        , @Param("year") String year
                                                        , @Param("scoreType") String scoreType);
}
