/*
 * Like MultiSubmit, but MultiSubmitHandler builds the lock key from the login user's ticket
 * instead of the user id.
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
public @interface MultiSubmitWithToken {
    int timeout() default 5;

}
