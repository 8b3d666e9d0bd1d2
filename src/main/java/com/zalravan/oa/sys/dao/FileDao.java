/*
 * MyBatis mapper for BaseFile records, adding a batch fetch by a list of ids to the inherited CRUD
 * statements.
 */
package com.zalravan.oa.sys.dao;

import com.zalravan.oa.sys.entity.BaseFile;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@MyBatisDao
public interface FileDao extends CrudDao<BaseFile> {


    List<BaseFile> getByIds(@Param("ids") List<String> ids);
}
