package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogVideoAppraisalFile;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 视频上传DAO接口
 */
@MyBatisDao
public interface DogVideoAppraisalFileDao extends CrudDao<DogVideoAppraisalFile> {

}
