package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogType;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * DogTypeDAO接口
 */
@MyBatisDao
public interface DogTypeDao extends CrudDao<DogType> {

    /**
     * 根据犬种码获取犬种
     *
     * @param dogBreedCode 犬种码
     * @return 犬种
     */
    DogType getByDogBreedCode(String dogBreedCode);

    /**
     * 根据编码进行检查
     *
     * @param code 编码
     * @return 犬种
     */
    List<DogType> codeCheck(String code);

    /**
     * 通过参数获取犬种列表
     *
     * @param paramMap 参数
     * @return 犬种列表
     */
    List<DogType> getInDogBreedList(Map paramMap);

    /**
     * 通过分公司id获得分公司所拥有的犬种
     */
    List<DogType> findSingOrgDogTypeList(@Param("orgId") String orgId);

    /**
     * @Description 获取所有的犬种列表，不包括子级犬种
     * @Param [dogType]
     * @return java.util.List<com.zalravan.oa.dog.entity.DogType>
     **/
    List<DogType> findFormalAndNBList(DogType dogType);
}
