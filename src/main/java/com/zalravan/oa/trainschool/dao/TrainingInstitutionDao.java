/*
 * MyBatis DAO for TrainingInstitution records that adds filtered list queries, lookups by member
 * code, paging and counting by type and province, and targeted updates to the inherited CRUD
 * operations. Each method maps by name to a mapper statement. @Param names become the placeholders
 * those statements use, while methods taking a single entity expose that entity's properties
 * directly.
 */
package com.zalravan.oa.trainschool.dao;

import com.zalravan.oa.trainschool.entity.TrainingInstitution;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 注册学校信息DAO接口
 *
 */
@MyBatisDao
public interface TrainingInstitutionDao extends CrudDao<TrainingInstitution> {

    public List<TrainingInstitution> findGroomerList(TrainingInstitution trainingInstitution);

    List<TrainingInstitution> getHandlerOrgList(TrainingInstitution trainingInstitution);

    public List<TrainingInstitution> findGroomerListAPP(TrainingInstitution trainingInstitution);

    public List<TrainingInstitution> findHandlerList(TrainingInstitution trainingInstitution);

    /**
     * Both member-code lookups return one record, so each query must match no more than one row.
     */
    public TrainingInstitution getByMemberCode(String memberCode);

    public TrainingInstitution getBySchoolMemberCode(String memberCode);

    /**
     * 查询有效的美容师/领队/特派协会
     */
    public List<TrainingInstitution> getTrainingInstitution(@Param("schoolType") String schoolType, @Param("province") String province, @Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize);

    /**
     * 按名称、电话、地址、省份查询机构类型列表
     */
    public List<String> getTrainingInstitutionSchoolTypeList(@Param("schoolNameCn") String schoolNameCn, @Param("telephone") String telephone, @Param("address") String address, @Param("province") String province);

    /**
     * 按类型和省份查询机构数量
     */
    public Long getTrainingInstitutionCount(@Param("schoolType") String schoolType, @Param("province") String province);

    /**
     * 按学校中文名称更新
     *
     * @param trainingInstitution
     */
    public void updateBySchoolNameCn(TrainingInstitution trainingInstitution);


    List<String> getExpireGroomerSchoolUserId();

    void updateIntroduce(TrainingInstitution trainingInstitution);

    /**
     * Unlike getByMemberCode, this method binds the code under the explicit parameter name
     * memberCode.
     */
    public TrainingInstitution getQusByMemberCode(@Param("memberCode")String memberCode);
}
