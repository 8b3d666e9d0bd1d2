package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogStickerApply;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 贴标纸申请DAO接口
 */
@MyBatisDao
public interface DogStickerApplyDao extends CrudDao<DogStickerApply> {

    /**
     * 查询贴标纸申请记录
     *
     * @param dogStickerApply 贴标纸申请查询条件
     * @return 贴标纸申请记录列表
     */
    List<DogStickerApply> findPageExt(DogStickerApply dogStickerApply);

    /**
     * 根据识别码获取贴标纸申请类别
     *
     * @param identificationFlag 识别码
     * @return 贴标纸申请类别
     */
    String selectApplyClassByIdentificationFlag(@Param("identificationFlag") String identificationFlag);

}
