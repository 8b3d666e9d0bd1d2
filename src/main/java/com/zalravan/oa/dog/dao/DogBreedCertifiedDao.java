/*
 * Mapper for pedigree certificate records that adds edit, process-state, status, print and
 * print-reset updates to generic CRUD. Reads keyed by an identification flag return the record
 * itself, its print view DogBreedPrint or its DogDna data.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogBreedCertified;
import com.zalravan.oa.dog.entity.DogBreedPrint;
import com.zalravan.oa.dog.entity.DogDna;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 登记-血统证明DAO接口
 */
@MyBatisDao
public interface DogBreedCertifiedDao extends CrudDao<DogBreedCertified> {
    /**
     * 记录条数
     * @param bcm
     * @return
     */
    public int listCount(DogBreedCertified bcm);

    /**
     * 修改
     * @param dbc
     */
    public void edit(DogBreedCertified dbc);

    /**
     * 修改处理状态
     * @param dbc
     */
    public void changeProcessState(DogBreedCertified dbc);

    /**
     * Takes the identification flag as a single unannotated argument, which is passed as the only
     * parameter.
     */
    public DogBreedCertified getByDogId(String identificationFlag);
    /**
     * 获取打印信息
     * @param identificationFlag
     * @return
     */
    public DogBreedPrint getPrintMessage(String identificationFlag);

    public DogDna getDogDnaMessage(String identificationFlag);
    /**
     * 打印血统证明
     * @param dbc
     */
    public void print(DogBreedCertified dbc);

    /**
     * 重置打印状态
     * @param dbc
     */
    public void resetPrintState(DogBreedCertified dbc);

    /**
     * Like the other updates here, it returns void, so no row count reaches the caller.
     */
    public void changeStatus(DogBreedCertified dbc);
}
