/*
 * MyBatis mapper for DogDnaArchive records, built on the generic CrudDao calls. Each method runs
 * the statement of the same name in the mapper XML. Lookups returning one archive expect at most
 * one matching row, while the list methods return an empty list when nothing matches. Methods that
 * take a whole DogDnaArchive let the SQL read its properties by name.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogDnaArchive;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * DNA档案申请DAO接口
 *
 */
@MyBatisDao
public interface DogDnaArchiveDao extends CrudDao<DogDnaArchive> {

    /**
     * The primitive int return means the count statement must always yield a value. It takes a
     * whole DogDnaArchive as its filter.
     */
    int listCount(DogDnaArchive dogDnaArchive);

    /**
     * id and printState are bound by those names. If this is mapped as an update, the int counts
     * the rows changed, and zero means no archive matched the id.
     */
    int updatePrintFlay(@Param(value = "id") String id, @Param(value = "printState") String printState);

    DogDnaArchive getByDogId(@Param(value = "dogId") String dogId);

    DogDnaArchive getByBirthCode(@Param(value = "birthCode") String birthCode);

    DogDnaArchive getByOverseasPedigreeCertified(@Param(value = "overseasPedigreeCertified") String overseasPedigreeCertified);

    DogDnaArchive getByBirthCodeAndNullRunningNumber(@Param(value = "birthCode") String birthCode);

    DogDnaArchive getDnaMsg(@Param(value = "dogId") String dogId);

    int deleteYes(DogDnaArchive dogDnaArchive);

    DogDnaArchive getByUnPayPedigreeCertified(@Param(value = "overseasPedigreeCertified") String overseasPedigreeCertified);

    DogDnaArchive getByPediCodeOrChipCode(@Param(value = "pedigreeCertifiedCode") String pedigreeCertifiedCode);

    DogDnaArchive getByOverseasPedigreeCertifiedOrBirthCode(@Param(value = "keyword") String keyword);

    /**
     * The SQL reaches the archive's fields through the vo prefix. isCheckUnpaid is a boxed
     * Boolean, so null can reach the statement as well as true or false.
     */
    DogDnaArchive getByParams(@Param(value = "vo") DogDnaArchive vo, @Param(value = "isCheckUnpaid") Boolean isCheckUnpaid);

    /*根据配种证号 查询 DNAArchive 数据
     *
     * @return : java.util.List<com.zalravan.oa.dog.entity.DogDnaArchive>
     */
    List<DogDnaArchive> getBirthCodeAndPed(DogDnaArchive dog);


    DogDnaArchive getByPedigreeCertifiedCode(@Param(value = "pedigreeCertifiedCode") String pedigreeCertifiedCode);



    /*@Description：根据配种证号和机构id修改机构信息
     * @param birthCode 配种证号
     * @param orgId 机构id
     */
    int updateOrg(@Param(value = "birthCode") String birthCode, @Param(value = "orgId") String orgId);

    /*@Description：修改采样信息
     * @param dogDnaArchive DNA档案
     */
    void updateSamplingInfo(DogDnaArchive dogDnaArchive);
    /**
     * @description 修改市场渠道
     * @param dogDnaArchive
     * @return void
     */
    void updateApplyChannel(DogDnaArchive dogDnaArchive);

    DogDnaArchive getByRunningNumber(@Param("runningNumber") String runningNumber);

    /**
     * @description 根据采样编号修改遗传病检测结果
     */
    void updateGeneticDiseaseBySamplingCode(@Param("samplingCode") String samplingCode, @Param("geneticDisease") String geneticDisease);

    /**
     * @description 查询所有待检测遗传病的生理性别不为空的采样编码
     */
    List<DogDnaArchive> findNoGeneticDiseaseList();

    /**
     * 更新犬只是否为父本母本子参与二代测序检测
     * @param dogDnaArchive
     */
    void updateIsOec(DogDnaArchive dogDnaArchive);

    /**
     * 获取未绑定采样编号的DNA档案
     * @param memberCode
     * @return java.util.List<com.zalravan.oa.dog.entity.DogDnaArchive>
     */
    List<DogDnaArchive> getUnboundSampling(@Param("memberCode") String memberCode);

    /**
     * 获取未归还的采样编号档案（业主撤销采样申请,样本管理撤销,样本运送退回）的DNA档案
     * @param memberCode
     * @return java.util.List<com.zalravan.oa.dog.entity.DogDnaArchive>
     */
    List<DogDnaArchive> getNotReturnedSampling(@Param("memberCode") String memberCode);

    /**
     * Returns every archive tied to one orderCode as a list, which is empty when none match.
     */
    List<DogDnaArchive> findListByOrderCode(@Param("orderCode") String orderCode);

    /**
     * @description 修改退款标识
     */
    void refundDogDnaArchive(@Param("vo") DogDnaArchive vo,
                             @Param("ids") Set<String> ids,
                             @Param("businessTable") String businessTable);
}
