/*
 * Maps written-exam records, adding a single read and a list read that both take a condition
 * entity, and a list read over several registration ids for one member.
 */
package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerWrittenExamInfo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface GroomerWrittenExamInfoDao extends CrudDao<GroomerWrittenExamInfo> {

    /**
     * 获取特殊problems字段时不支持链接查询
     * @param groomerWrittenExamInfo
     */
    GroomerWrittenExamInfo getWrittenExamInfoByCondition(GroomerWrittenExamInfo groomerWrittenExamInfo);


    /**
     * Same parameter type as getWrittenExamInfoByCondition but returns every match, empty when
     * none.
     */
    List<GroomerWrittenExamInfo> queryWrittenExamInfoByCondition(GroomerWrittenExamInfo groomerWrittenExamInfo);

    /**
     * The id list is bound as registerIds and the member as memberCode, so the statement can
     * iterate the ids.
     */
    List<GroomerWrittenExamInfo> queryWrittenExamInfoListByMaxDate(@Param("registerIds") List<String> registerIds, @Param("memberCode") String memberCode);

}
