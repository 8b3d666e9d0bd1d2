/*
 * MyBatis mapper for Dog records. CrudDao<Dog> supplies the generic create, read, update and
 * delete calls. Each method here runs the mapped statement of the same name in the mapper XML,
 * where the SQL lives. Methods with several arguments name each one with @Param so the SQL can
 * refer to it. Paged queries come in pairs with a count method over the same filters, so a caller
 * fetches one page and the total in separate calls. Methods returning a single Dog expect at most
 * one matching row.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DuplicateDog;
import com.zalravan.restful.v1.dog.model.InsuranceDog;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 企业犬DAO接口
 *
 */
@MyBatisDao
public interface DogDao extends CrudDao<Dog> {


    /**
     * When no row matches, MyBatis returns null. When more than one row matches, it throws
     * TooManyResultsException. So every single-Dog lookup here relies on its key matching at most
     * one record.
     */
    Dog getByPedigreeCertifiedCode(String pedigreeCertifiedCode);

    Dog getByPedigreeCertifiedCodeOrEn(String pedigreeCertifiedCode);

    Dog getByPedigreeCertifiedCodeIncludeDel(String pedigreeCertifiedCode);

    Dog getByIdentificationFlag(String identificationFlag);

    /**
     * List form of getByIdentificationFlag. Several records sharing one flag come back together
     * instead of raising the single-row error, and no match gives an empty list.
     */
    List<Dog> getByIdentificationFlagList(String identificationFlag);

    Dog getNewOneByIdentificationFlag(@Param(value = "identificationFlag") String identificationFlag);

    /**
     * 更新犬只主人信息
     * @param dog
     */
    void updateDogOwner(Dog dog);

    Dog getByPedigreeCertifiedEn(@Param(value = "pedigreeCertifiedEn") String pedigreeCertifiedEn);

    /**
     * 根据海外血统证书号码查询,判断查询结果,根据查询结果获取犬只信息，主要获取犬只的血统证书编码信息
     *
     * @param pedigreeCertifiedEn
     * @return
     */
    Dog getCkuDogByPedigreeCertifiedEnOrCode(@Param(value = "pedigreeCertifiedEn") String pedigreeCertifiedEn);

    /**
     * 根据海外血统证书号码查询
     * @param pedigreeCertifiedEn
     * @return
     */
    Dog getCkuDogByPedigreeCertifiedEn(@Param(value = "pedigreeCertifiedEn") String pedigreeCertifiedEn);

    /**
     * Takes the whole Dog as its parameter object, so the statement reads the fields it needs by
     * property name. Being void, it gives the caller no row count.
     */
    void updatePrintState(Dog dog);

    List<Dog> getBycode(String code);

    List<Dog> getByFlag(String identificationFlag);

    List<Dog> getByFmdog(@Param(value = "fmdogBreedCertifiedCode") String fmdogBreedCertifiedCode);

    Dog getByBirthCertificateLevelCode(@Param(value = "birthCertificateLevelCode") String birthCertificateLevelCode);

    Dog getByBirthCertificateLevelCodeTwo(@Param(value = "birthCertificateLevelCode") String birthCertificateLevelCode);


    void updateDogChip(Dog dog);


    List<Dog> getfm(@Param(value = "overseasPedigreeCertified") String overseasPedigreeCertified);


    /**
     * The return type is a primitive int, so the statement must always yield a value; MyBatis
     * cannot map a null result onto int.
     */
    int countByMemberCode(@Param(value = "memberCode") String memberCode);

    List<String> getMaleDogBreedListByMemberCode(@Param(value = "memberCode") String memberCode);

    List<String> getFemaleDogBreedListByMemberCode(@Param(value = "memberCode") String memberCode);

    List<String> getDogBreedListByMemberCode(@Param(value = "memberCode") String memberCode);

    /**
     * pageNo and pageSize are passed to the SQL as they are.
     * getMaleDogCountByMemberCodeAndDogBreed takes the same memberCode and dogBreed, without
     * paging, to give the total.
     */
    List<Dog> getMaleDogByMemberCodeAndDogBreed(@Param(value = "memberCode") String memberCode, @Param(value = "dogBreed") String dogBreed, @Param(value = "pageNo") Integer pageNo, @Param(value = "pageSize") Integer pageSize);

    int getMaleDogCountByMemberCodeAndDogBreed(@Param(value = "memberCode") String memberCode, @Param(value = "dogBreed") String dogBreed);

    List<Dog> getMyDogByMemberCode(@Param(value = "memberCode") String memberCode, @Param(value = "pageNo") Integer pageNo, @Param(value = "pageSize") Integer pageSize);

    long getMyDogCountByMemberCode(@Param(value = "memberCode") String memberCode);

    /**
     * getMyUnsoldDogCount must get the same memberCode and searchKey so that its total describes
     * the same set as this page.
     */
    List<Dog> getMyUnsoldDog(@Param(value = "memberCode") String memberCode, @Param(value = "searchKey") String searchKey, @Param(value = "pageNo") Integer pageNo, @Param(value = "pageSize") Integer pageSize);

    long getMyUnsoldDogCount(@Param(value = "memberCode") String memberCode, @Param(value = "searchKey") String searchKey);

    List<Dog> getMySoldDog(@Param(value = "memberCode") String memberCode, @Param(value = "searchKey") String searchKey, @Param(value = "pageNo") Integer pageNo, @Param(value = "pageSize") Integer pageSize);

    long getMySoldDogCount(@Param(value = "memberCode") String memberCode, @Param(value = "searchKey") String searchKey);

    long getMyAllDogCount(@Param(value = "memberCode") String memberCode, @Param(value = "searchKey") String searchKey);

    List<Dog> getMyAllDog(@Param(value = "memberCode") String memberCode, @Param(value = "searchKey") String searchKey, @Param(value = "pageNo") Integer pageNo, @Param(value = "pageSize") Integer pageSize);

    void saveSoldDog(@Param(value = "dogId") String dogId, @Param(value = "memberCode") String memberCode);

    void deleteSoldDog(@Param(value = "dogId") String dogId, @Param(value = "memberCode") String memberCode);

    /**
     * gender, key and ageFlag are plain strings handed to the statement. getBreedableDogCount
     * takes the same four filters, without paging, for the total.
     */
    List<Dog> getBreedableDog(@Param(value = "memberCode") String memberCode, @Param(value = "gender") String gender, @Param(value = "key") String key, @Param(value = "pageNo") Integer pageNo, @Param(value = "pageSize") Integer pageSize, @Param(value = "ageFlag") String ageFlag);

    long getBreedableDogCount(@Param(value = "memberCode") String memberCode, @Param(value = "gender") String gender, @Param(value = "key") String key, @Param(value = "ageFlag") String ageFlag);

    List<Dog> getApplyHistory(@Param(value = "memberCode") String memberCode, @Param(value = "pageNo") Integer pageNo, @Param(value = "pageSize") Integer pageSize);

    long getApplyHistoryCount(@Param(value = "memberCode") String memberCode);

    /**
     * Maps rows onto InsuranceDog, a REST-layer model, rather than Dog. It returns a list, so one
     * flag may match several records.
     */
    List<InsuranceDog> getByInsIdentificationFlag(String identificationFlag);


    /**
     * If this is mapped as an update, the int is the number of rows changed, so zero means no row
     * matched.
     */
    int updateShowDogBreed(Dog dog);


    int updateDogGeneration(Dog dog);

    /**
     * 查询指定时间范围的犬信息（排除样本犬-异常犬）
     *
     * @param startDate
     * @param endDate
     * @return
     */
    List<Dog> findAllListByDate(@Param(value = "startDate") Date startDate, @Param(value = "endDate") Date endDate);

    /**
     * 更新加入工商部犬黑名单状态标识
     *
     * @param dog
     * @return
     */
    int updateDogBusinessBan(Dog dog);

    /**
     * 根据ID或者血统证书号码查询犬只
     *
     * @param keyword
     * @return
     */
    Dog getOneByIdentificationFlagOrPedigreeCertified(@Param("keyword") String keyword);

    /**
     * 根据犬只id查询犬只照片
     *
     * @param id
     * @return
     */
    String getDogImgById(@Param("id") String id);

    /**
     * 更新次父或次母
     *
     * @param id            犬只ID
     * @param secondBreeder 次父或次母
     */
    void updateSecondBreeder(@Param(value = "id") String id, @Param(value = "secondBreeder") String secondBreeder);

    /**
     * 根据血统证书编码 或者 芯片号 查询 犬只信息
     *
     * @param key
     * @return
     */
    Dog getByPedigreeCertifiedCodeOrIdentificationFlag(@Param(value = "key") String key);


    //根据祖犬查有后代的犬
    List<Dog> getByParents(@Param(value = "key") String key);

    /**
     * getByFatherDog, getByMotherDog and getByFmdogBreedCertifiedCode each take one string bound
     * as key. Each returns an empty list when nothing matches.
     */
    List<Dog> getByFatherDog(@Param(value = "key") String key);

    List<Dog> getByMotherDog(@Param(value = "key") String key);

    List<Dog> getByFmdogBreedCertifiedCode(@Param(value = "key") String key);

    /**
     * 查询出生证号（birth_certificate_level_code）对应的犬只名
     * @param ids
     * @return
     */
    List<Dog> findDogNameByBirthCode(@Param("ids") List<String> ids);

    /**
     * 查询血统证号就对应的犬只名称
     * @param ids
     * @return
     */
    List<Dog> findDogNameByPedigreeCode(@Param("ids") List<String> ids);

    /**
     * 图片审核
     */
    Long getdogPictureReviewStateCount();

    List<Dog> getPictureReviewStateList(Dog dog);


    //批量删 除图片 地址
    int deleteByDogIds(@Param("dogIds") List<String> dogIds);

    /**
     * Takes no argument and returns DuplicateDog rows. The delete below takes one
     * birthCertificateLevelCode per call, so clearing several codes needs one call for each.
     */
    List<DuplicateDog> getDuplicateRecordByBirthCertificateLevelCode();

    int deleteDuplicateRecordByBirthCertificateLevelCode(@Param("birthCertificateLevelCode") String birthCertificateLevelCode);

    List<Dog> getAllBirthCertificateLevelCode(@Param("birthCertificateLevelCode") String birthCertificateLevelCode);

    Dog getByDog(Dog dog);

    void updateGoldCertifiedInfo(Dog oriDog);

    /**
     * The codes are bound under the name pedigreeCertifiedCodes. The result is an empty list, not
     * null, when no code matches.
     */
    List<Dog> findByPedigreeCertifiedCodes(@Param("pedigreeCertifiedCodes") List<String> pedigreeCertifiedCodes);

    /**
     * 更新犬只照片及照片审核状态
     */
    int updatePicture(Dog dog);

}
