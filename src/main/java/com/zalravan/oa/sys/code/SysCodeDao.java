package com.zalravan.oa.sys.code;

import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import org.apache.ibatis.annotations.Param;

/**
 * 系统编号生成表 SysCodeDAO接口
 */
@MyBatisDao
public interface SysCodeDao {

    /**
     * 查询编号类型
     *
     * @param type
     * @return
     */
    public String getCode(@Param("type") String type);

    /**
     * 更新编号
     *
     * @param type
     * @param val
     */
    public void updateCode(@Param("type") String type, @Param("val") String val);

}
