package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogSemenChange;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * DogSemenChangeDao接口
 */
@MyBatisDao
public interface DogSemenChangeDao extends CrudDao<DogSemenChange> {

    /**
     * 原犬主审核
     *
     * @param dogSemenChange 冻精变更信息
     */
    int originMemberAudit(DogSemenChange dogSemenChange);
    /**
     * 业务中心审核
     *
     * @param dogSemenChange 冻精变更信息
     */
    int ckuAudit(DogSemenChange dogSemenChange);

    /**
     * 已解决
     *
     * @param map 参数
     * @return 受影响的行数
     */
    int resolve(Map map);

    /**
     * 根据冻精编码统计未完成的变更申请
     *
     * @return 数量
     */
    int countUnFinishBySemenCode(@Param("semenCode") String semenCode);

}
