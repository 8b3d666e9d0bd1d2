package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ChildShows;
import com.zalravan.oa.show.entity.ShowResults;
import com.zalravan.oa.show.entity.ShowResultsExportVo;
import com.zalravan.restful.v1.dog.model.CkuShowsResults;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 赛事成绩Dao
 *
 */
@MyBatisDao
public interface ShowResultsDao extends CrudDao<ShowResults> {

    /***
     * 查询所有的子赛事进行赛事结果重置
     * @param showCode
     */
    void initShowResult(String showCode);

    /***
     * 更新BPB
     * @param showCode
     */
    void updateResultBPBOB(String showCode);

    /***
     * 更新PB
     * @param showCode
     */
    void updateResultPBOB(String showCode);

    /***
     * 更新BOB
     * @param showCode
     */
    void updateResultBOB(String showCode);

    /***
     * 查询BIG赛事的犬种
     * @param showCode
     * @return
     */
    List<String> findBIGDogBreedGroup(@Param("showCode") String showCode, @Param("resultBig") String resultBig);

    /***
     * 得到这个组所有的狗
     * @param showResults
     * @return
     */
    Long countByDogBreedGroup(ShowResults showResults);

    /***
     * 查询这个犬种下面所有的狗
     * @param showResults
     * @return
     */
    List<ShowResults> findFciCode(ShowResults showResults);

    /***
     * 更新狗的赛事信息
     * @param showResults
     */
    void updateShowResultById(ShowResults showResults);

    /***
     * 得到这个组所有的狗
     * @param showResults
     * @return
     */
    Long countByFciCode(ShowResults showResults);

    /***
     * 更新BPBIG
     * @param showCode
     * @param i
     */
    void updateResultBPBIG(@Param("showCode") String showCode, @Param("index") Integer i);

    /***
     * 更新PBIG
     * @param showCode
     * @param i
     */
    void updateResultPBIG(@Param("showCode") String showCode, @Param("index") Integer i);

    /***
     * 更新BIG
     * @param showCode
     * @param i
     */
    void updateResultBIG(@Param("showCode") String showCode, @Param("index") Integer i);

    /***
     * 获取比赛的BIS狗
     * @param showCode
     * @param i
     * @return
     */
    Long countBIS(@Param("showCode") String showCode, @Param("index") Integer i);

    /***
     * 查找BPBIS
     * @param showCode
     * @param i
     * @return
     */
    Long countBPBIS(@Param("showCode") String showCode, @Param("index") Integer i);

    /***
     * 查找PBIS
     * @param showCode
     * @param i
     * @return
     */
    Long countPBIS(@Param("showCode") String showCode, @Param("index") Integer i);

    /***
     * 查找BIS总数
     * @param showCode
     * @return
     */
    Long countSumBIS(String showCode);

    /***
     * 查找BPBIS总数
     * @param showCode
     * @return
     */
    Long countSumBPBIS(String showCode);

    /***
     * 查找PBIS总数
     * @param showCode
     * @return
     */
    Long countSumPBIS(String showCode);

    /***
     * 更新BIS一般的
     * @param showCode
     * @param showResult
     * @param resultBis
     */
    void updateResultBIS(@Param("showCode") String showCode, @Param("showResult") String showResult, @Param("resultBis") String resultBis);

    /**
     * 修正选中的赛事查出不是成绩BOB等的数据
     **/
    void amendShowResult(String showCode);

    /**
     * 取消赛事还原三个优胜犬上一次的状态
     **/
    void updateCancelResult(String showCode);

    /**
     * 获取用户赛事成绩
     *
     * @param pedigreeCertifiedCode 赛事证书
     * @param pageNo                页码
     * @param pageSize              页数
     * @param ageGroup              年龄组
     * @param annual                年份
     * @return 集合
     */
    List<CkuShowsResults> getShowsResult(@Param("pedigreeCertifiedCode") String pedigreeCertifiedCode, @Param("pageNo") Integer pageNo, @Param("pageSize") Integer pageSize
            , @Param("ageGroup") String ageGroup, @Param("annual") String annual);

    /**
     * 根据犬证获取赛事结果表
     *
     * @param key 犬证
     * @return 集合
     */
    List<ShowResults> getByKey(@Param("key") String key);

    /**
     * 根据key获取赛事结果表
     *
     * @param pedigreeCertified 犬证
     * @param isOwner           是否拥有者
     * @return 集合
     */
    List<ShowResults> getByKeyAndIsOwner(@Param("key") String pedigreeCertified, @Param("isOwner") String isOwner);

    /**
     * 根据赛事编号,获取犬的参赛数量
     *
     * @param showCode          赛事编号
     * @param pedigreeCertified 犬证
     * @return 数量
     */
    int countByShowCodeAndPedigreeCertified(@Param("showCode") String showCode, @Param("pedigreeCertified") String pedigreeCertified);


    /**
     * 获取大奖赛 每只犬参加BIS的数量
     *
     * @param pedigreeCertified 血统证书编号
     * @return 数量
     */
    int getBisCountByPedigreeCertified(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * 获取大奖赛 每只犬参加BIG的数量
     *
     * @param pedigreeCertified 血统证书编号
     * @return 数量
     */
    int getBigCountByPedigreeCertified(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * 获取大奖赛 每只犬参加BOB的数量
     *
     * @param pedigreeCertified 血统证书编号
     * @return 数量
     */
    int getBobCountByPedigreeCertified(@Param("pedigreeCertified") String pedigreeCertified);

    /**
     * A single unannotated parameter, so the mapped statement may refer to it under any name.
     */
    List<ShowResults> findAllListByCode(String key);

    /**
     * Returns the affected row count. Zero means no row matched the given ShowResults.
     */
    int updateShowResultYear(ShowResults showResults);

    /**
     * Returns nothing, unlike updateShowResultYear, so callers cannot tell whether any row
     * matched.
     */
    void updateShowResultBIG(ShowResults showResults);

    /**
     * Returns every result row for one show code.
     */
    List<ShowResults> getByShowCode(@Param("showCode") String showCode);

    /**
     * The only key is pedigreeCertified: there is no show code or year parameter. The score is
     * passed as a String.
     */
    void updateBbeScore(@Param("pedigreeCertified") String pedigreeCertified, @Param("bbeScore") String bbeScore);

    /**
     * Same shape as updateBbeScore. Keyed only by pedigreeCertified, with the score as a String.
     */
    void updateOhcScore(@Param("pedigreeCertified") String pedigreeCertified, @Param("ohcScore") String ohcScore);

    /**
     * OHC竞赛榜BBE狗项目排名得分
     *
     * @return 集合
     */
    List<ShowResults> getBBEScore(@Param("year") String year, @Param("name") String name, @Param("pageSize") Integer pageSize, @Param("flag") String flag);

    /**
     * OHC竞赛榜犬种排名得分
     *
     * @param pageSize 页数
     * @return 数据集合
     */
    List<ShowResults> getOHCScore(@Param("year") String year, @Param("name") String name, @Param("pageSize") Integer pageSize);

    /**
     * 根据犬证编号,年份获取犬赛事成绩
     * 同级排名
     *
     * @param pedigreeCertified 犬证编号
     * @param charTime          年份
     * @return 犬赛事成绩
     */
    List<ShowResults> getDogGradeList(@Param("pedigreeNum") String pedigreeCertified, @Param("charTime") String charTime);

    /**
     * 根据犬证编号,年份获取犬赛事成绩
     * 犬获得等级
     *
     * @param pedigreeCertified 犬证编号
     * @param charTime          年份
     * @return 犬赛事成绩
     */
    List<ShowResults> getDogGradeListIsOwner(@Param("pedigreeNum") String pedigreeCertified, @Param("charTime") String charTime);

    /**
     * 获取存在的犬种排名表年龄组
     */
    List getDogAgeGroups();


    /**
     * 获取子赛事获得BIS的所有参展狗
     *
     * @param showCode 子赛事编号
     * @return 成绩列表
     */
    List<ShowResults> findAllBISByShowCode(@Param("showCode") String showCode);

    /**
     * 获取子赛事可以BIS的狗的所有成绩
     *
     * @param showCode  子赛事编号
     * @param groupType 年龄组类型
     * @return 成绩列表
     */
    List<ShowResults> findAllResultByAgeGroup(@Param("showCode") String showCode, @Param("groupType") String groupType);

    /**
     * A single unannotated showCode parameter, bound under any name in the mapped statement.
     */
    void updateBreedResutlBOB(String showCode);

    /**
     * 根据赛事编号集合统计子赛事
     *
     * @param showCodes
     * @return
     */
    List<ChildShows> refreshHm(@Param("showCodes") List<String> showCodes);

    /**
     * One of a pair with updateResultBISSWithoutBOV. Both take only showCode and return the
     * affected row count.
     */
    int updateResultBISSWithBOV(String showCode);

    /**
     * The counterpart of updateResultBISSWithBOV, with the same signature and return.
     */
    int updateResultBISSWithoutBOV(String showCode);

    /**
     * Returns int, whereas the other BIS counts in this interface return Long.
     */
    int countBIG(@Param("showCode") String showCode, @Param("resultBig") String resultBig);

    /**
     * One Long per row of the mapped query, in that query's order. An empty list means no rows
     * matched.
     */
    List<Long> countByFciCodeForBIS(@Param("showCode") String showCode, @Param("resultBis") String resultBis);

    /**
     * Same shape as countByFciCodeForBIS but grouped by dog breed group: one count per row.
     */
    List<Long> countByDogBreedGroupForBIS(@Param("showCode") String showCode, @Param("resultBis") String resultBis);

    /**
     * begin and end are Strings. They must use the format the mapped statement compares against.
     */
    List<ShowResults> getRangeResultList(@Param("begin") String begin, @Param("end") String end);

    /**
     * Same range as getRangeResultList, with qusCode as an extra filter, returning export rows.
     */
    List<ShowResultsExportVo> getRangeExportResultList(@Param("begin") String begin, @Param("end") String end
            , @Param("qusCode") String qusCode);

    /**
     * 更新赛事成绩
     * @param showResults 赛事
     * @return 结果
     */
    int updateQusResult(ShowResults showResults);


}
