package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogSticker;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 贴标纸信息登记表DAO接口
 */
@MyBatisDao
public interface DogStickerDao extends CrudDao<DogSticker> {

    /**
     * 通过识别码获取可用的贴标纸列表
     *
     * @param identificationFlag 识别码
     * @return 可用的贴标纸列表
     */
    List<DogSticker> getByIdentificationFlag(@Param(value = "identificationFlag") String identificationFlag);

    /**
     * 通过识别码、贴标纸类别获取贴标纸
     *
     * @param identificationFlag 识别码
     * @param stickerClass       贴标纸类别
     * @return 贴标纸对象
     */
    DogSticker getByIdentificationFlagAndClass(
            @Param(value = "identificationFlag") String identificationFlag,
            @Param(value = "stickerClass") String stickerClass);


    /**
     * 通过识别码获取列表中第一条
     *
     * @param identificationFlag 识别码
     * @return 一条贴标纸对象
     */
    DogSticker getByIdentificationFlagByOne(@Param(value = "identificationFlag") String identificationFlag);

}
