package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowJudgeCertificateDogGroup;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 评委证书犬组对照Dao
 *
 */
@MyBatisDao
public interface ShowJudgeCertificateDogGroupDao extends CrudDao<ShowJudgeCertificateDogGroup> {

    /**
     * 根据组别编号获取对象
     *
     * @param groupNo 组别编号
     * @return 评委证书犬组对照
     */
    ShowJudgeCertificateDogGroup getFciShowGroupByGroupNo(@Param("groupNo") String groupNo);

    /**
     * 获取下拉列表
     *
     * @return 评委证书犬组对照
     */
    List<ShowJudgeCertificateDogGroup> getFciShowGroupList();

    /**
     * 根据证书名获取评委证书犬组对照
     *
     * @param judgeCertificateMian 证书名
     * @return 评委证书犬组对照
     */
    List<ShowJudgeCertificateDogGroup> getByJudgeCertificateMian(@Param("judgeCertificateMian") String judgeCertificateMian);


}
