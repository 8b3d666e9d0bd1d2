package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogChipMemberLock;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 芯片会员锁定DAO接口
 */
@MyBatisDao
public interface DogChipMemberLockDao  extends CrudDao<DogChipMemberLock> {
    /**
     * 判断是否存在锁定数据
     * @param t
     * @return
     */
    public int checkExistLockData(DogChipMemberLock t);
    /**
     * 根据芯片号获取锁定情况
     * @param identificationFlag 芯片号
     * @param lockState 锁定状态
     * @return
     */
    public DogChipMemberLock getByChipCode(@Param("identificationFlag")String identificationFlag,@Param("lockState")String lockState);
    /**
     * 获取锁定记录的一个
     * @param memberCode
     * @return
     */
    public DogChipMemberLock getByMemberCode(@Param("memberCode")String memberCode);

}
