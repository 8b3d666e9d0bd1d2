/*
 * Extends the generic CRUD mapper for winner records with a uniqueness check, per-contest listing,
 * an update and a lookup by exhibit and contest numbers.
 */
package com.zalravan.oa.contest.dao;

import com.zalravan.oa.contest.entity.ContestWinner;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 等级赛冠约DAO接口
 */
@MyBatisDao
public interface ContestWinnerDao extends CrudDao<ContestWinner> {
	/**
     * 检查当前记录全部字段在数据库是否唯一
     * @param contestWinner 待检查的记录
     */
    public Integer checkDataUnique(ContestWinner contestWinner); 
    
    public List<ContestWinner> getWinnerByContest(@Param("contestId") String contestId,@Param("type") String type);
    
    public Integer updateWinner(ContestWinner contestWinner);
    
    /**
     * MyBatis returns the matched row as a column-to-value map, so callers read results by column
     * name.
     */
    public Map<String, String> getWinnerMapByDogAndContest (@Param("exhibitNo") String exhibitNo, @Param("contestNo") String contestNo);
}
