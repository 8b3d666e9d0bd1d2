/*
 * Issues OAuth2 access tokens and answers token-protected username lookups, using Apache Oltu to
 * parse requests and build responses and OAuthServiceImpl to hold clients, authorization codes and
 * issued tokens. accessToken checks the client id, then the secret, then the code for the
 * authorization_code grant. Only after all of these pass does it store a new token against the
 * username tied to the code. userInfo later takes that token from the query string, checks it with
 * the same service and returns the stored username. Each failure path builds an Oltu response and
 * copies its status and its body or WWW-Authenticate header into a Spring ResponseEntity.
 */
package com.zalravan.restful.v1.oauth.web;

import com.zalravan.restful.v1.oauth.service.OAuthServiceImpl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.oltu.oauth2.as.issuer.MD5Generator;
import org.apache.oltu.oauth2.as.issuer.OAuthIssuerImpl;
import org.apache.oltu.oauth2.as.request.OAuthTokenRequest;
import org.apache.oltu.oauth2.as.response.OAuthASResponse;
import org.apache.oltu.oauth2.common.OAuth;
import org.apache.oltu.oauth2.common.error.OAuthError;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;
import org.apache.oltu.oauth2.common.message.OAuthResponse;
import org.apache.oltu.oauth2.common.message.types.GrantType;
import org.apache.oltu.oauth2.common.message.types.ParameterStyle;
import org.apache.oltu.oauth2.common.utils.OAuthUtils;
import org.apache.oltu.oauth2.rs.request.OAuthAccessResourceRequest;
import org.apache.oltu.oauth2.rs.response.OAuthRSResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("oauth2")
public class Oauth2AccessTokenController {

    /**
     * Store shared by both endpoints: a token saved by accessToken is what checkAccessToken in
     * userInfo must later recognize.
     */
    @Autowired
    private OAuthServiceImpl oAuthService;

    /**
     * Checks run in a fixed order and return at the first failure, so an unknown client is
     * reported before a bad secret, and a bad secret before a bad code. Problems found by the Oltu
     * request constructor are not caught here; they leave the method as OAuthProblemException.
     */
    @RequestMapping("accessToken")
    public HttpEntity accessToken(Model model, HttpServletRequest request)
            throws OAuthSystemException, OAuthProblemException {

        //构建OAuth2请求
        OAuthTokenRequest tokenRequest = new OAuthTokenRequest(request);

        String clientId = tokenRequest.getClientId();
        //1.检查客户端Id是否存在
        if (!oAuthService.checkClientId(clientId)) {
            // An unknown client id gives status 400 with error invalid_client in a JSON body.
            OAuthResponse oAuthResponse = OAuthASResponse.errorResponse(HttpServletResponse.SC_BAD_REQUEST)
                    .setError(OAuthError.TokenResponse.INVALID_CLIENT)
                    .setErrorDescription("无效的客户端Id").buildJSONMessage();
            return new ResponseEntity(oAuthResponse.getBody(), HttpStatus.valueOf(oAuthResponse.getResponseStatus()));
        }
        //2.检查客户端密钥是否正确
        if (!oAuthService.checkClientSecret(clientId, tokenRequest.getClientSecret())) {
            // A secret that does not match the client gives 401 with unauthorized_client, again as
            // a JSON body.
            OAuthResponse response = OAuthResponse
                    .errorResponse(HttpServletResponse.SC_UNAUTHORIZED)
                    .setError(OAuthError.TokenResponse.UNAUTHORIZED_CLIENT)
                    .setErrorDescription("客户端安全KEY认证失败！").buildJSONMessage();
            return new ResponseEntity(response.getBody(),
                    HttpStatus.valueOf(response.getResponseStatus()));
        }

        //3.检查授权码是否正确
        String authCode = tokenRequest.getParam(OAuth.OAUTH_CODE);
        // GrantType.AUTHORIZATION_CODE.toString()=="authorization_code"
        if (tokenRequest.getParam(OAuth.OAUTH_GRANT_TYPE).equals(GrantType.AUTHORIZATION_CODE.toString()) &&
                !oAuthService.checkAuthCode(authCode)) {
            // Reached only when grant_type is authorization_code and the service rejects the code;
            // for any other grant type the code check is skipped and a token is issued after the
            // two client checks alone.
            OAuthResponse response = OAuthResponse
                    .errorResponse(HttpServletResponse.SC_BAD_REQUEST)
                    .setError(OAuthError.TokenResponse.INVALID_GRANT)
                    .setErrorDescription("错误的授权码").buildJSONMessage();
            return new ResponseEntity(response.getBody(),
                    HttpStatus.valueOf(response.getResponseStatus()));
        }
        //如果校验通过，生成accessToken,并返回客户端
        OAuthIssuerImpl oAuthIssuerImpl = new OAuthIssuerImpl(new MD5Generator());
        String accessToken = oAuthIssuerImpl.accessToken();
        // The token is stored before the response is built, so a client that calls userInfo right
        // away finds it; the username comes from the same code read above.
        oAuthService.addAccessToken(accessToken, oAuthService.getUsernameByAuthCode(authCode));
        //生成OAuth响应
        OAuthResponse response = OAuthASResponse
                .tokenResponse(HttpServletResponse.SC_OK)
                .setAccessToken(accessToken)
                .setExpiresIn(String.valueOf(oAuthService.getExpireIn()))
                .buildJSONMessage();
        // Success is 200 with a JSON body holding the token and expires_in, which is the service's
        // getExpireIn value as a string.
        return new ResponseEntity(response.getBody(), HttpStatus.valueOf(response.getResponseStatus()));
    }

    /**
     * Unlike accessToken, this method turns OAuthProblemException into responses itself, choosing
     * 401 or 400 by whether the exception carries an error code.
     */
    @RequestMapping("userInfo")
    public HttpEntity userInfo(Model model, HttpServletRequest request)
            throws OAuthSystemException {

        // ParameterStyle.QUERY makes Oltu look for the token only in the query string, so a token
        // sent in a header or form body is not read and the request ends in the catch block.
        try {
            //构建OAuth资源请求
            OAuthAccessResourceRequest oauthRequest = new OAuthAccessResourceRequest(request,
                    ParameterStyle.QUERY);
            //获取Access Token
            String accessToken = oauthRequest.getAccessToken();
            //验证Access Token
            if (!oAuthService.checkAccessToken(accessToken)) {
                // 如果不存在/过期了，返回未验证错误，需重新验证
                OAuthResponse oauthResponse = OAuthRSResponse
                        .errorResponse(HttpServletResponse.SC_UNAUTHORIZED)
                        .setRealm("caibmobile")
                        .setError(OAuthError.ResourceResponse.INVALID_TOKEN)
                        .buildHeaderMessage();
                HttpHeaders headers = new HttpHeaders();
                headers.add(OAuth.HeaderType.WWW_AUTHENTICATE,
                        oauthResponse.getHeader(OAuth.HeaderType.WWW_AUTHENTICATE));
                // A missing or expired token yields 401 with no body, only the challenge header
                // carrying the realm and invalid_token.
                return new ResponseEntity(headers, HttpStatus.UNAUTHORIZED);
            }
            //返回用户名
            String username = oAuthService.getUsernameByAccessToken(accessToken);
            return new ResponseEntity(username, HttpStatus.OK);
        } catch (OAuthProblemException e) {
            //检查是否设置了错误码
            String errorCode = e.getError();
            // When the exception has no error code, the challenge names just the realm and the
            // status stays 401.
            if (OAuthUtils.isEmpty(errorCode)) {
                OAuthResponse oauthResponse = OAuthRSResponse
                        .errorResponse(HttpServletResponse.SC_UNAUTHORIZED)
                        .setRealm("caibmobile")
                        .buildHeaderMessage();
                HttpHeaders headers = new HttpHeaders();
                headers.add(OAuth.HeaderType.WWW_AUTHENTICATE,
                        oauthResponse.getHeader(OAuth.HeaderType.WWW_AUTHENTICATE));
                return new ResponseEntity(headers, HttpStatus.UNAUTHORIZED);
            }
            // When an error code is present, its description and URI are also copied into the
            // challenge header, and the status becomes 400 rather than 401.
            OAuthResponse oauthResponse = OAuthRSResponse
                    .errorResponse(HttpServletResponse.SC_UNAUTHORIZED)
                    .setRealm("caibmobile")
                    .setError(e.getError())
                    .setErrorDescription(e.getDescription())
                    .setErrorUri(e.getUri())
                    .buildHeaderMessage();
            HttpHeaders headers = new HttpHeaders();
            headers.add(OAuth.HeaderType.WWW_AUTHENTICATE,
                    oauthResponse.getHeader(OAuth.HeaderType.WWW_AUTHENTICATE));
            return new ResponseEntity(headers, HttpStatus.BAD_REQUEST);

        }
    }


}
