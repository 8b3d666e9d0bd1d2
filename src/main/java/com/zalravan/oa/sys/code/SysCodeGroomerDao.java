package com.zalravan.oa.sys.code;

import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 美容师 编号生成表 SysCodeGroomerDAO接口
 */
@MyBatisDao
public interface SysCodeGroomerDao {

    /**
     * 查询编号类型
     *
     * @param year
     * @param level
     * @return
     */
    SysCodeGroomer getCode(@Param("year") String year, @Param("level") String level);

    /**
     * 更新编号
     *
     * @param sysCodeGroomer
     */
    void updateCode(SysCodeGroomer sysCodeGroomer);

}
