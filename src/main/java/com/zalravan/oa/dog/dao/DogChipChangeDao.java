/*
 * Mapper for chip-change records, found by new chip code, overseas pedigree code or show appraisal
 * code. It also lists change records by a date and counts paid orders for one id.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogChipChange;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 芯片变更DAO接口
 */
@MyBatisDao
public interface DogChipChangeDao extends CrudDao<DogChipChange> {
    /**
     * 根据新芯片编码获取芯片变更信息
     * @param chipCodeNew
     * @return
     */
    public DogChipChange getByIdentificationFlag(@Param("chipCodeNew")String chipCodeNew);

    public  void deleteYes(DogChipChange dogChipChange);

    public List<DogChipChange> getDogChipChangeNoOrder(@Param("date")Date date);

    /**
     * A result of zero means no paid order exists for that id, so callers can branch on a positive
     * count.
     */
    public int getPayedDogChipChangeOrderCount(@Param("id")String id );

    public DogChipChange getByOverseasPedigreeCertified(String overseasPedigreeCertified);

    public DogChipChange getByShowAppraisalCode(@Param("showAppraisalCode")String showAppraisalCode);
}
