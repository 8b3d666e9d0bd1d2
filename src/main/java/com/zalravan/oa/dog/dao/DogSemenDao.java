package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogSemen;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 冻精信息登记表DAO接口
 */
@MyBatisDao
public interface DogSemenDao extends CrudDao<DogSemen> {

    /**
     * 根据批次号获取冻精
     *
     * @param semenBatchCode 批次号
     * @return 冻精列表
     */
    List<DogSemen> getBySemenBatchCode(@Param("semenBatchCode") String semenBatchCode);

    /**
     * 根据批次号删除冻精
     *
     * @param semenBatchCode 批次号
     */
    int deleteBySemenBatchCode(@Param("semenBatchCode") String semenBatchCode);

    /**
     * 根据键值获取冻精
     *
     * @param volumeBagCode 冻精编码
     * @return 冻精信息
     */
    DogSemen getBySemenCode(@Param("semenCode") String volumeBagCode);

    /**
     * 通过公犬体貌档案ID、送检会员编码获取可用的冻精信息列表
     *
     * @param dogId      公犬体貌档案ID
     * @param memberCode 送检会员编码
     * @return 冻精信息
     */
    List<DogSemen> getAvailableDogSemenByDogIdAndMemberCode(@Param("dogId") String dogId, @Param("memberCode") String memberCode);

    /**
     * 更新繁殖编码
     *
     * @param paramMap dog semen对象{id, breedCertifiedCode}
     * @return 影响的列表数
     */
    int setBreedCertifiedCode(Map paramMap);

    /**
     * 通过繁殖编码清空冻精拥有的繁殖编码
     *
     * @param paramMap 参数 {id, breedCertifiedCode}
     */
    int clearBreedCertifiedCode(Map paramMap);

    /**
     * 通过原冻精编码统计冻精数量
     *
     * @param originalSemenCode 原冻精编码
     * @param semenCode         当前冻精ID
     * @return 被引用的数量
     */
    int countByOriginalSemenCode(@Param(value = "originalSemenCode") String originalSemenCode, @Param(value = "id") String semenCode);

    /**
     * 获取冻精已经使用的量
     *
     * @param paramMap 查询参数
     * @return 已经使用掉的冻精量
     */
    List<DogSemen> getUsedDogSemen(Map paramMap);
}
