/*
 * Declares MyBatis-style data access for OAuth2Client records, with each method bound by name to a
 * mapped statement; the int results are affected-row counts.
 */
package com.zalravan.restful.v1.oauth.dao;

import com.zalravan.restful.v1.oauth.entity.OAuth2Client;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

@MyBatisDao
public interface OAuth2ClientDao {
    int deleteByPrimaryKey(Long id);

    int insert(OAuth2Client record);

    int insertSelective(OAuth2Client record);

    OAuth2Client selectByPrimaryKey(Long id);
    
    OAuth2Client selectByClientId(String clientId);
    
    OAuth2Client selectByClientSecret(String clientSecret);

    int updateByPrimaryKeySelective(OAuth2Client record);

    int updateByPrimaryKey(OAuth2Client record);
}
