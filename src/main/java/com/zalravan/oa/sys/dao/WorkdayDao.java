/*
 * MyBatis mapper for the workday calendar: it reads one day by date string, lists a year's days,
 * and deletes a whole year.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.Workday;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *
 * 功能描述: 工作日接口dao层
 */
@MyBatisDao
public interface WorkdayDao extends CrudDao<Workday> {

    /**
     * Returns a single Workday, or null when the date string matches no row.
     */
    Workday selectByDateStr(@Param("dateStr") String dateStr);//根据日期查询详情


    /**
     * The year is passed as a string, like the date in the lookup above.
     */
    List<Workday> selectByDateYear(@Param("dateYear") String dateYear);//根据年份查询


    /**
     * Returns the number of deleted rows as a boxed Long.
     */
    Long deleteByDateYear(@Param("dateYear")String dateYear);


}
