/*
 * Mapper for blood-sample retention records, found by birth code, pedigree code, show appraisal
 * code, overseas pedigree code, running number or id. The getByParams queries read one record from
 * a filled DogBloodSave passed under the key vo, together with an isCheckUnpaid flag. Refunds take
 * the same vo plus a set of ids and a business table name.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogBloodSave;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 血样留存DAO接口
 */
@MyBatisDao
public interface DogBloodSaveDao  extends CrudDao<DogBloodSave> {
    /**
     * 根据出生证明编码查询
     * @param birthCode
     * @return
     */
    public DogBloodSave getByBirthCode(@Param("birthCode")String birthCode);

    /**
     * 根据谱系证明编码查询
     * @param pedigreeCertifiedCode
     * @return
     */
    public DogBloodSave getByPedigreeCertifiedCode(@Param("pedigreeCertifiedCode")String pedigreeCertifiedCode);

    /**
     * 根据出生证明编码查询运行编码为空的记录
     * @param birthCode
     * @return
     */
    public DogBloodSave getByBirthCodeAndNullRunningNumber(@Param("birthCode")String birthCode);

    /**
     * 根据鉴定编码查询
     * @param showAppraisalCode
     * @return
     */
    public DogBloodSave getByShowAppraisalCode(@Param("showAppraisalCode")String showAppraisalCode);

    /**
     * Returns the affected row count, so a caller can see whether any record matched.
     */
    public int deleteYes(DogBloodSave dogBloodSave);

    /**
     * The statement binds the value under the key overPeidgreeCode exactly as the annotation
     * spells it. Changing that string breaks the binding, while the Java parameter name can change
     * freely.
     */
    public DogBloodSave getByOverPedigreeCode(@Param("overPeidgreeCode")String overPeidgreeCode);

    /**
     * Returns a single object, so the query must yield at most one row for the running number.
     * With more than one row, MyBatis throws TooManyResultsException.
     */
    public DogBloodSave getByRunningMumber(@Param("runningNumber")String runningNumber);
    /**
     * 血样留存退款
     */
    public void refundDogBloodSave(@Param("vo")DogBloodSave vo,@Param("ids")Set<String> ids,@Param("businessTable") String businessTable);
    /**
     * Unlike refundDogBloodSave, it takes no id set or table name, only the vo that carries the
     * values.
     */
    public void refundDogBloodSaveFAll(@Param("vo")DogBloodSave vo);

    /**
     * 根据参数查询
     * @param dogBloodSave
     * @param isCheckUnpaid
     * @return
     */
    public DogBloodSave getByParams(@Param("vo")DogBloodSave dogBloodSave,@Param("isCheckUnpaid")Boolean isCheckUnpaid);

    /**
     * 根据参数查询
     * @param dogBloodSave
     * @param isCheckUnpaid
     * @return
     */
    public DogBloodSave getByParams2(@Param("vo")DogBloodSave dogBloodSave,@Param("isCheckUnpaid")Boolean isCheckUnpaid);

    public List<DogBloodSave> getListDogDnaAndBload(DogBloodSave vo);

    /**
     * 根据谱系证明编码获取运行编码
     * @param pedigreeCertifiedCode
     * @param pedigreeCertifiedEn
     */
    public String getRunningNumber(@Param("pedigreeCertifiedCode")String pedigreeCertifiedCode,@Param("pedigreeCertifiedEn")String pedigreeCertifiedEn);
    /**
     * 根据id查询
     * @param id
     */
    public DogBloodSave getById(@Param("id")String id);

    /**
     * Takes the entity as its filter, like the list queries, but is mapped to its own statement.
     */
    public List<DogBloodSave> findList1(DogBloodSave dogBloodSave);

    public int updateOrg(@Param("birthCode")String birthCode,@Param("orgId")String orgId);

    /**
     * 根据参数查询一条记录
     * @return
     */
    public DogBloodSave getOneByParam(@Param("birthCode")String birthCode,@Param("overseasPedigreeCertified")String overseasPedigreeCertified,@Param("showAppraisalCode")String showAppraisalCode,@Param("pedigreeCertified")String pedigreeCertified);

	/**
	 * Returns void, so the caller gets no row count back.
	 */
	public void updateIsOec(DogBloodSave dogBloodSave);
}
