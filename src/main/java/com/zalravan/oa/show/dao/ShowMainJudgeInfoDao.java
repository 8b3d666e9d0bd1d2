package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowMainJudgeInfo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 主赛事评委信息Dao
 *
 */
@MyBatisDao
public interface ShowMainJudgeInfoDao extends CrudDao<ShowMainJudgeInfo> {


    /**
     * 根据主赛事id获取评委集合
     *
     * @param showMainId 主赛事id
     * @return 评委集合
     */
    List<ShowMainJudgeInfo> findListByShowMainId(@Param("showMainId") String showMainId);

    /**
     * 根据主赛事id和评委id获取数据
     *
     * @param showMainId  主赛事id
     * @param showJudgeId 评委id
     * @return 评委信息
     */
    ShowMainJudgeInfo findByShowMainIdAndshowJudgeId(@Param("showMainId") String showMainId, @Param("showJudgeId") String showJudgeId);

}
