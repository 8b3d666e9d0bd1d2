/*
 * Exposes OAuth2 client persistence as a Spring bean named oauth2ClientService. Every method
 * forwards its argument unchanged to the matching OAuth2ClientDao method and returns that result,
 * adding no checks or transactions of its own.
 */
package com.zalravan.restful.v1.oauth.service;

import com.zalravan.restful.v1.oauth.dao.OAuth2ClientDao;
import com.zalravan.restful.v1.oauth.entity.OAuth2Client;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("oauth2ClientService")
public class OAuth2ClientServiceImpl {

    @Autowired
    public OAuth2ClientDao oAuth2ClientDao;

    public int deleteByPrimaryKey(Long id){
        return oAuth2ClientDao.deleteByPrimaryKey(id);
    }

    public int insert(OAuth2Client record){
        return oAuth2ClientDao.insert(record);
    }

    public int insertSelective(OAuth2Client record){
        return oAuth2ClientDao.insertSelective(record);
    }

    public OAuth2Client selectByPrimaryKey(Long id){
        return oAuth2ClientDao.selectByPrimaryKey(id);
    }

    public int updateByPrimaryKeySelective(OAuth2Client record){
        return oAuth2ClientDao.updateByPrimaryKeySelective(record);
    }
    
    public OAuth2Client selectByClientId(String clientId){
        return oAuth2ClientDao.selectByClientId(clientId);
    }
    
    /**
     * Looks a client up by its secret alone; a MyBatis single-row select returns null when nothing
     * matches, so callers must handle a null result.
     */
    public OAuth2Client selectByClientSecret(String clientSecret){
        return oAuth2ClientDao.selectByClientSecret(clientSecret);
    }

    public int updateByPrimaryKey(OAuth2Client record){
        return oAuth2ClientDao.updateByPrimaryKey(record);
    }
}
