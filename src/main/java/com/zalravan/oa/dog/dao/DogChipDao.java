/*
 * Mapper for chip registration records that adds counts, status and process-state changes,
 * cancelling, refunds by id set and lookups by birth code or dam certificate code.
 * getByFmdogBreedCertifiedCode returns one record, while getByFmdogBreedCertifiedCodes and
 * findByFmdogBreedCertifiedCode return lists for the same code. The single-record form therefore
 * needs its query to match at most one row.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogChip;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 芯片DAO接口
 */
@MyBatisDao
public interface DogChipDao extends CrudDao<DogChip> {
    /**
     * 批量删除
     * @param str
     * @return
     */
    public int deleteDogChipDogBirthCertificate(@Param("sql")String str);

    public int listCount(DogChip bcm);

    public void changeStatus(DogChip bcm);

    public void changeProcessState(DogChip bcm);

    public DogChip getByBirthCode(String birthCode);

    public  DogChip getByFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode);

    public List<DogChip> getByFmdogBreedCertifiedCodes(String fmdogBreedCertifiedCode);

    public DogChip getByBirthCodeAndNullRunningNumber(String birthCode);

    /**
     * 取消
     * @param bcm 芯片实体
     */
    public void canceled(DogChip bcm);

    public void deleteYes(DogChip bcm);
    /**
     * 获得当年本犬舍登记个数
     * @param memberCode
     * @return
     */
    public int countByBreederMemberCodeCurrentYear(@Param("memberCode")String memberCode);

    /**
     * 获得机构的登记个数
     * @param orgId
     * @return
     */
    public int  countByClub(@Param("orgId")String orgId);

    public List<DogChip> findByFmdogBreedCertifiedCode(@Param("fmdogBreedCertifiedCode")String fmdogBreedCertifiedCode);
    /**
     * The ids come as a Set, so duplicate ids collapse before they reach the statement.
     */
    public void refundDogChip(@Param("vo")DogChip vo,@Param("ids")Set<String> ids);

    /**
     * 更新ecertFlag
     * @param id
     */
    void updateEcertFlag(@Param("id")String id);
    /**
     * saveOrg and updateBusinessPrice return the affected row count, where zero means no row was
     * written.
     */
    public int saveOrg(DogChip dogChip);
    public int updateBusinessPrice(DogChip temp);

}
