package com.zalravan.oa.nativedog.dao;

import com.zalravan.oa.nativedog.entity.NativeDogNews;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.HashMap;
import java.util.List;

/**
 * DAO接口
 */
@MyBatisDao
public interface NativeDogNewsDao extends CrudDao<NativeDogNews> {

    /**
     * 公告消息列表获取
     * @return 公告消息
     */
    List<HashMap<String,Object>> getNativeDogNewsList();
}
