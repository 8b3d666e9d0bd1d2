package com.zalravan.oa.project.dao;

import com.zalravan.oa.project.entity.CkuProject;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 项目DAO接口
 * 
 */
@MyBatisDao
public interface CkuProjectDao extends CrudDao<CkuProject> {

	/**
	 * 根据年份获取项目列表
	 */
	public List<CkuProject> findListByYear(@Param(value = "year") Integer year);

}
