package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowScoreWebsite;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 犬展积分上网DAO接口
 */
@MyBatisDao
public interface ShowScoreWebsiteDao {
    /*
    * 查找积分上网
    * */
    List<ShowScoreWebsite> getShowScoreWebsite(@Param(value = "year")String year,@Param(value = "group")String group);
}
