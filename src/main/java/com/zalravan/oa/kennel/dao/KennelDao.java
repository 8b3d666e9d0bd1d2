/*
 * MyBatis mapper for kennel records. Besides the inherited CRUD calls, it covers duplicate-name
 * counts and lookups by member code, kennel code or name. It also serves summary counts, type and
 * end-date updates, and the removal of registrations by member code or id. Each @Param name is the
 * name the matching SQL statement uses for that argument.
 */
package com.zalravan.oa.kennel.dao;

import com.zalravan.oa.kennel.entity.Kennel;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * DAO接口
 */
@MyBatisDao
public interface KennelDao extends CrudDao<Kennel> {

    /**
     * Binds key, value and memberCode by name, whereas countCnName and countEnName below each take
     * a single name with memberCode.
     */
    int countByName(
            @Param("key") String key,
            @Param("value") String value,
            @Param("memberCode") String memberCode
    );

    int countCnName(@Param("cnName") String cnName, @Param("memberCode") String memberCode);

    int countEnName(@Param("enName") String enName, @Param("memberCode") String memberCode);

    /**
     * Takes the member code as an int, unlike the String member codes passed to the other lookups
     * here.
     */
    List<Kennel> getList(int memberCode);

    Kennel getKennelByMemberCode(String memberCode);

    /**
     * Batch form of getKennelByMemberCode: the list is bound as memberCodes for a single query.
     */
    List<Kennel> getKennelByMemberCodes(@Param("memberCodes") List<String> memberCodes);

    Kennel findByKennelCode(@Param("kennelCode") String  kennelCode);

    int getKennelCount(String typeCode);

    //获取专业馔师总数量
    int getProfessionalCount(String typeCode);
    
    //获取新备案犬舍数量
    int getNewKennel(@Param("beginDate") String beginDate);

    void updateKennelRname(Kennel kennel);

    /* 根据犬舍中文名或英文名查询是否重复 */
    List<Kennel> nameCheck(@Param("name") String name);
    /*根据犬舍中文名或英文名查询*/
    Kennel getByName(@Param("name") String name);

    List<Kennel> pagedSelectByName(Kennel Kennel);

    List<Kennel> getKennel(String memberCode);
    List<Kennel> getKennelFci(String memberCode);

    /* 变更类型 */
    int kennelTypeChange(Kennel kennel);
    //犬舍过期时长延长
    int kennelEndDatecharge(Kennel kennel);

    //获取新备案犬舍
    int getNewKennelByMouth(@Param("beginTime") Date beginTime, @Param("type") String type);

    //获取FCI犬舍记录
    int getNewFciKennelByMouth(@Param("beginTime") Date beginTime);

    List<Kennel> getFciKennelList(Kennel kennel);

    List<Kennel> findKennlCalculationList(@Param("date") Date date);

    void deleteKennelNewRegister(@Param("memberCode")String memberCode);

    void deleteKennelRegister(@Param("id")String id);

    void logicDeleteKennelRegister(@Param("id")String id);
    /**
     * 根据会员编号查询未删除的犬舍信息
     * @param memberCode
     * @return
     */
    Kennel getDeleteRegisterKennelByMemberCode(@Param("memberCode") String memberCode);

    List<Kennel> getCloseExpireKennel();

    List<Kennel> findListForExport();

    int updateKennel(Kennel entity);

    int updateKennelExtra(Kennel kennel);

    /**
     * One end-date update keyed two ways, by member code here and by record id in
     * updateKennelEndDateById; the end date is passed as a String, not a Date.
     */
    int updateKennelEndDate(@Param("memberCode") String memberCode, @Param("kennelEndDate") String kennelEndDate);

    int updateKennelEndDateById(@Param("id") String id, @Param("kennelEndDate") String kennelEndDate);

}
