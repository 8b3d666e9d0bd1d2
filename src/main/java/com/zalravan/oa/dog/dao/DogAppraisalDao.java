/*
 * Mapper for dog appraisal records that extends the generic CRUD DAO with lookups by certificate
 * codes, dog id, video appraisal id and show codes, plus counts that go with the list queries.
 * Each method is bound by name to a mapped SQL statement. Arguments marked with @Param are
 * referenced there by the annotation key. A single unmarked argument is passed as the only
 * parameter object. The show methods look up records under one showCode, read the highest
 * showAppraisalCode stored for it, and count registrations per main show.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogAppraisal;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 犬只鉴定-外观DAO接口
 */
@MyBatisDao
public interface DogAppraisalDao extends CrudDao<DogAppraisal> {

    /**
     * Counts rows for the same DogAppraisal filter object that the list queries take, so a pager
     * gets its total from one filter.
     */
    public int listCount(DogAppraisal bcm);

    /**
     * The single unannotated String is handed to the statement as the only parameter, so the Java
     * parameter name does not have to match the field it is compared with.
     */
    public DogAppraisal getByPedigreeCertified(String identificationFlag);


    public DogAppraisal findById(String id);

    public DogAppraisal getByDogId(@Param("dogId")String dogId);

    public DogAppraisal getByChongaiCertificateCode(String identificationFlag);

    /**
     * The count and list for show appraisals take the same filter type. A page's total agrees with
     * its rows only if both get an identical filter.
     */
    public int listShowDogAppraisalCount(DogAppraisal bcm);

    public List<DogAppraisal> findShowDogAppraisalList(DogAppraisal bcm);
    /**
     * 根据showCode找出关联的showAppraisal
     * @param showCode
     * @return
     */
    public List<DogAppraisal> findShowDogAppraisalListByShowCode(@Param("showCode")String showCode);

    /**
     * 在showCode下，根据id找记录
     * @param id
     * @return
     */
    public DogAppraisal findShowDogAppraisalById(@Param("id")String id);

	/**
	 * 在showCode下，通过showCode获得最大的showAppraisalCode
	 * @param showCode
	 * @return
	 */
    public String getMaxShowAppraisalCodeByShowCode(@Param("showCode")String showCode);

    /**
     * 根据showAppraisalCode获得记录
     * @param showAppraisalCode
     * @return
     */
    public DogAppraisal getByShowAppraisalCode(@Param("showAppraisalCode")String showAppraisalCode);

    /**
     * 根据主展览id获得登记数量
     * @param mainShowId
     * @return
     */
    public int countByMainShowId(@Param("mainShowId")String mainShowId);

    public DogAppraisal findByDogAppraisal(DogAppraisal temp);
    /**
     * 登记外观退款
     */
    public void refunddogAppraisal(@Param("vo")DogAppraisal vo,@Param("ids")List<String> ids);

    public DogAppraisal getbyVideoId(@Param("videoAppraisalId")String videoAppraisalId);

    /**
     * Returns void, so the caller learns nothing about how many rows the update changed.
     */
    public void updateVideoById(@Param("id")String id);

    /**
     * 根据id列表查询犬名
     * @param ids
     * @return
     */
    List<DogAppraisal> findDogName(@Param("ids")List<String> ids);
}
