/*
 * MyBatis mapper for DogNoseMock records. It adds a paged query returning DogNoseMockResp views
 * and an argument-free query returning a list of DogNoseMock.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogNoseMock;
import com.zalravan.restful.v1.open.request.DogNoseMockPageRequest;
import com.zalravan.restful.v1.open.response.DogNoseMockResp;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * (犬鼻纹模拟直接提交)DAO接口
 *
 */
@MyBatisDao
public interface DogNoseMockDao extends CrudDao<DogNoseMock> {

    List<DogNoseMockResp> findPage(@Param(value = "request") DogNoseMockPageRequest request);

    /**
     * Takes no argument, so which rows come back is decided entirely by the SQL.
     */
    List<DogNoseMock> findRandomThree();
}
