package com.zalravan.oa.dog.dao.dogamphimixis;

import com.zalravan.oa.dog.entity.dogamphimixis.DogAmphimixisProve;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 自交证明信息表DAO接口
 */
@MyBatisDao
public interface DogAmphimixisProveDao extends CrudDao<DogAmphimixisProve> {

    /**
     * 通过自交公犬编码获取自交信息列表
     *
     * @param fmdogBreedCertifiedCode 自交公犬编码
     * @return 自交信息列表
     */
    List<DogAmphimixisProve> getByFmDog(@Param(value = "fmdogBreedCertifiedCode") String fmdogBreedCertifiedCode);

    /**
     * 通过自交公犬编码修改公犬母犬和所属会员
     */
    void updateDogByFmdogBreedCertifiedCode(
            @Param("fmdogBreedCertifiedCode") String fields,
            @Param("fdogPedigreeCertified") String fdogPedigreeCertified,
            @Param("mdogPedigreeCertified") String mdogPedigreeCertified,
            @Param("breeder") String key);
}
