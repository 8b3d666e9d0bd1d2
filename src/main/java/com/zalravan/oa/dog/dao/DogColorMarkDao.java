package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogColorMark;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 毛色DAO接口
 */
@MyBatisDao
public interface DogColorMarkDao  extends CrudDao<DogColorMark> {
    /**
     * 根据毛色编码查询
     * @param dogColorMarkCode
     * @return
     */
    public DogColorMark getByDogColorMarkCode(String dogColorMarkCode);
    /**
     * 获取毛色中文简写
     * @param dogColorMarkCode
     * @return
     */
    public  DogColorMark getDogColorMarkCnSimple(String dogColorMarkCode);
}
