/*
 * Runtime marker that MultiSubmitHandler reads to reject repeat calls; timeout is the lock
 * lifetime passed to JedisUtils.setNx.
 */
package com.zalravan.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.PARAMETER, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MultiSubmit {
    int timeout() default 5;

}
