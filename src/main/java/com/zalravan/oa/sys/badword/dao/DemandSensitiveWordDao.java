/*
 * MyBatis mapper for sensitive-word rows: CRUD from CrudDao, plus a lookup by word text that the
 * service uses to reject duplicates.
 */
package com.zalravan.oa.sys.badword.dao;

import com.zalravan.oa.sys.badword.entity.DemandSensitiveWord;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * 敏感词DAO接口
 */
@MyBatisDao
public interface DemandSensitiveWordDao extends CrudDao<DemandSensitiveWord> {

    List<DemandSensitiveWord> findByBadWord(String badWord);
}
