package com.zenvifen.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Same as {@link ContentView}: the layout of an activity or page, given as value or layout.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentLayout {
    /**
     * 0 is the default and means this element carries no layout id.
     */
    int value() default 0;

    int layout() default 0;
}
