package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogTypeShow;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 犬种(展际)DAO接口
 */
@MyBatisDao
public interface DogTypeShowDao extends CrudDao<DogTypeShow> {

    /**
     * 根据展际编码获取犬种
     *
     * @param dogShowCode 展际编码
     * @return DogTypeShow
     */
    DogTypeShow getByDogShowCode(String dogShowCode);

    /**
     * 根据基本犬种编码获取对应的展示犬种
     *
     * @param dogBreed 基本犬种编码
     * @return 展示犬种列表
     */
    List<DogTypeShow> findListByDogBreed(@Param("dogBreed") String dogBreed);

}
