/*
 * Type-level annotation holding one string, kept at run time so reflection can read it.
 */
package com.zenvifen.common.net.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description:接口声明注解
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiModule {
    String value();
}
