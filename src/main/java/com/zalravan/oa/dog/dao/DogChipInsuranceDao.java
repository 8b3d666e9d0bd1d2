/*
 * MyBatis data-access interface for DogChipInsurance records, adding an upload-URL save and a
 * birth-code or pedigree lookup to the inherited CRUD operations.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogChipInsurance;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface DogChipInsuranceDao extends CrudDao<DogChipInsurance> {

	int saveUploadUrl(@Param("id")String id,@Param("fieldName") String  fieldName,@Param("fileUrl") String fileUrl);

    /**
     * A single-object return means MyBatis raises an error if the query matches several rows.
     */
    DogChipInsurance getByBirthCodeOrPedigreeCertified(@Param("birthCode")String birthCode, @Param("pedigreeCertified")String pedigreeCertified);

}
