/*
 * Aspect that rejects a repeated call to any method marked with MultiSubmit or
 * MultiSubmitWithToken while an earlier identical call still holds its lock. before builds a key
 * from the caller's identity and a fingerprint of the arguments, stores it through
 * JedisUtils.setNx for the annotation's timeout, and throws ZAException 2102 if the key already
 * exists. The key is kept in a ThreadLocal so that afterReturning, running on the same thread,
 * deletes exactly that key. afterReturning runs only on normal return, so when the method throws,
 * the key stays until its timeout expires.
 */
package com.zalravan.aop;

import com.zalravan.annotation.MultiSubmit;
import com.zalravan.annotation.MultiSubmitWithToken;
import com.zalravan.core.ZAException;
import com.zalravan.restful.v1.sys.utils.MD5Util;
import com.thinkgem.jeesite.common.mapper.JsonMapper;
import com.thinkgem.jeesite.common.utils.IdGen;
import com.thinkgem.jeesite.common.utils.JedisUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 防止重复提交切面编程实现接口
 *
 */
@Aspect
@Component
public class MultiSubmitHandler {
    private static final Logger log= LoggerFactory.getLogger(MultiSubmitHandler.class);

    /**
     * Starting value only; before replaces it with the timeout of whichever annotation matched.
     */
    public final static int REPEAT_LOCK_TIME=5;

    /**
     * Recomputing the key after the call may not give the same value, since getParamKey can fall
     * back to a random uuid and the JSON body stream has already been read.
     */
    private final ThreadLocal<String> lockKey = new ThreadLocal<>();

    /**
     * 配置拦截点
     */
    @Pointcut("@annotation(com.zalravan.annotation.MultiSubmit) || @annotation(com.zalravan.annotation.MultiSubmitWithToken)")
    public void pointcut() {

    }

    /**
     * 前置操作
     *
     * @param joinPoint 切入点
     */
    @Before("pointcut()")
    public void before(JoinPoint joinPoint) {
        Long millis = System.currentTimeMillis();
        Object[] objects = joinPoint.getArgs();
        // getDeclaredAnnotation returns null when MultiSubmit is absent, so instanceof fails and
        // the MultiSubmitWithToken branch runs; the pointcut guarantees one of the two is present.
        Annotation annotation = this.getMethodAnnotation(MultiSubmit.class, joinPoint);
        int timeout = REPEAT_LOCK_TIME;
        if (annotation instanceof MultiSubmit) {
            timeout = ((MultiSubmit) annotation).timeout();
        } else {
            timeout = this.getMethodAnnotation(MultiSubmitWithToken.class, joinPoint).timeout();
        }

        String rdsKey=getRedisKey(joinPoint, objects);

        // A true result is taken as acquiring the lock; false means an identical call holds the
        // key within its timeout.
        if (JedisUtils.setNx(rdsKey, "1", timeout)) {
            lockKey.set(rdsKey);
            log.info("submitting repeat check time : " + (System.currentTimeMillis() - millis) + "ms, key:"+rdsKey);
        } else {
            log.error("submitting repeat: " + joinPoint.toLongString());
            throw new ZAException(2102,"重复提交");
        }

    }

    /**
     * 后置操作
     *
     * @param joinPoint    切入点
     * @param res 方法返回值
     */
    @AfterReturning(pointcut = "pointcut()", returning = "res")
    public void afterReturning(JoinPoint joinPoint, Object res) {
        Object[] objects = joinPoint.getArgs();

        String key=lockKey.get();
        // Cleared at once so a pooled thread does not carry this key into its next request.
        lockKey.remove();
        if (key == null) {
            // Fallback when before stored nothing on this thread; the recomputed key may differ
            // from the one locked.
            key=getRedisKey(joinPoint, objects);
        }

        JedisUtils.del(key);
        log.info("submitting repeat lock released, key:"+key);
    }

    /**
     * 获取key
     * @param joinPoint
     * @param objects
     * @return
     */
    private String getRedisKey(JoinPoint joinPoint, Object[] objects) {
        String key=getParamKey(objects);
        String uid;
        // Any exception while reading the login user falls back to a key with no user part.
        try {
            Annotation annotation = this.getMethodAnnotation(MultiSubmit.class, joinPoint);

            if (annotation instanceof MultiSubmit) {
                uid= UserUtils.getLoginUser().getId();
            }
            else {
                uid= UserUtils.getLoginUser().getTicket();
            }
        } catch (Exception e) {
            uid = null;
        }
        // Example: uid "u1" and param key "abc" give "R:u1:abc"; a blank uid gives "R:abc".
        if(StringUtils.isNotBlank(uid)) {
            key = "R:" + uid+":"+key;
        } else {
            key="R:"+key;
        }
        return key;
    }

    /**
     * 获取参数key
     * @param objects
     * @return
     */
    public String getParamKey(Object[] objects) {
        // Default when no branch below sets a key: a fresh uuid never collides, so such calls are
        // never blocked.
        String resultKey=IdGen.uuid();

        HttpServletRequest request= (HttpServletRequest) Arrays.asList(objects).stream()
                .filter(o->o instanceof  HttpServletRequest).findAny().orElse(null);

        if(Objects.isNull(request)){
            // With no request argument, the first argument's hashCode is the fingerprint, so equal
            // first arguments collide; no arguments or a null first argument keeps the uuid.
            if (objects.length > 0 && objects[0] != null) {
                resultKey= String.valueOf(objects[0].hashCode());
            }

        }else if(null!=request.getHeader("Content-Type")
                &&StringUtils.startsWithIgnoreCase(request.getHeader("Content-Type"), "application/json")){
            InputStream in = null;
            try {
                in = request.getInputStream();
                String reqBodyStr = IOUtils.toString(in, Charsets.UTF_8);//请求报文
                resultKey= MD5Util.MD5Encode(StringUtils.isEmpty(reqBodyStr)?"":reqBodyStr, Charsets.UTF_8.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if( Objects.nonNull(request.getParameterMap())&&!request.getParameterMap().isEmpty()){
            String reqStr = JsonMapper.toJsonString(request.getParameterMap());
            resultKey=MD5Util.MD5Encode(StringUtils.isEmpty(reqStr)?"":reqStr,Charsets.UTF_8.toString());
        }
        return resultKey;
    }

    /**
     * 获取注解
     *
     * @param clazz     注解类类型
     * @param joinPoint 切入点
     * @return
     */
    private <T extends Annotation> T getMethodAnnotation(Class<T> clazz, JoinPoint joinPoint) {
        // The cast holds because the pointcut matches only annotated methods.
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();

        return method.getDeclaredAnnotation(clazz);
    }

}
