package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogPedigreeCertifiedRedo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 重新生成血统证编码接口
 */
@MyBatisDao
public interface DogPedigreeCertifiedRedoDao extends CrudDao<DogPedigreeCertifiedRedo> {

    /**
     * 查询数量
     *
     * @param paramDogPedigreeCertifiedRedo
     * @return
     */
    int listCount(DogPedigreeCertifiedRedo paramDogPedigreeCertifiedRedo);

    /**
     * 审核
     *
     * @param dogPedigreeCertifiedRedo
     */
    void review(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 修改犬只信息表中血统证编码
     *
     * @param dogPedigreeCertifiedRedo
     */
    void updateDogTablePedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 修改出生证明表中血统证编码
     *
     * @param dogPedigreeCertifiedRedo
     */
    void updateDogBirthCertificateTablePedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 修改新生幼犬表血统证编码
     *
     * @param dogPedigreeCertifiedRedo
     */
    void updateDogNewbornTablePedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 修改报名表血统证编码
     *
     * @param dogPedigreeCertifiedRedo
     */
    void updateShowResultsTablePedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 修改成绩表血统证编码
     *
     * @param dogPedigreeCertifiedRedo
     */
    void updateShowScoreRankingTablePedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 修改冠军申请表中血统证编码
     *
     * @param dogPedigreeCertifiedRedo
     */
    void updateChampionLoginTablePedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 根据new编码查询
     *
     * @param pedigreeCertifiedCode
     * @return
     */
    DogPedigreeCertifiedRedo getByCurrentPedigreeCertified(String pedigreeCertifiedCode);

    /**
     * 根据起初血统证编码查询
     *
     * @param originalPedigreeCertified 原始血统证编码
     * @return 血统证信息
     */
    DogPedigreeCertifiedRedo getByOriginalPedigreeCertified(@Param("originalPedigreeCertified") String originalPedigreeCertified);

    /**
     * 根据DOG ID和血统证编码变更类型获取血统证编码变更
     *
     * @param dogId 犬只主键
     * @return 血统证编码变更
     */
    DogPedigreeCertifiedRedo getByDogIdChangeType(@Param(value = "dogId") String dogId);

    /**
     * 修改 新生幼犬 血统证编码
     *
     * @param dogPedigreeCertifiedRedo 血统证编码变更参数
     */
    void updateDogNewbornPedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 修改 犬鉴定/DNA自父比对/DNA自父比对锁定 血统证编码
     *
     * @param dogPedigreeCertifiedRedo 血统证编码变更参数
     */
    void updateDogAppraisalPedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 血统证 重新生成 退款 解锁
     */
    void refundDogpedigreecertifiedredo(
            @Param("vo") DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo,
            @Param("ids") Set<String> ids);

    /**
     * 修改DNA档案表中的血统证号
     *
     * @param dogPedigreeCertifiedRedo 血统证
     */
    Integer updateDogDnaArchiveTablePedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 修改血液保存表中的血统证号
     *
     * @param dogPedigreeCertifiedRedo 血统证
     * @return 修改个数
     */
    Integer updateDogBloodSaveTablePedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

    /**
     * 修改DNA父本比对表中的血统证号
     *
     * @param dogPedigreeCertifiedRedo 血统证
     * @return 修改个数
     */
    Integer updateDogDnaParentsCompareTablePedigreeCertifiedCode(DogPedigreeCertifiedRedo dogPedigreeCertifiedRedo);

}
