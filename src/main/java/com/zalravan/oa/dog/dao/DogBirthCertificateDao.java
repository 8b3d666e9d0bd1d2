package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogName;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.annotations.MapKey;
import org.apache.ibatis.annotations.Param;

/**
 * 登记-出生DAO接口
 */
@MyBatisDao
public interface DogBirthCertificateDao extends CrudDao<DogBirthCertificate> {
    /**
     * Total for the paged list, computed from the criteria held in bcm.
     */
    public int listCount(DogBirthCertificate bcm);

    /**
     * Writes the review from the fields of bcm and returns no row count, so an unmatched record
     * goes unnoticed.
     */
    public void review(DogBirthCertificate bcm);
    /**
     * 根据登记母犬血统证明编码所有小狗
     * @param fmdogBreedCertifiedCode
     * @return
     */
    public List<DogBirthCertificate> findByFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode);

    /**
     * 根据登记母犬血统证明编码查询
     * @param fmdogBreedCertifiedCode
     * @return
     */
    public DogBirthCertificate findByFmdogBreedCertifiedCodeNoDate(String fmdogBreedCertifiedCode);

    /**
     * 根据登记母犬血统证明编码查询
     * @param fmdogBreedCertifiedCode
     * @return
     */
    public DogBirthCertificate getfindByFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode);


    /**
     * 获取同母下小狗的次数
     * @param fmdogBreedCertifiedCode
     * @return
     */
    public long countByFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode);

    /**
     * 生成谱系证明编码
     * @param pedigreeCertified
     * @param birthCode
     */
    public void createPedigreeCertified(@Param("pedigreeCertified")String pedigreeCertified,@Param("birthCode")String birthCode);

    /**
     * 获取狗的名字
     * @param maleNumber 雄
     * @param femaleNumber 雌
     * @return
     */
    public List<DogName> getDogNames(@Param("maleNumber")Integer maleNumber,@Param("femaleNumber")Integer femaleNumber);

    /**
     * 更新出生证明 打印类型
     * @param birthCerificate
     */
    public void updatePrintType(DogBirthCertificate birthCerificate);

    /**
     * 更新打印状态
     * @param birthCerificate
     */
    public void updateClassPrintStatus(DogBirthCertificate birthCerificate);

    /**
     * 通过登记认证码查
     * @param birthCerRegCode
     * @return
     */
    public DogBirthCertificate getByBirthCerRegCode(String birthCerRegCode);

    /**
     * 通过谱系证明编码
     * @param pedigreeCertified
     * @return
     */
    public DogBirthCertificate getByPedigreeCertified(@Param("pedigreeCertified")String pedigreeCertified);

    /**
     * Returns at most one record; MyBatis raises an error if the passport value matches several
     * rows.
     */
    public DogBirthCertificate getByCabPassport(@Param("cabPassport")String cabPassport);

    /**
     * 根据登记认证码和识别芯片烙印号查询
     * @param birthCerRegCode
     * @param snCode
     * @return
     */
    public DogBirthCertificate getByBirthCodeAndSnCode(@Param("birthCerRegCode")String birthCerRegCode,@Param("snCode")String snCode);

    /**
     * Takes the same two named codes as getByBirthCodeAndSnCode but is a separate statement, so
     * changing one does not change the other.
     */
    public DogBirthCertificate findByBirthCodeAndSnCode(@Param("birthCerRegCode")String birthCerRegCode,@Param("snCode")String snCode);

    /**
     * 根据犬只识别芯片识别号，获得出生证明信息
     * @param identificationFlag
     * @return
     */
    public DogBirthCertificate getByIdentificationFlag(@Param("identificationFlag")String identificationFlag);

    /**
     * 查询医院列表
     * @param bcm
     * @return
     */
    public List<DogBirthCertificate> findHospitalList(DogBirthCertificate bcm);

    /**
     * 兼容旧数据查询医院列表
     * @param bcm
     * @return
     */
    public List<DogBirthCertificate> findOldHospitalList(DogBirthCertificate bcm);


    /**
     * Update driven by the fields of bcm; no row count is returned.
     */
    public void updateDogChip(DogBirthCertificate bcm);
    /**
     * Which field of bcm selects the row is decided by this statement, not by updateDogChip,
     * although both take the same type.
     */
    public void updateDogChipByPed(DogBirthCertificate bcm);

    /**
     * 查询俱乐部列表
     * @param bcm
     * @return
     */
    public List<DogBirthCertificate> findClubList(DogBirthCertificate bcm);

    public void updateDogOwner(@Param("birthCode")String birthCode,@Param("dogOwenr")String dogOwenr,@Param("hidDogOwenrName")String hidDogOwenrName);

    /**
     * Same three bindings as updateDogOwner, applied through a separate statement.
     */
    public void updateTempDogOwner(@Param("birthCode")String birthCode,@Param("dogOwenr")String dogOwenr,@Param("hidDogOwenrName")String hidDogOwenrName);

    /**
     * Like updateTempDogOwner, with addUser bound as a fourth named value.
     */
    public void updateTempDogOwnerAndAddUser(@Param("birthCode")String birthCode,@Param("dogOwenr")String dogOwenr,@Param("hidDogOwenrName")String hidDogOwenrName,@Param("addUser")String addUser);

    /**
     * 在特定的时间前，未审核出生证明列表
     * @param date
     * @return
     */
    public List<String> findUnReviewByPayDate(@Param("date")Date date);

    /**
     * 通过登记母犬证明编码查询唯一小狗
     * @param fmdogBreedCertifiedCode 登记母犬编码
     * @return
     */
    public DogBirthCertificate getOneByFmdogBreedCertifiedCode(@Param("fmdogBreedCertifiedCode")String fmdogBreedCertifiedCode);

    /**
     * 根据犬舍主会员编码查询出生证明记录
     * @param breederMemberCode
     * @param calculationDate
     * @param oneYearAge
     * @return
     */
    public List findBirthByBreeder(@Param("breederMemberCode")String breederMemberCode,@Param("calculationDate")Date calculationDate,@Param("oneYearAge")Date oneYearAge);

    /**
     * The caller passes no year, so the current-year limit is applied inside the statement.
     */
    public int countByBreederMemberCodeCurrentYear(@Param("memberCode")String memberCode);

    /**
     * 根据登记认证码和芯片号查询
     * @param birthCerRegCode
     * @param identificationFlag
     * @return
     */
    public DogBirthCertificate getByBirthCodeAndChipCode(@Param("birthCerRegCode")String birthCerRegCode,@Param("identificationFlag")String identificationFlag);


    /**
     * Counterpart of findClubList, in the same way findOldHospitalList pairs with
     * findHospitalList.
     */
    public List<DogBirthCertificate> findOldClubList(DogBirthCertificate bcm);

    /**
     * 获取打印日期
     * @param runningNumber
     * @return
     */
    public String getPrintDate(@Param("runningNumber")String runningNumber);

    /**
     * 通过母犬谱系证明编码 获取小狗按性别统计的数量
     * @param fdogPedigreeCertified 登记母犬谱系证明编码
     * @return
     */
    @MapKey("dogGender")
    public HashMap<String,Map<String,Object>> getChildGenderCountMapByFdogPedigreeCertified(@Param("fdogPedigreeCertified")String fdogPedigreeCertified);



    /**
     * Returns an empty list, not null, when nothing matches both codes.
     */
    public List<DogBirthCertificate> findByFmdogBreedCertifiedCodeAndRunningNumber(@Param("fmdogBreedCertifiedCode")String fmdogBreedCertifiedCode,
                                                                                   @Param("runningNumber")String runningNumber);

    /**
     * 获取出生证明列表--可申请
     * @param memberCode
     * @param pageNo
     * @param pageSize
     * @return
     */
    public List<DogBirthCertificate> getCanApplyDogBirthCertificateList(@Param("memberCode")String memberCode,@Param("pageNo")Integer pageNo,@Param("pageSize")Integer pageSize);

    /**
     * 获取出生证明数量
     * @param memberCode
     * @return
     */
    public long getCanApplyDogBirthCertificateCount(@Param("memberCode")String memberCode);

    /**
     * 获取待繁殖犬数据列表
     * @param memberCode
     * @param dogBreed
     * @param gender
     * @param order
     * @param pageNo
     * @param pageSize
     * @return
     */
    public List<DogBirthCertificate> getCanApplyPupList(@Param("memberCode")String memberCode, @Param("dogBreed")String dogBreed, @Param("gender")String gender,
                                                        @Param("order")String order,@Param("pageNo")Integer pageNo,@Param("pageSize")Integer pageSize);

    /**
     * 获取待繁殖犬数据总数
     * @param memberCode
     * @param dogBreed
     * @param gender
     * @param order
     * @return
     */
    public long getCanApplyPupCount(@Param("memberCode")String memberCode, @Param("dogBreed")String dogBreed, @Param("gender")String gender,@Param("order")String order);

    /**
     * 获取用户待繁殖犬数据的犬种列表
     * @param memberCode
     * @return list{dogName:,dogBreed:}
     */
    public List<Map<String,String>> getCanApplyPupDogBreed(@Param("memberCode")String memberCode);

    /**
     * Primitive int return: if the statement yields null, MyBatis throws instead of returning 0.
     */
    public int getKennelBirth(@Param("startDate")Date startDate, @Param("endDate")Date endDate,@Param("memberCode")String memberCode);

    /**
     * 根据芯片号获取出生证明数据的集合
     * @param identificationFlag
     * @return
     */
    public List<DogBirthCertificate> getByIdentificationFlagList(@Param("identificationFlag")String identificationFlag);
    /**
     * 更新状态
     * @param mcode 会员编码
     * @param state 状态
     * @param id 记录id
     * @return
     */
    public int updateState(@Param("mcode")String mcode,@Param("state")String state,@Param("id")String id);
    /**
     * 综合查询的列表--分页
     * @param dogBreed
     * @param stateInt
     * @param dogGenderInt
     * @param memberCode
     * @param type
     * @param searchKey
     * @param pageNo
     * @param pageSize
     * @param date
     * @return
     */
    List<DogBirthCertificate> getList1(@Param("dogBreed")String dogBreed, @Param("stateInt")Integer stateInt, @Param("dogGenderInt")Integer dogGenderInt,
                                       @Param("memberCode")String memberCode, @Param("type")String type,@Param("searchKey")String searchKey, @Param("pageNo")Integer pageNo,
                                       @Param("pageSize")Integer pageSize,@Param("date")Date date);
    /**
     * 综合查询计数
     * @param dogBreed
     * @param stateInt
     * @param dogGenderInt
     * @param memberCode
     * @param type
     * @param searchKey
     * @param date
     * @return
     */
    public long getList1Count(@Param("dogBreed")String dogBreed, @Param("stateInt")Integer stateInt, @Param("dogGenderInt")Integer dogGenderInt,
                              @Param("memberCode")String memberCode,@Param("type")String type,@Param("searchKey")String searchKey,@Param("date")Date date);

    /**
     * 保存已售出生证明
     * @param dogBirthCertificate
     * @return
     */
    public int saveSoldDogBirthCertificate(DogBirthCertificate dogBirthCertificate);
    /**
     * 更新出生证明的业务禁止信息
     * @return
     */
    public int updateDogBirthCertificateBusinessBan(DogBirthCertificate dogBirthCertificate);
    /**
     * 根据登记母犬血统证明编码更新备注
     * @param fmdogBreedCertifiedCode
     * @param remarks
     */
    void updateALLByFmdogBreedCertifiedCode(@Param("fmdogBreedCertifiedCode")String fmdogBreedCertifiedCode,@Param("remarks")String remarks);

    /**
     * The state is bound under the name activitionState, spelled as the statement reads it.
     */
    void updateActivationStates(@Param("birthCode")String birthCode,@Param("activitionState")String activitionState);
    /**
     * 查询同窝犬只列表
     * @param bcm
     * @return
     */
    List<DogBirthCertificate> dogAllNestList(DogBirthCertificate bcm);

    /**
     * Null when no row matches the member code.
     */
    public String getMainBreedByMemberCode(@Param("memberCode")String memberCode);
    /**
     * 出生证明退款
     * @param vo
     * @param ids
     */
    void refundDogBirthCertificate(@Param("vo")DogBirthCertificate vo,@Param("ids")Set<String> ids);

    /**
     * 出生证明全部类型退款
     * @param vo
     * @param ids
     */
    void refundDogBirthCertificateForAll(@Param("vo")DogBirthCertificate vo,@Param("ids")Set<String> ids);
    /**
     * 获取过户列表
     * @return
     */
    List<DogBirthCertificate> getTransferList(@Param("birthCerRegCode")String birthCerRegCode, @Param("transferCode")String transferCode,
                                              @Param("source")String source, @Param("pageNo")Integer pageNo, @Param("pageSize")Integer pageSize);
    /**
     * Same filters as getTransferList but without paging; the boxed Long must be null-checked
     * before unboxing.
     */
    Long getTransferListCount(@Param("birthCerRegCode")String birthCerRegCode, @Param("transferCode")String transferCode,
                              @Param("source")String source);
    /**
     * 更新ecertFlag
     * @param id
     */
    void updateEcertFlag(@Param("id")String id);
    /**
     * 更新添加人
     * @param birthCode
     * @param addUser
     */
    void updateAddUser(@Param("birthCode")String birthCode,@Param("addUser")String addUser);

    /**
     * At most one row; more than one match raises an error.
     */
    DogBirthCertificate getParentsByBirthCerRegCode(@Param("birthCerRegCode")String birthCerRegCode);
    /**
     * 退款并清除添加人
     * @param id
     */
    void refundDogBirthCertificateDelAddUser(@Param("id")String id);

    /**
     * 根据登记谱系证明编码，获得小狗的出生证明信息
     * @param pedigreeCertified
     * @return 小狗的出生证明信息
     */
    List<DogBirthCertificate> getChildDogInfoByPedigreeCertified(String pedigreeCertified);

    /**
     * The argument is bound under the name birthCerRegCode, which is the name the statement sees.
     */
    DogBirthCertificate getDogBirthCertificateByBirthCode(@Param("birthCerRegCode") String birthCerRegCode);
}
