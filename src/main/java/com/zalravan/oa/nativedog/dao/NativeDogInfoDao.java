package com.zalravan.oa.nativedog.dao;

import com.zalravan.oa.nativedog.entity.NativeDogInfo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.HashMap;
import java.util.List;

/**
 * DAO接口
 */
@MyBatisDao
public interface NativeDogInfoDao extends CrudDao<NativeDogInfo> {

    /**
     * 犬业信息 接口
     * @return 犬业信息
     */
    List<HashMap<String,Object>> getNativeDogInfoList();
}
