/*
 * Method-level annotation holding one string, documented in Javadoc and kept at run time so
 * reflection can read it.
 */
package com.zenvifen.common.net.a;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description:接口地址注解
 */


@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestPath {
    String value();
}
