package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogVideoAppraisal;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 档案鉴定DAO接口
 */
@MyBatisDao
public interface DogVideoAppraisalDao extends CrudDao<DogVideoAppraisal> {

    /**
     * 获取对象
     */
    DogVideoAppraisal findByDogVideoAppraisal(DogVideoAppraisal dogVideoAppraisal);

    /**
     * 退费
     *
     * @param vo  vo
     * @param ids ids
     */
    void refunddogVideoAppraisal(@Param("vo") DogVideoAppraisal vo, @Param("ids") List<String> ids);

    /**
     * 根据识别码获取档案鉴定信息
     *
     * @param identificationFlag 识别码
     * @return 档案鉴定信息
     */
    DogVideoAppraisal getByIdentificationFlag(@Param(value = "identificationFlag") String identificationFlag);

    /**
     * 已解决
     *
     * @param vo vo
     */
    void resolve(@Param(value = "vo") DogVideoAppraisal vo);

    /**
     * 修改 档案鉴定解锁，重新生成 状态
     *
     * @param id 主键
     */
    int updateAppraisalStatus(@Param(value = "id") String id);


    /**
     * 绑定芯片
     *
     * @param dogVideoAppraisal 参数
     * @return 受影响的行数
     */
    int bindChip(DogVideoAppraisal dogVideoAppraisal);
}
