/*
 * MyBatis mapper for judge certificates that adds, on top of CrudDao, one query filtered by judge
 * name and certificate type.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowJudgeCertificate;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 评委证书Dao
 *
 */
@MyBatisDao
public interface ShowJudgeCertificateDao extends CrudDao<ShowJudgeCertificate> {

    List<ShowJudgeCertificate> queryByNameAndCertificateType(@Param("name") String name,
                                                             @Param("certificateType") String certificateType);

}
