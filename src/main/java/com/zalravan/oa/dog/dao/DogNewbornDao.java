/*
 * MyBatis mapper for DogNewborn records. It adds lookups by breeding certificate code, by female
 * or male pedigree certificate and by member, along with paged listing, counts and a batch refund
 * update over a set of ids.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogNewborn;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 犬只配种证办理DAO接口
 *
 */
@MyBatisDao
public interface DogNewbornDao extends CrudDao<DogNewborn> {

    int listCount(DogNewborn dogNewborn);

    void edit(DogNewborn dogNewborn);

    void changeStatus(DogNewborn dogNewborn);

    DogNewborn getByBreedCertifiedCode(String breedCertifiedCode);

    List<DogNewborn> getBreedNumber(@Param(value = "femalePedigreeCertified") String femalePedigreeCertified);

    /**
     * Returns a String, not a number, so any arithmetic is left to the caller. The result is null
     * when the statement yields no row.
     */
    String getMaxBreedCertifiedNum(@Param(value = "breedCertifiedNum") String breedCertifiedNum);

    DogNewborn getFM(@Param(value = "breedCertifiedCode") String breedCertifiedCode);

    /**
     * startDay and endDay are strings rather than dates, so the caller formats them. The primitive
     * int return means the statement must always yield a count.
     */
    int getByFemalePedigreeCertified(@Param(value = "femalePedigreeCertified") String femalePedigreeCertified, @Param(value = "startDay") String startDay, @Param(value = "endDay") String endDay, @Param(value = "id") String id);


    int getByFemalePedigreeCertifiedZangao(@Param(value = "femalePedigreeCertified") String femalePedigreeCertified, @Param(value = "year") String year, @Param(value = "id") String id);

    List<DogNewborn> findUnReviewByPayDate(@Param(value = "date") Date date);

    List<String> getKinBreedByFemalePedigreeCertified(@Param(value = "femalePedigreeCertified") String femalePedigreeCertified);

    String getCountByMalePedigreeCertified(@Param(value = "malePedigreeCertified") String malePedigreeCertified);

    /**
     * pageNo and pageSize page the result. getListCount takes the same memberCode,
     * canApplyDogBirthCertificateFlag and number, so its total matches the page.
     */
    List<DogNewborn> getList(@Param(value = "memberCode") String memberCode, @Param(value = "canApplyDogBirthCertificateFlag") String canApplyDogBirthCertificateFlag, @Param(value = "pageNo") Integer pageNo, @Param(value = "pageSize") Integer pageSize, @Param(value = "number") String number);

    long getListCount(@Param(value = "memberCode") String memberCode, @Param(value = "canApplyDogBirthCertificateFlag") String canApplyDogBirthCertificateFlag, @Param(value = "number") String number);

    /**
     * 批量修改配种证退款状态
     */
    void refundDogNewbornDaoForAll(@Param(value = "ids") Set<String> ids);

    /**
     * The argument is bound under the snake_case name pedigree_certified, as in showPaymentCheck,
     * so the SQL must use that exact name.
     */
    int birthdayCheck(@Param("pedigree_certified") String pedigree_certified);

    /**
     * 研究院是否能进行配种证成绩审核
     * @param pedigree_certified
     * @return
     */
    int showPaymentCheck(@Param("pedigree_certified") String pedigree_certified);

    List<DogNewborn> getDogBreedList(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * breedCertifiedCodes is a Set, so any duplicate codes are collapsed before they reach the
     * statement.
     */
    List<DogNewborn> findAllListByBreedCertifiedCodes(@Param("breedCertifiedCodes") Set<String> breedCertifiedCodes);

}
