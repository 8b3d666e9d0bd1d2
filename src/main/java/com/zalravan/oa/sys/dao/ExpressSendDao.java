/*
 * MyBatis mapper for send-box mail records. It adds print-state and sign-for-date updates, lookups
 * by member code with content and by tracking number, an overdue-records query, and a
 * download-link update.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.ExpressSend;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 发件箱DAO接口
 */
@MyBatisDao
public interface ExpressSendDao extends CrudDao<ExpressSend> {

    void updatePrint(@Param("id") String id, @Param("printState") String printState);//更新打印

    ExpressSend getByMemberCodeAndContent(@Param("memberCode") String memberCode, @Param("content") String content);//根据会员Code和快递内容查询是否已邮递

    ExpressSend selectByOrderNo(@Param("expressNo") String expressNo);//根据邮递单号查询快递信息

    /**
     * Takes the whole entity, whose fields the mapped statement reads, and returns the updated row
     * count.
     */
    Integer updateReceiveDate(ExpressSend expressSend);//更新签收时间

    List<ExpressSend> selectOvertimeData();//查询超过征集截止时间且未邮递的数据

    /**
     * Matches on otherExpressNo rather than on the record id.
     */
    void updateDownUlr(@Param("otherExpressNo") String otherExpressNo, @Param("url") String url);//更新下载地址

    /**
     * The primitive int return means the query must yield a value; MyBatis cannot map a null
     * result to int.
     */
    int getOtherExpressNo(@Param("otherExpressNo") String otherExpressNo);
}
