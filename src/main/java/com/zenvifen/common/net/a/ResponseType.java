/*
 * Annotation for types or methods that holds one Class value, documented in Javadoc and kept at
 * run time for reflection.
 */
package com.zenvifen.common.net.a;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description:res返回的json类型
 */


@Documented
@Target({ElementType.TYPE,ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ResponseType {
     Class<?> value();
}
