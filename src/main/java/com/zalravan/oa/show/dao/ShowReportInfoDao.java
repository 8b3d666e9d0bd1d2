/*
 * MyBatis mapper for show report info: child reports by main id, image removal, a per-id update,
 * and BIS pictures looked up by pedigree certificate.
 */
package com.zalravan.oa.show.dao;

import com.zalravan.oa.show.entity.ShowReportInfo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 赛事报告信息Dao
 *
 */
@MyBatisDao
public interface ShowReportInfoDao extends CrudDao<ShowReportInfo> {

    int deleteImage(ShowReportInfo showReportInfo);

    List<ShowReportInfo> getChildListByMainId(@Param("mainId") String mainId);

    /**
     * Takes only an id and returns the affected row count.
     */
    int look(@Param("id") String id);

    /**
     * Takes a certificate list and returns many records, where getBisPic takes one certificate and
     * returns a single record.
     */
    List<ShowReportInfo> getBisPics(@Param("pedigreeCertifiedList") List<String> pedigreeCertifiedList);

    ShowReportInfo getBisPic(@Param("pedigreeCertified") String pedigreeCertified);
}
