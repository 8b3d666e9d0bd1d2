package com.zalravan.oa.contest.dao;

import com.zalravan.oa.contest.entity.Language;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 语言DAO接口
 */
@MyBatisDao
public interface LanguageDao extends CrudDao<Language> {

}
