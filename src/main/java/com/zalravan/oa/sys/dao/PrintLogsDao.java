/*
 * MyBatis mapper for print log rows, with one extra query filtered by print count.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.PrintLogs;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * 打印数据DAO接口
 */
@MyBatisDao
public interface PrintLogsDao extends CrudDao<PrintLogs> {

    List<PrintLogs> getByPrintCount(String printCount);
}
