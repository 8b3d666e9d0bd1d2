package com.zalravan.oa.groomer.dao;

import com.zalravan.oa.groomer.entity.GroomerQualificationCertificateChange;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

/**
 * 证书转换DAO接口
 *
 */
@MyBatisDao
public interface GroomerQualificationCertificateChangeDao extends CrudDao<GroomerQualificationCertificateChange> {

}
